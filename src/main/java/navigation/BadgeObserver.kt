package navigation

import androidx.lifecycle.Observer
import badge.Badge
import com.torlanix.data.model.customui.type.BadgeMode

class BadgeObserver(
    private val owner: BadgeUpdater,
    private val badge: Badge,
    private val mode: BadgeMode,
    private val kind: Int,
) : Observer<Int?> {

    // One class serves two observers; kind selects which one this instance is
    override fun onChanged(value: Int?) {
        // Both branches currently do the same thing; a null value throws.
        when (kind) {
            0 -> {
                owner.updateBadge(badge, mode, value!!)
            }

            else -> {
                owner.updateBadge(badge, mode, value!!)
            }
        }
    }
}
