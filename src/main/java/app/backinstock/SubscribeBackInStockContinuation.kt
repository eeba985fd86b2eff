/*
 * Subscribes to a back-in-stock alert through the helper's repository and reports the result to
 * the user. A "success" reply, matched ignoring case, notifies the email listener, logs an
 * analytics event and shows a confirmation toast. Any other reply shows a retry toast.
 */
package app.backinstock

import android.widget.Toast
import app.errorhandling.ErrorHandler
import analytics.AnalyticsTracker
import app.resources8.StringResourceIds

internal suspend fun subscribeBackInStockAndNotify(
    showError: Boolean,
    helper: BackInStockHelper,
    pageTitle: String,
    skuId: String,
    channel: String?,
) {
    try {
        val response = helper.repository.subscribeBackInStock(
            memberCode = helper.idManager.getMemberCode(),
            pageTitle = pageTitle,
            skuId = skuId,
            guid = helper.idManager.getGuid(),
            input = BackInStockHelper.buildNotificationInput(helper, channel),
        )

        // An empty reply, which the repository returns when the response is missing, falls through
        // to the retry branch.
        if (response.equals("success", ignoreCase = true)) {
            helper.checkEmailListener?.onFinish()

            // The event's IDs come from the helper's own salePageId and skuId fields, not from the
            // skuId argument.
            AnalyticsTracker.getInstance().logSelectContent(
                helper.context.getString(StringResourceIds.fa_back_in_stock_alert),
                pageTitle,
                helper.context.getString(StringResourceIds.fa_back_in_stock_alert_button_default_wording),
                helper.salePageId,
                helper.skuId,
                null,
            )
            
            Toast.makeText(
                helper.context.applicationContext,
                helper.context.getString(StringResourceIds.subscribe_back_in_stock_alert),
                Toast.LENGTH_SHORT,
            ).show()
        } else {
            Toast.makeText(
                helper.context.applicationContext,
                helper.context.getString(StringResourceIds.retry_message),
                Toast.LENGTH_SHORT,
            ).show()
        }
    } catch (e: Throwable) {
        // When showError is false, a thrown error is dropped with no message shown.
        if (showError) {
            ErrorHandler.handleError(e)
        }
    }
}
