package util

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * The activity a view is shown in, found by unwrapping the view's context; throws when the view
 * is not inside an activity.
 */
fun getActivity(view: View): Activity {
    var context = view.context
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("View is not attached to an activity")
}
