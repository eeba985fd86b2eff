/*
 * Drives a checkout screen. It asks the repository to recalculate the cart, reads the return code,
 * and turns the resulting cart into payment options, shipping options, a message and a total
 * amount on the view. User changes arrive through the CartEventListener callbacks. Each callback
 * bumps a payment or shipping change counter, updates the data manager, refreshes one option list
 * and recalculates. The counters go to the view with pay-process error and failure codes, and
 * onDone resets them. Pay-request subscriptions are kept in the repository's disposables, which
 * hideProgress clears.
 */
package app.shoppingcart.checkout

import androidx.annotation.VisibleForTesting
import app.api.url.ApiErrorCode
import app.cart.ShoppingCartView.CartLoadType
import app.cms.page.DialogClickHandler
import app.config2.AppConfig
import app.config3.PaymentChannel
import app.shoppingcart.ShoppingCartView as ShoppingCartDelegate
import app.errorhandling.ErrorHandlingSubscriber
import app.payment.PaymentType
import com.torlanix.R
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.v4.DeliveryType
import com.torlanix.data.model.shoppingcart.v4.DisplayPayType
import com.torlanix.data.model.shoppingcart.v4.DisplayShippingType
import com.torlanix.data.model.shoppingcart.v4.FeeTypeDef
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import java.math.BigDecimal
import payment.thirdparty.ThirdPartySDKPayment
import shipping.ShippingType

class CheckoutPresenter(
    val mView: ShoppingCartView,
    val mRepository: CartDataHolder,
) : CartEventListener {

    /**
     * Counts payment and shipping changes since the last onDone; requestPayProcess reports both
     * with API0001 and API0006 results.
     */
    var paymentChangeCount = 0
    var shippingChangeCount = 0

    /**
     * Falls back to a new ShoppingCartV4 when the data manager holds no cart, so the getter itself
     * never returns null.
     */
    val cart: ShoppingCartV4
        get() = mRepository.mDataManager.shoppingCart ?: ShoppingCartV4()

    /**
     * Payment is set enabled before the request and disabled again in the success callback; the
     * second callback shows the empty cart.
     */
    fun calculateCart() {
        mView.setPaymentEnabled(true)
        mRepository.calculateCart(
            { shoppingCartV4 ->
                mView.setPaymentEnabled(false)
                // Only API5011 can render the cart: it renders directly when there is no message,
                // otherwise a confirm dialog gets this presenter and the cart. Return codes not
                // listed here leave the view unchanged.
                when (ApiErrorCode.from(shoppingCartV4.returnCode)) {
                    ApiErrorCode.API5011 -> {
                        if (shoppingCartV4.message.isNullOrEmpty()) {
                            updateView(shoppingCartV4)
                        } else {
                            mView.showConfirmDialog(shoppingCartV4.message, DialogClickHandler(this, shoppingCartV4))
                        }
                    }
                    ApiErrorCode.API5012 -> mView.showError(shoppingCartV4.message)
                    ApiErrorCode.API5015 -> mView.showNotice(
                        mView.getString(
                            R.string.shoppingcart_no_available_checkout_period_salepage_hint,
                        ),
                    )
                    ApiErrorCode.API5019 -> mView.showTitle(shoppingCartV4.message)
                    else -> {}
                }
            },
            { mView.showEmptyCart() },
        )
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updatePaymentTypes(shoppingCartV4: ShoppingCartV4) {
        val items: MutableList<PayTypeItem> = java.util.ArrayList<PayTypeItem>()
        // A missing cart data or checkout type gives an empty list, so the view receives an empty
        // item list.
        val displayPayTypeList: List<DisplayPayType> =
            shoppingCartV4.shoppingCartData?.checkoutType?.displayPayTypeList ?: emptyList()
        val selectedCheckoutPayTypeGroup: DisplayPayType? =
            shoppingCartV4.shoppingCartData?.selectedCheckoutPayTypeGroup
        for (item in displayPayTypeList) {
            val payTypeItem = PayTypeItem(item)
            if (selectedCheckoutPayTypeGroup != null) {
                // Matching needs the same statistics type; for CreditCardInstallment the
                // installment def must also match. For example, a selected installment group with
                // def 3 marks only the def 3 item, not the def 6 one.
                payTypeItem.selected = selectedCheckoutPayTypeGroup.statisticsTypeDef == item.statisticsTypeDef &&
                    ((selectedCheckoutPayTypeGroup.statisticsTypeDef != PaymentType.CreditCardInstallment.name) ||
                        (selectedCheckoutPayTypeGroup.installmentType.installmentDef == item.installmentType.installmentDef))
            } else {
                payTypeItem.selected = false
            }
            // Every item gets the same sort key: the designated payment promotion id, or 0 when
            // absent.
            payTypeItem.sortKey = shoppingCartV4.shoppingCartData?.selectedDesignatePaymentPromotionId ?: 0L
            items.add(payTypeItem)
        }
        mView.updateItems(items)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateShippingTypes(shoppingCartV4: ShoppingCartV4) {
        val displayTypes = ArrayList<ShippingTypeItem>()
        // The coupon detail whose slaveId equals the selected slave id is shared by every shipping
        // item; it is null when none matches.
        val selectedCyteRoDetail =
            shoppingCartV4.shoppingCartData?.shippingCouponDetailList?.find { it.slaveId == shoppingCartV4.shoppingCartData?.selectedShippingCyteRoSlaveId }
        val displayShippingType =
            shoppingCartV4.shoppingCartData?.checkoutType?.displayShippingTypeList ?: emptyList()
        val selectedShipping = shoppingCartV4.shoppingCartData?.selectedCheckoutShippingTypeGroup
        val isLocal = shoppingCartV4.shoppingCartData?.selectedShippingArea?.local ?: false
        for (shippingItem in displayShippingType) {
            // An Oversea entry is split into one option per delivery type, each copying that
            // type's fees and the parent's promotions and discount.
            if (ShippingType.from(shippingItem.shippingProfileTypeDef) == ShippingType.Oversea) {
                // Each overseas delivery type is listed as its own shipping option
                for (deliveryType: DeliveryType in shippingItem.deliveryTypeList) {
                    val overseaShippingType = DisplayShippingType()
                    overseaShippingType.shippingProfileTypeDef = deliveryType.shippingProfileTypeDef
                    overseaShippingType.totalFee = deliveryType.totalFee
                    overseaShippingType.fee = deliveryType.fee
                    overseaShippingType.isRecommand = false
                    overseaShippingType.payShippingPromotionList = shippingItem.payShippingPromotionList
                    overseaShippingType.deliveryTypeList =
                        ArrayList<DeliveryType?>().also { it.add(deliveryType) }
                    overseaShippingType.totalPromotionDiscount = shippingItem.totalPromotionDiscount
                    val shippingTypeItem = ShippingTypeItem(overseaShippingType)
                    // Oversea selection comes from the delivery type itself, not from the selected
                    // shipping group.
                    shippingTypeItem.isSelected =
                        DeliveryTypeUtil.isDeliverySelected(deliveryType, "deliveryType.isSelected")
                    shippingTypeItem.couponDetail = selectedCyteRoDetail
                    displayTypes.add(shippingTypeItem)
                }
            } else {
                val shippingTypeItem = ShippingTypeItem(shippingItem)
                if (selectedShipping != null) {
                    // isSelected marks the shipping option that matches the selected group. A
                    // null shippingAreaId on the selection matches every area of that profile
                    // type.
                    shippingTypeItem.isSelected = selectedShipping.shippingProfileTypeDef == shippingItem.shippingProfileTypeDef &&
                        (selectedShipping.shippingAreaId == null || selectedShipping.shippingAreaId == shippingItem.shippingAreaId)
                } else {
                    shippingTypeItem.isSelected = false
                }
                // Only non-Oversea options get the domestic flag from the selected area's local
                // value, which defaults to false.
                shippingTypeItem.isDomestic = isLocal
                shippingTypeItem.couponDetail = selectedCyteRoDetail
                displayTypes.add(shippingTypeItem)
            }
        }
        mView.updateCoupons(displayTypes)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun updateView(shoppingCartV4: ShoppingCartV4) {
        // Is false when the cart data or selected pay group is missing, because a null never
        // equals the FreeOfCharge value.
        val isFree =
            shoppingCartV4.shoppingCartData?.selectedCheckoutPayTypeGroup?.statisticsTypeDef == StatisticsTypeDef.FreeOfCharge.getValue()

        val paymentMessage = if (isFree) {
            // For a free order the view's selected value comes first, then a newline and the
            // display message if that is non-empty. With "A" and "B" this gives "A\nB"; an empty
            // or null message gives just "A".
            val message = mView.getSelectedValue() +
                shoppingCartV4.shoppingCartData.checkoutType.displayMessage?.takeIf { it.isNotEmpty() }
                    ?.let { "\n$it" }.orEmpty()
            message
        } else {
            shoppingCartV4.shoppingCartData.checkoutType.displayMessage
        }
        mView.showMessage(paymentMessage)

        // Both option lists are refreshed before the price, cart and amount updates that follow.
        updatePaymentTypes(shoppingCartV4)
        updateShippingTypes(shoppingCartV4)

        val shoppingCartData = shoppingCartV4.shoppingCartData
        val selectedCheckoutShippingTypeGroup = shoppingCartData.selectedCheckoutShippingTypeGroup
        val shippingProfileTypeDef = selectedCheckoutShippingTypeGroup?.shippingProfileTypeDef
        val feeType = selectedCheckoutShippingTypeGroup?.deliveryTypeList?.find {
            DeliveryTypeUtil.isDeliverySelected(it, "it.isSelected")
        }?.originalFeeTypeDef

        // Weight pricing is shown for an Oversea group, or when the group's selected delivery type
        // has the WeightBilling original fee type; any other case only hides loading.
        if (shippingProfileTypeDef == ShippingType.Oversea.name || feeType == FeeTypeDef.WeightBilling.value) {
            mView.showPrice(
                shoppingCartData.selectedShippingArea.name,
                shoppingCartData.totalWeight,
            )
        } else {
            mView.hideLoading()
        }

        mView.updateCart(shoppingCartV4.shoppingCartData)

        val availableDelivery = shoppingCartV4.shoppingCartData?.checkoutType?.displayShippingTypeList
        val selectedShippingArea = shoppingCartV4.shoppingCartData?.selectedShippingArea
        val displayDeliveryType = selectedShippingArea?.isDisplayDeliveryType == true

        val selectedShippingName = if (displayDeliveryType) {
            // The last selected overseas delivery type names the shipping, e.g. "Area(Type)"
            var oversea: String? = null
            // Every delivery type of every shipping option is scanned, so the last selected
            // Oversea type wins.
            availableDelivery?.forEach { deliveryOption ->
                deliveryOption.deliveryTypeList?.forEach {
                    if (it.shippingProfileTypeDef == ShippingType.Oversea.name &&
                        DeliveryTypeUtil.isDeliverySelected(it, "deliveryType.isSelected")
                    ) {
                        oversea = it.typeName
                    }
                }
            }
            // With area "North" and type "Air" the name is "North(Air)"; without a selected
            // Oversea type it is just the area name.
            if (oversea.isNullOrEmpty()) {
                selectedShippingArea?.name.orEmpty()
            } else {
                "${selectedShippingArea?.name.orEmpty()}(${oversea.orEmpty()})"
            }
        } else {
            // A null list or an empty list gives a null first option, which does not map to
            // DranoTo, so the area name is shown.
            val area = availableDelivery?.firstOrNull()
            // Only the first shipping option is checked; an DranoTo cart shows no shipping name.
            if (ShippingType.from(area?.shippingProfileTypeDef) == ShippingType.DranoTo) {
                ""
            } else {
                selectedShippingArea?.name.orEmpty()
            }
        }

        mView.showAmount(
            selectedShippingName,
            shoppingCartV4.shoppingCartData?.totalPayment ?: BigDecimal.ZERO,
        )
    }

    /**
     * Subscribes to the repository's pay request. The disposable is added to the repository's
     * disposables, so hideProgress can drop it.
     */
    fun requestPayProcess() {
        mRepository.requestPayProcess()
            .subscribeWith(object : ErrorHandlingSubscriber<ReturnCode>() {
                override fun onError(e: Throwable) {
                    // Any stream error calls onCheckoutStart rather than showing an error.
                    mView.onCheckoutStart()
                }

                override fun onNext(returnCode: ReturnCode) {
                    when (ApiErrorCode.from(returnCode.ReturnCode)) {
                        // API0001 and API0006 send the selected pay statistics type and both
                        // change counters to the view; codes not listed do nothing.
                        ApiErrorCode.API0001 -> mView.onReturnCodeError(
                            returnCode,
                            cart.shoppingCartData.selectedCheckoutPayTypeGroup.statisticsTypeDef,
                            paymentChangeCount,
                            shippingChangeCount,
                        )

                        ApiErrorCode.API0002 -> mView.showToast("")
                        ApiErrorCode.API0006 -> mView.onReturnCodeFailure(
                            returnCode,
                            cart.shoppingCartData.selectedCheckoutPayTypeGroup.statisticsTypeDef,
                            paymentChangeCount,
                            shippingChangeCount,
                        )

                        ApiErrorCode.API0007 -> mView.showNotice(returnCode.Message)
                        else -> {}
                    }
                }
            })
            .apply { mRepository.subscriptions.disposables.add(this) }
    }

    override fun showProgress() {
        // The action depends on the data manager's current load type; unlisted types do nothing.
        when (mRepository.mDataManager.getLoadType()) {
            CartLoadType.GetShoppingCart -> mView.showToast("")
            CartLoadType.Calculate -> {
                // The load type is switched to FromJson before recalculating, so a later
                // showProgress renders the held cart through updateView.
                mRepository.mDataManager.setLoadType(CartLoadType.FromJson)
                calculateCart()
            }

            CartLoadType.FromJson -> updateView(cart)
            else -> {}
        }
    }

    override fun setStep(step: Int) {
        // Counts as a shipping change; the shipping list is redrawn from the held cart before the
        // recalculation result arrives.
        shippingChangeCount++
        mRepository.mDataManager.setStep(step)
        updateShippingTypes(cart)
        calculateCart()
    }

    override fun hideProgress() {
        // Clears the disposables that requestPayProcess adds.
        mRepository.subscriptions.disposables.clear()
    }

    override fun showCart(delegate: ShoppingCartDelegate) {
        mRepository.shoppingCart = delegate
    }

    override fun setCount(count: Int) {
        // Removing a sale page counts as a shipping change and refreshes only the shipping list.
        shippingChangeCount++
        mRepository.mDataManager.removeSalePageAt(count)
        updateShippingTypes(cart)
        calculateCart()
    }

    override fun setRetryDelay(index: Int, delay: Long) {
        // Setting a delivery period counts as a payment change and refreshes only the payment list
        // before recalculating.
        paymentChangeCount++
        mRepository.mDataManager.setDeliveryPeriodAt(index, delay)
        updatePaymentTypes(cart)
        calculateCart()
    }

    override fun onRetry() {
        val statisticsTypeDef =
            cart.shoppingCartData?.selectedCheckoutPayTypeGroup?.statisticsTypeDef
        // Returns early when the selected pay group has no statistics type that
        // StatisticsTypeDef.from can map.
        val statisticsType = StatisticsTypeDef.from(statisticsTypeDef) ?: return
        // Only these wallet types map to a channel; other types get null, which skips the
        // installed-app check.
        val paymentChannel = when (statisticsType) {
            StatisticsTypeDef.GooglePay -> PaymentChannel.GooglePay
            StatisticsTypeDef.JKOPay -> PaymentChannel.JKOPay
            StatisticsTypeDef.ICashPay -> PaymentChannel.ICashPay
            StatisticsTypeDef.WeChatPayHK -> PaymentChannel.WeChatPayHK
            StatisticsTypeDef.EasyWallet -> PaymentChannel.EasyWallet
            StatisticsTypeDef.GaldaTec -> PaymentChannel.GaldaTec
            StatisticsTypeDef.LinePay -> PaymentChannel.Line
            StatisticsTypeDef.PayMe -> PaymentChannel.PayMe
            StatisticsTypeDef.PoyaPay -> PaymentChannel.PoyaPay
            StatisticsTypeDef.Atome -> PaymentChannel.Atome
            StatisticsTypeDef.BoCPay -> PaymentChannel.BoCPay
            else -> null
        }
        var packageName: String? = null
        var minSupportVersion = 0
        if (paymentChannel != null) {
            packageName = AppConfig.getFeatureByName(paymentChannel)?.packageName
            // The minimum version defaults to 0 when the feature or its value is missing.
            minSupportVersion =
                AppConfig.getFeatureByName(paymentChannel)?.minSupportVersion
                    ?: 0
        }
        val message = cart.shoppingCartData?.selectedCheckoutPayTypeGroup?.displayName ?: ""

        // Payment proceeds when no package is configured or the view accepts the package and
        // version. Otherwise an alert shows the pay group's display name and the package.
        if (packageName == null || mView.isItemValid(packageName, minSupportVersion)) {
            // Google Pay waits for the SDK-ready callback before requesting payment, and an SDK
            // error shows its message.
            if (statisticsType == StatisticsTypeDef.GooglePay) {
                mView.trackStatistics(statisticsType, object : ThirdPartySDKPayment.SdkReadyCallback {
                    override fun onSdkReady() {
                        requestPayProcess()
                    }

                    override fun onSdkError(error: String) {
                        mView.showError(error)
                    }
                })
                return
            }
            requestPayProcess()
            return
        }
        mView.showAlert(message, packageName)
    }

    override fun onDone() {
        // Resets both counters that requestPayProcess reports.
        paymentChangeCount = 0
        shippingChangeCount = 0
    }
}
