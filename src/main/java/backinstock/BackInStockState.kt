package backinstock

/**
 * The back-in-stock list as shown: the loaded [items] and how many alerts the member has.
 */
data class BackInStockState(
    val items: List<BackInStockInfo>? = null,
    val count: Int = 0
) {
    /** The member's number of alerts, the same as [count]. */
    val totalCount: Int
        get() = count
}
