/*
 * Suspend block that builds a store helper from the fragment's context and fetches the member
 * location.
 */
package com.torlanix.shopapp

import com.torlanix.px.PxRetailStoreHelper
import app.errorhandling.ErrorHandler
import kotlinx.coroutines.CoroutineScope

class PxSetupCoroutine(
    private val isFirstTrial: Boolean,
    private val fragment: ShopMainFragmentV2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        runCatching {
            PxRetailStoreHelper(fragment.requireContext()).getMemberLocationWithCoroutine()
        }.onFailure {
            // Failures are reported only when isFirstTrial is set; otherwise they are ignored.
            if (isFirstTrial) ErrorHandler.handleError(it)
        }
    }
}
