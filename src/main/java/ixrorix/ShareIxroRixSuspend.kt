package ixrorix

import share.DynamicLinkParameters
import share.ShareApi2

internal class ShareIxroRixSuspend(
    private val viewModel: IxroRixListViewModel,
    private val params: DynamicLinkParameters,
) {

    suspend fun run() {
        try {
            // isLoading is set and cleared around the share call; a thrown error posts no message.
            viewModel.isLoading.value = true
            viewModel.messageLiveData.value = ShareApi2.createShortLink(params)
        } catch (e: Exception) {
        } finally {
            viewModel.isLoading.value = false
        }
    }
}
