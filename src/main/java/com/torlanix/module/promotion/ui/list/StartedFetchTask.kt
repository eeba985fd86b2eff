package com.torlanix.module.promotion.ui.list

import app.errorhandling.ErrorHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The job ShopDiscountListLauncher starts: fetches one page of the shop's discount list, hides the
 * loading view and hands the response to the fragment; errors are reported only if showError is set.
 */
class StartedFetchTask(
    private val showError: Boolean,
    private val fragment: PromotionDiscountDataFragment,
    private val crmMemberCardId: String,
    private val startIndex: Int,
    private val sortType: String,
    private val isRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = fragment.fetchPromotionDiscount(crmMemberCardId, startIndex, fragment.maxCount, sortType)
            fragment.hideLoading()
            fragment.handleResponse(response, isRefresh)
        } catch (throwable: Throwable) {
            if (showError) ErrorHandler.handleError(throwable)
        }
    }
}
