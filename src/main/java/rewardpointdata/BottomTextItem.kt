package rewardpointdata

/** The member's points balance, shown under the grid. */
class BottomTextItem(@JvmField val points: Int) : RewardPointItem(2)
