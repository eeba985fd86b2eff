/*
 * Keeps a shared list of activities and, for one activity class, finishes every matching instance
 * except the last activityCount in list order, removing each finished one from that list.
 */
package app.common

import android.annotation.SuppressLint
import android.app.Activity

object ActivityStackHelper {
    @SuppressLint("StaticFieldLeak")
    val activities: List<Activity> = ArrayList()

    fun finishActivities(clsName: String, activityCount: Int) {
        val matchedActs = activities.filter {
            it.componentName.className == clsName
        }

        val endIndex = if (activityCount > matchedActs.size) {
            matchedActs.size
        } else {
            activityCount
        }

        // Example: 5 matches with activityCount 2 gives subList(0, 3), so the first three matches
        // finish and the last two stay; a count above the match total is capped, finishing none.
        matchedActs.subList(0, matchedActs.size - endIndex).forEach {
            try {
                it.finish()
                (activities as ArrayList<Activity>).remove(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
