package rewardpointdata

/** The activity's collecting period and its exchange period, as shown at the top of the grid. */
class TimeItem(@JvmField val activityTime: String, @JvmField val exchangeTime: String) : RewardPointItem(0)
