package app.calvanex

import android.content.Context
import app.aldalor.RetailStorePrefs
import app.config2.AppConfig
import apiclient.WebApiClient

/**
 * Reads the member's active retail store delivery orders for the trades order reminder, and
 * clears what RetailStorePrefs remembers of the reminder.
 */
class TradesOrderRepository(
    val context: Context,
) {

    /**
     * The displayed order of the answer, with missing texts empty. A failed request throws
     * (the view model then dismisses the reminder); an answer without a displayed order counts
     * as no active order.
     */
    suspend fun getTradesOrderStatus(): TradesOrderStatusWrapper {
        val response = WebApiClient.webApiService.getTradesOrderStatus(AppConfig.instance.shopId)
        if (!response.isSuccessful) {
            throw IllegalStateException("getTradesOrderStatus failed: HTTP " + response.code())
        }
        val data = response.body()?.data
        val order = data?.displayedOrder
            ?: return TradesOrderStatusWrapper(activeOrdersCount = 0, progressList = emptyList())
        return TradesOrderStatusWrapper(
            tradesOderGroupCode = order.tradesOderGroupCode.orEmpty(),
            activeOrdersCount = data.activeOrdersCount ?: 0,
            status = order.status.orEmpty(),
            message = order.statusMessage.orEmpty(),
            bookingPeriod = order.bookingPeriod.orEmpty(),
            address = order.address.orEmpty(),
            pollingInterval = data.polling?.intervalSeconds?.takeIf { it > 0 } ?: 60L,
            isPollingEnable = data.polling?.isEnable ?: false,
            progressList = order.progress.orEmpty().map {
                ProgressWrapper(
                    mainMessage = it.mainMessage.orEmpty(),
                    subMessage = it.subMessage.orEmpty(),
                    time = it.time,
                    status = it.status.orEmpty(),
                    isLatestStatus = it.isLatestStatus ?: false,
                )
            },
        )
    }

    fun clearStatus() {
        with(RetailStorePrefs.getInstance(context)) {
            tradesOrderReminderTGCode = ""
            tradesOrderReminderOrderStatus = ""
            tradesOrderReminderMode = ""
        }
    }
}
