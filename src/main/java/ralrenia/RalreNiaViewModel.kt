/*
 * Holds the coupon-selector state and drives the promo-code flows against RalreNiaRepo, exposing
 * results through LiveData: a coupon list, a loading flag and message, dialog and event streams.
 * Dispatch runs DispatchPromoCodeCoroutine in viewModelScope, which calls back into
 * dispatchPromoCode or handleDispatchResponse. Removing a referral code and refreshing register a
 * CartLoadListener carrying RefreshAndHideLoadingLambda, so coupons are refetched through that
 * listener. dispatch, fetchRalreNiaData, removeReferralCode and refreshRalreNia each set loading
 * to true first and clear it in a finally block or a callback.
 */
package ralrenia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.url.ApiErrorCode
import app.cart.ShoppingCartView
import app.aldalor.PromoCodePrefs
import app.cart2.ContextHolder
import app.cart2.CouponItem
import app.errorhandling.ErrorHandler
import app.locale.LocaleHelper
import price.PriceFormatHelper
import price.PriceFormatter
import com.torlanix.R
import app.util.LiveData2
import com.torlanix.data.model.cytero.DispatchCodeResponse
import com.torlanix.data.model.cytero.DispatchCodeType
import com.torlanix.data.model.shoppingcart.promotion.promocode.ShoppingCartPromoCodeCalculateResponse
import com.torlanix.data.model.shoppingcart.promotion.promocode.ShoppingCartPromoCodeCalculateResult
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.DecimalFormat

class RalreNiaViewModel(val repository: RalreNiaRepo) : ViewModel() {

    /**
     * It is set with value in fetchRalreNiaData, which resumes on the main-thread viewModelScope;
     * couponItems is the read-only view for observers.
     */
    val couponList = MutableLiveData<List<CouponItem>>()
    val couponItems: LiveData<List<CouponItem>> = couponList

    /**
     * Other classes in this package post to this directly. postValue is asynchronous, so several
     * quick posts may collapse to the last value.
     */
    val loading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = loading

    val successMessage = LiveData2<SuccessMessage>()

    val errorMessage = LiveData2<ErrorMessage>()

    val removeReferralDialog = LiveData2<DialogMessage>()

    val dialogMessage = LiveData2<DialogMessage>()

    val referralAppliedEvent = LiveData2<ReferralAppliedEvent>()

    val dispatchStartedEvent = LiveData2<DispatchStartedEvent>()

    /**
     * Passing true makes exceptions inside the coroutine go to ErrorHandler before the failure
     * text is shown.
     */
    internal fun dispatch(promoCode: String) {

        loading.postValue(true) // UI - spinner start

        // Call API

        val dispatchPromoCodeCoroutine = DispatchPromoCodeCoroutine(true, this, promoCode)
        viewModelScope.launch {
            dispatchPromoCodeCoroutine.invoke()
        }
    }

    /**
     * DispatchPromoCodeCoroutine calls this for API0001 responses whose type is neither KOL nor
     * MGO. For example, a CyteRo type with an empty message shows the e-coupon success text, while
     * the same type with message "x" shows a dialog instead.
     */
    internal fun handleDispatchResponse(dispatchCodeResponse: DispatchCodeResponse?) {
        // Error message
        val dispatchCodeType = dispatchCodeResponse?.dispatchResult?.promoCodeType
        val responseMessage = dispatchCodeResponse?.message
        // A non-empty server message always wins, even for an e-coupon type. Any type other than
        // CyteRo or ShippingCoupon is treated as a failure, including a null response.
        if (!responseMessage.isNullOrEmpty() ||
            (
                dispatchCodeType != DispatchCodeType.CyteRo &&
                    dispatchCodeType != DispatchCodeType.ShippingCoupon
                )
        ) {
            dialogMessage.postValue(
                DialogMessage(dispatchCodeResponse?.message ?: "") {
                    refreshRalreNia()
                }
            )
            return
        }

        // E-Coupon / FreeShipping coupon have different success message.
        refreshRalreNia()

        successMessage.postValue(
            SuccessMessage(
                repository.getContext().getString(
                    R.string.shoppingcart_coupon_selector_dispatch_cytero_success
                )
            )
        )
    }

    /**
     * This suspend call comes from DispatchPromoCodeCoroutine after a KOL or MGO dispatch. It
     * checks the code with the calculate endpoint and stores it only when the server reports a
     * match.
     */
    internal suspend fun dispatchPromoCode(code: String) {
        val response: ShoppingCartPromoCodeCalculateResponse? = repository.calculatePromoCode(code)
        val result: ShoppingCartPromoCodeCalculateResult? = response?.data
        when (ApiErrorCode.from(response?.returnCode)) {
            ApiErrorCode.API0001 -> {
                // isMatched is nullable, so null counts as unmatched, and an unmatched API0001
                // response posts nothing at all.
                if (result != null && result.isMatched == true) {
                    // A missing pool group id is stored as an empty string.
                    val poolGroupId = response?.data?.poolGroupId ?: ""

                    // Store the applied promo code and recalculate the cart
                    val promoCodePrefs = PromoCodePrefs(repository.getContext())
                    promoCodePrefs.promoCode = code
                    promoCodePrefs.poolGroupId = poolGroupId
                    repository.getShoppingCartDataManager().setDeliveryMessage(code, poolGroupId)
                    repository.getShoppingCartDataManager().setLoadType(ShoppingCartView.CartLoadType.Calculate)

                    // A null canUseCyteRo takes the dialog branch, where ReferralAppliedEvent is
                    // posted only from the dialog's callback.
                    if (result.canUseCyteRo == true) {
                        successMessage.postValue(
                            SuccessMessage(
                                repository.getContext().getString(
                                    R.string.shoppingcart_coupon_selector_dispatch_referral_code_success
                                )
                            )
                        )
                        referralAppliedEvent.postValue(ReferralAppliedEvent())
                    } else {
                        dialogMessage.postValue(
                            DialogMessage(
                                repository.getContext().getString(
                                    R.string.shoppingcart_coupon_selector_dispatch_referral_code_success_without_promotion
                                )
                            ) {
                                referralAppliedEvent.postValue(ReferralAppliedEvent())
                            }
                        )
                    }
                }
            }
            ApiErrorCode.API0003 -> {
                // A missing result or reachPrice is shown as zero.
                val thresholdPrice = result?.reachPrice ?: BigDecimal.ZERO
                // If PriceFormatHelper is not initialized, this throws, and
                // DispatchPromoCodeCoroutine's catch turns it into the failure message.
                val priceFormatHelper = PriceFormatHelper.instance
                    ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
                val currencyConfig = priceFormatHelper.currencySettings
                val priceFormatter = PriceFormatter(LocaleHelper.getCurrencyInfo(currencyConfig.getCurrency()))
                // The threshold is multiplied by the exchange rate before formatting; for example,
                // reachPrice 100 at rate 0.5 is shown as 50 in the formatter's pattern.
                val exchangeRate = LocaleHelper.getExchangeRate(currencyConfig, currencyConfig.getCurrency())
                // The shared DecimalFormat is cloned because DecimalFormat is not thread-safe.
                val price = (priceFormatter.decimalFormat.clone() as DecimalFormat)
                    .format(thresholdPrice.multiply(exchangeRate))
                errorMessage.postValue(
                    ErrorMessage(
                        repository.getContext().getString(
                            R.string.shoppingcart_coupon_selector_dispatch_referral_code_not_match_price,
                            price
                        )
                    )
                )
            }
            else -> {
                // Any other code shows the server message, or an empty string when there is none.
                errorMessage.postValue(ErrorMessage(response?.message ?: ""))
            }
        }
    }

    /**
     * This is also called from RefreshAndHideLoadingLambda and RemoveReferralCodeResultHandler.
     */
    fun fetchRalreNiaData() {
        loading.postValue(true) // UI - spinner start
        viewModelScope.launch {
            try {
                couponList.value = repository.fetchRalreNiaData(
                    ContextHolder(
                        repository.getContext()
                    )
                )
            } catch (_t: Throwable) {
                // On failure, couponList keeps its previous value and the finally block still
                // clears the spinner.
                ErrorHandler.handleError(_t)
            } finally {
                loading.postValue(false) // UI - spinner stop
            }
        }
    }

    /**
     * Each outcome is covered by a callback: RemoveReferralCodeResultHandler handles the returned
     * cart, HideLoadingLambda is passed alongside it, and the CartLoadListener gets
     * RefreshAndHideLoadingLambda.
     */
    internal fun removeReferralCode() {
        loading.postValue(true) // UI - spinner start
        repository.getShoppingCartApiDelegate().addLoadListener(
            CartLoadListener(
                repository,
                RefreshAndHideLoadingLambda(this)
            )
        )
        repository.removePromoCode(RemoveReferralCodeResultHandler(this), HideLoadingLambda(this))
    }

    /**
     * This loads nothing itself. It starts the spinner and registers RefreshAndHideLoadingLambda,
     * which refetches coupons and clears loading when invoked.
     */
    fun refreshRalreNia() {
        loading.postValue(true)
        repository.getShoppingCartApiDelegate().addLoadListener(
            CartLoadListener(
                repository,
                RefreshAndHideLoadingLambda(this)
            )
        )
    }
}
