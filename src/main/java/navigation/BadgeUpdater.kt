/*
 * Converts a raw count into the number a BadgeView shows, according to the chosen BadgeMode.
 */
package navigation

import android.content.Context
import badge.Badge
import badge.BadgeView
import com.torlanix.data.model.customui.type.BadgeMode

class BadgeUpdater(val context: Context) {
    fun updateBadge(badge: Badge, badgeMode: BadgeMode, count: Int) {
        val badgeCount = when (badgeMode) {
            BadgeMode.Count -> {
                count
            }

            // Dot mode maps any positive count to -1 (for example 5 gives -1) and zero or negative
            // counts to 0.
            BadgeMode.Dot -> {
                if (count > 0) -1 else 0
            }

            BadgeMode.Disable -> {
                0
            }
        }

        (badge as BadgeView).setCountNumber(badgeCount)
    }
}
