/*
 * A suspend function object that, when invoked, launches StartedFetchTask in the given scope with
 * its stored parameters and returns without waiting for that task to finish.
 */
package com.torlanix.module.promotion.ui.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShopDiscountListLauncher(
    private val showError: Boolean,
    private val fragment: PromotionDiscountDataFragment,
    private val crmMemberCardId: String,
    private val startIndex: Int,
    private val sortType: String,
    private val isRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    scope.launch(block = StartedFetchTask(showError, fragment, crmMemberCardId, startIndex, sortType, isRefresh))
  }
}
