/*
 * Loads the back-in-stock SKUs for a sale page through the activity's repository and shows their
 * ids as tags; failures are reported only when isDebug is set.
 */
package com.torlanix.product

import app.errorhandling.ErrorHandler
import kotlinx.coroutines.CoroutineScope

class BackInStockAlertCoroutine(
    private val isDebug: Boolean,
    private val activity: AbsDataDroidProductActivity,
    private val accountInfo: String,
    private val salePageId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = activity.repository.getBackInStockSkus(accountInfo, salePageId)
            // Null entries and null ids are both dropped, so an empty list can still reach
            // showTags.
            activity.showTags(response.mapNotNull { it?.id })
        } catch (e: Throwable) {
            if (isDebug) {
                ErrorHandler.handleError(e)
            }
        }
    }
}
