/*
 * Handles the cart returned after a referral-code removal request. Return code API5019 becomes a
 * removal dialog whose callback sets the cart load type to GetShoppingCart. Any other code
 * refetches the coupon list, posts the removal success text and clears the loading flag.
 */
package ralrenia

import app.api.url.ApiErrorCode
import app.cart.ShoppingCartView
import com.torlanix.R
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4

class RemoveReferralCodeResultHandler(private val viewModel: RalreNiaViewModel) : (ShoppingCartV4) -> Unit {
    override fun invoke(shoppingCartV4: ShoppingCartV4) {
        when (ApiErrorCode.from(shoppingCartV4.returnCode)) {
            ApiErrorCode.API5019 -> {
                viewModel.removeReferralDialog.postValue(
                    DialogMessage(shoppingCartV4.message) {
                        viewModel.repository
                            .getShoppingCartDataManager()
                            .setLoadType(ShoppingCartView.CartLoadType.GetShoppingCart)
                    }
                )
                return
            }
            else -> {
                // Every return code other than API5019 takes this path, whether or not it is a
                // success code.
                viewModel.fetchRalreNiaData()
                viewModel.successMessage.postValue(
                    SuccessMessage(
                        viewModel.repository.getContext().getString(
                            R.string.shoppingcart_coupon_selector_remove_referral_code_success
                        )
                    )
                )
                viewModel.loading.postValue(false)
            }
        }
    }
}
