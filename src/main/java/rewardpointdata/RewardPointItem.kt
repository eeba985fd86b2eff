package rewardpointdata

/**
 * One row of the reward point grid; the type picks its row layout: 0 the date range, 1 a point
 * cell, 2 the points balance text.
 */
abstract class RewardPointItem(val type: Int)
