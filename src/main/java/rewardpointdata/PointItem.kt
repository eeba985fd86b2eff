package rewardpointdata

import com.torlanix.data.model.reward.RewardPointGiftList

/**
 * One point cell: its number, whether the member has reached it, whether a gift can be had at it
 * (then it is clickable), and the gifts of the activity.
 */
class PointItem(
    @JvmField val number: Int,
    val isAcquired: Boolean,
    val isAvailable: Boolean,
    onClick: (() -> Unit)?,
    @JvmField val gifts: List<RewardPointGiftList>?
) : RewardPointItem(1) {

    /** Runs the cell's click action; null for cells without a gift. */
    @JvmField
    val clickListener: Runnable? = onClick?.let { action -> Runnable { action() } }
}
