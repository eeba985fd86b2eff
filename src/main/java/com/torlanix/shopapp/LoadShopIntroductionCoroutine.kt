/*
 * Suspend block that loads the shop introduction through the fragment's repo, stores it on the
 * fragment, then applies it.
 */
package com.torlanix.shopapp

import app.errorhandling.ErrorHandler
import kotlinx.coroutines.CoroutineScope

class LoadShopIntroductionCoroutine(
    private val isFirstTrial: Boolean,
    private val fragment: ShopMainFragmentV2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runCatching {
            fragment.shopIntroduction = fragment.repo.getShopIntroduction()
            fragment.applyShopIntroduction()
        }.onFailure {
            // Errors reach the handler only on the first trial; later failures are dropped.
            if (isFirstTrial) ErrorHandler.handleError(it)
        }
    }
}
