package app.membercard2

import android.content.Context
import android.content.DialogInterface
import com.torlanix.nineyirouter.RouteMeta

/**
 * The positive button of a "please log in" dialog: opens the given route (the login page), then
 * runs the fallback with the same route.
 */
class ActionClickListener(
    private val meta: RouteMeta,
    private val context: Context,
    private val fallback: (RouteMeta) -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        meta.navigate(context)
        fallback(meta)
    }
}
