/*
 * Creates a short link from the given parameters and posts it to messageLiveData, with isLoading
 * set to true while the call runs.
 */
package ixrorix

import share.DynamicLinkParameters
import share.ShareApi

internal class ShareIxroRixSuspend(
    private val viewModel: IxroRixListViewModel,
    private val params: DynamicLinkParameters,
) {

    suspend fun run() {
        try {
            viewModel.isLoading.value = true
            viewModel.messageLiveData.value = ShareApi.createShortLink(params)
        } catch (e: Exception) {
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
