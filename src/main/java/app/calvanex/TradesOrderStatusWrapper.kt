/*
 * Holds one fetched trades order status. Every field except progressList has a default, and
 * polling is disabled by default with an interval of 60.
 */
package app.calvanex

data class TradesOrderStatusWrapper(
    val tradesOderGroupCode: String = "",
    val activeOrdersCount: Int = 0,
    val status: String = "",
    val message: String = "",
    val bookingPeriod: String = "",
    val address: String = "",
    val pollingInterval: Long = 60L,
    val isPollingEnable: Boolean = false,
    val progressList: List<ProgressWrapper>
)
