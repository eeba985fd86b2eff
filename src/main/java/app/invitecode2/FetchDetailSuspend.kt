/*
 * Fetches the invite promo code detail for the configured shop and flattens it into display
 * strings and lists. The result is posted to the view model's LiveData, and postValue lets this
 * run off the main thread.
 */
package app.invitecode2

import apiclient.WebApiClient
import app.config2.AppConfig
import app.errorhandling.ErrorHandler
import app.util3.TorlanixDateFormatter
import java.util.Objects

suspend fun fetchDetailSuspend(viewModel: InviteCodeDetailViewModel, logErrors: Boolean, timeout: Long) {
    try {
        Objects.requireNonNull(viewModel.requestConfig)
        val resp = WebApiClient.getInvitePromoCodeDetail(
            AppConfig.instance.shopId.toLong(),
            timeout
        )
        val d = resp.invitePromoCodeDetail
        // A missing detail or field falls back to empty text, an empty list or a zero timestamp,
        // so a wrapper is still posted when the response carries no detail.
        val title = d?.name ?: ""
        val tStart = d?.startTime?.timeLong ?: 0L
        val tEnd = d?.endTime?.timeLong ?: 0L
        val dtf = TorlanixDateFormatter(tStart, tEnd)
        dtf.includeTime()
        val dateTime = dtf.toString()
        val desc = d?.description ?: ""
        val rules = d?.rules ?: emptyList()
        val inviterRules = d?.campaign?.description ?: emptyList()
        viewModel.mutableDetail.postValue(InviteCodeDetailDataWrapper(title, dateTime, desc, rules, inviterRules))
    } catch (e: Throwable) {
        if (logErrors) ErrorHandler.handleError(e)
    }
}

/** Loads the detail of the given promotion engine into the view model's detail; a failure is logged. */
suspend fun InviteCodeDetailViewModel.fetchDetailData(promotionEngineId: Long) {
    fetchDetailSuspend(this, true, promotionEngineId)
}
