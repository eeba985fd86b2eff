/*
 * A suspend function object that launches one coroutine. The coroutine fetches discounts for the
 * card id from startIndex, using the fragment's maxCount as the page size, then hides loading and
 * hands the response and isRefresh to the fragment.
 */
package com.torlanix.module.promotion.ui.list

import app.errorhandling.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShopDiscountListStateLauncher(
    private val showError: Boolean,
    private val fragment: PromotionDiscountDataFragment,
    private val crmMemberCardId: String,
    private val startIndex: Int,
    private val sortType: String,
    private val isRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    scope.launch {
      try {
        val response = fragment.fetchPromotionDiscount(crmMemberCardId, startIndex, fragment.maxCount, sortType)
        fragment.hideLoading()
        fragment.handleResponse(response, isRefresh)
      } catch (throwable: Throwable) {
        if (showError) ErrorHandler.handleError(throwable)
      }
    }
  }
}
