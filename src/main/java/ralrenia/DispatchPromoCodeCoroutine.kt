/*
 * Sends one promo-code dispatch request through the view model's repository and routes the
 * outcome. On API0001 it posts a start event, then either recalculates the code or hands the
 * response to the view model. Other codes post the server message as an error, and a thrown error
 * becomes a localized failure text.
 */
package ralrenia

import app.api.url.ApiErrorCode
import app.errorhandling.ErrorHandler
import com.torlanix.R
import com.torlanix.data.model.cytero.DispatchCodeType

class DispatchPromoCodeCoroutine(
    private val showErrorOnFailure: Boolean,
    private val viewModel: RalreNiaViewModel,
    private val promoCode: String
) {
    /**
     * This runs inside viewModelScope from RalreNiaViewModel.dispatch. Because dispatchPromoCode
     * is awaited here, anything it throws also lands in the catch below.
     */
    suspend fun invoke() {
        try {
            val response = viewModel.repository.dispatchPromoCode(promoCode)
            when (ApiErrorCode.from(response?.returnCode)) {
                ApiErrorCode.API0001 -> {
                    viewModel.dispatchStartedEvent.postValue(DispatchStartedEvent())
                    val code = response?.dispatchResult?.promoCodeType
                    when (code) {
                        // KOL and MGO types go through the calculate endpoint, and any other type,
                        // null included, goes to handleDispatchResponse.
                        DispatchCodeType.KOLCode,
                        DispatchCodeType.MGOCode -> viewModel.dispatchPromoCode(promoCode)
                        else -> viewModel.handleDispatchResponse(response)
                    }
                }
                else -> {

                    // Error message
                    val message = response?.message ?: ""
                    viewModel.errorMessage.postValue(
                        ErrorMessage(
                            message
                        )
                    )
                }
            }
        } catch (_t: Throwable) {
            // When this is false, the throwable is not reported and only the generic text reaches
            // the UI.
            if (showErrorOnFailure) {
                ErrorHandler.handleError(_t)
            }
            val message =
                viewModel.repository.getContext().getString(
                    R.string.shoppingcart_coupon_selector_dispatch_fail
                )
            viewModel.successMessage.postValue(
                SuccessMessage(
                    message
                )
            )
        } finally {
            // This runs after success, error and exception alike, so every dispatch clears the
            // spinner.
            viewModel.loading.postValue(false) // UI - spinner stop
        }
    }
}
