/*
 * Keeps the shared ActivityStackHelper.activities list in step with the activity lifecycle.
 * Creation appends, destruction removes, and start publishes the activity as
 * AppContext.currentActivity, so other code can read both without registering callbacks of its
 * own.
 */
package app.resources8

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.ActivityStackHelper

/**
 * Tracks the open activities, finishing the first one that is not the main activity when more
 * than 7 are open, and records the last started activity.
 */
class ActivityTracker(appContext: AppContext) :
        Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (ActivityStackHelper.activities as ArrayList<Activity>).add(activity)
        // The new activity is already in the list, so the eighth creation (size 8) is the first
        // one that trims; the oldest entry that is not the main activity is chosen.
        if (ActivityStackHelper.activities.size > 7) {
            val childActivity =
                ActivityStackHelper
                    .activities.firstOrNull {
                        // If every tracked activity is the main activity, the early return leaves
                        // the list over the limit.
                        it.componentName.className != "com.torlanix.MainActivity"
                    } ?: return
            try {
                // Removing at once keeps the count right before onActivityDestroyed runs; its
                // later remove then finds nothing and leaves the list unchanged.
                childActivity.finish()
                (ActivityStackHelper.activities as ArrayList<Activity>).remove(childActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        (ActivityStackHelper.activities as ArrayList<Activity>).remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        AppContext.currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
