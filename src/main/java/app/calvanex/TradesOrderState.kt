package app.calvanex

import com.torlanix.px.tradesorder.TradesOrderAction

/**
 * One action for the reminder panels. errorHandleEnabled is true for the polled updates: those
 * come while the reminder is already on screen, so they do not hand the popup queue on (isSilent).
 */
data class TradesOrderState(
    val action: TradesOrderAction,
    val errorHandleEnabled: Boolean = false,
) {
    val isSilent: Boolean
        get() = errorHandleEnabled
}
