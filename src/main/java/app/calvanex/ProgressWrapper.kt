/*
 * Holds one step of an order's progress list, as TradesOrderObserver draws it.
 */
package app.calvanex

import com.torlanix.data.model.gson.TorlanixDate

data class ProgressWrapper(
    val mainMessage: String,
    val subMessage: String,
    val time: TorlanixDate?,
    val status: String,
    val isLatestStatus: Boolean
)
