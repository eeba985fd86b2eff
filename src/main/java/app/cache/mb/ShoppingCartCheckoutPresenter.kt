/*
 * Drives the shopping-cart checkout page by turning cart responses into calls on a
 * CheckSalePageView. Lifecycle events and item actions change cart state through the data manager,
 * then ask the subscription host to reload the cart or start checkout. Results come back through
 * the numbered callbacks to handleApiCode, which stores the cart in the repository and, for most
 * success codes, calls renderCart. renderCart fills the page: the retail-store block, price-limit
 * notices, the next-step button, promotions, the shipping area and loyalty points. The repository
 * holds the cart, promotion rows and cached promotion response that the other methods share, and
 * the data manager's load type decides whether onResume and reload render or refetch.
 */
package app.cache.mb

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.annotation.VisibleForTesting

import app.cart.CartSalePageItem
import app.cart.ShoppingCartView as ShoppingCartDataManager
import app.cart.SalePageItemInfo

import app.cache.tb.CheckoutInput
import shipping.ShippingAreaListViewData
import app.cache.ec.ShippingFooterView
import app.location.model.MemberLocationWrapper
import app.resources8.AppContext
import app.resources8.MemberPrefs
import app.identity.IdManager
import com.torlanix.R
import app.cart.promotion.CartPromotionConverter
import app.cart.promotion.NextStepAction
import app.cart.promotion.NextStepAlertWrapper
import app.cart.promotion.RetailStoreShippingWrapper
import app.cart.promotion.isGiftCyteRoGroupEmpty
import app.cart.promotion.isOverShippingOrPayTypeLimit
import app.cart.promotion.isSoldoutListEmpty
import app.cart.promotion.isSubTotalPositive
import app.cart.promotion.isTotalPriceUnderPayTypeLowerLimit
import app.config2.AppConfig
import app.config2.CouponType
import app.config2.DefaultPrefValues
import app.util2.hasOverseaNoIntersection
import app.aldalor.PromoCodePrefs
import app.aldalor.RetailStorePrefs
import app.errorhandling.ErrorHandlingSubscriber
import app.errorhandling.SubscriberFactory
import app.api.url.ApiErrorCode
import shipping.ShippingType
import app.shoppingcart.ShoppingCartView as CartSubscriptionHost
import app.shoppingcart.checkout.ErrorCallbackListener

import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.v4.RetailStoreShippingInfo
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.SaleProductShippingTypeDef
import com.torlanix.data.model.shoppingcart.v4.ShippingArea
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint.LoyaltyPointViewType
import com.torlanix.px.PxRetailStoreHelper

import io.reactivex.Flowable

import java.math.BigDecimal

/**
 * The repository is replaceable so another ShoppingCartPromotionLoader can be supplied; the view
 * and data manager are required, while a null subscription host silently turns every reload,
 * checkout and disposable registration into a no-op.
 */
class ShoppingCartCheckoutPresenter(
        val view: CheckSalePageView,
        val dataManager: ShoppingCartDataManager,
        val subscriptionHost: CartSubscriptionHost?,
        var repository: ShoppingCartPromotionLoader = ShoppingCartPromotionLoader()) : CheckSalePagePresenter {

    /**
     * When set to true, the next renderCart clears it and, if hasOverseaNoIntersection holds for
     * the repository cart, calls notifyChanged once.
     */
    var isFirstRender: Boolean = false
    /**
     * Alternates on each API5014 result: true makes that code refresh the view and clear the flag,
     * false shows the empty cart and sets it back, so consecutive API5014 results alternate
     * between the two.
     */
    var isRetryPending: Boolean = false

    /**
     * The non-null assertion throws when getStoreStockInfo returns null, so renderCart's
     * shipping-area section relies on that view being present.
     */
    val checkoutView: ShippingFooterView
        get() = view.getStoreStockInfo()!!

    init {
        // Starts true so the first API5014 result refreshes before any empty-cart screen is shown.
        isRetryPending = true
    }

    override fun getShoppingCart(): ShoppingCartV4 = dataManager.shoppingCart

    override fun restoreState(bundle: Bundle) {
        // The flag is cleared after it is consumed, so a later restore of the same bundle takes
        // the clearDialogs branch instead.
        if (bundle != null && bundle.getBoolean("com.torlanix.shoppingcartv4.nospace", false)) {
            view.dismissProgress()
            bundle.putBoolean("com.torlanix.shoppingcartv4.nospace", false)
        } else {
            view.clearDialogs()
        }
    }

    override fun onResume() {
        view.dismissLoading()
        // GetShoppingCart and Calculate both switch the load type to FromJson before fetching, so
        // the next resume takes the FromJson branch and handles the stored cart without another
        // request.
        when (dataManager.getLoadType()) {
            ShoppingCartDataManager.CartLoadType.GetShoppingCart -> {
                dataManager.setLoadType(ShoppingCartDataManager.CartLoadType.FromJson)
                setLoading()
            }
            ShoppingCartDataManager.CartLoadType.FromJson -> {
                val cart = dataManager.shoppingCart
                repository.shoppingCart = cart
                // A null cart gives a null code, which makes handleApiCode store the null cart and
                // return without touching the view.
                handleApiCode(
                        cart?.let { ApiErrorCode.from(it.returnCode) }, cart)
            }
            ShoppingCartDataManager.CartLoadType.Calculate -> {
                this.dataManager.setLoadType(ShoppingCartDataManager.CartLoadType.FromJson)
                onPause()
            }
            else -> {}
        }
    }

    /**
     * Type 3 updates the sale page, the listed types select it and any other type changes nothing
     * before the follow-up; type 27 then starts checkout, while every other type reloads the cart.
     */
    override fun onItemAdded(wrapper: CartSalePageItem, type: Int) {
        when (type) {
            3 -> dataManager.updateSalePage(wrapper)
            4, 7, 17, 25, 27, 28, 29 -> dataManager.selectSalePage(wrapper)
        }
        if (type == 27) {
            setLoading()
        } else {
            onPause()
        }
    }

    override fun setCount(position: Int) {
        view.dismissLoading()
        // The position is removed first so the reload triggered by onPause fetches the cart
        // without that sale page.
        dataManager.run {
            removeSalePageAt(position)
            onPause()
        }
    }

    /**
     * Proposes one more than the current quantity; with qty 3 and qtyLimit 3 the proposal 4
     * exceeds the limit, so a formatted limit message is shown instead of the dialog.
     */
    override fun selectItem(wrapper: CartSalePageItem) {
        val position = wrapper.qty
        val nextPosition = position + 1
        if (nextPosition <= wrapper.qtyLimit) {
            wrapper.onIndexChanged(nextPosition)
            view.showRemoveItemDialog(wrapper, position)
        } else {
            view.hideDialog()
            // A missing context gives an empty format, so the message is empty rather than
            // failing.
            val qtyLimitFormat = view.context?.getString(R.string.shoppingcart_qty_limit_hint)
                    ?: ""
            view.showMessage(String.format(qtyLimitFormat, wrapper.qtyLimit.toString()), Toast.LENGTH_SHORT)
        }
    }

    override fun showGroup(position: Int, wrapper: SalePageItemInfo) {
        // Inserts at the given index, so the position must lie between 0 and the current size;
        // renderCart clears this list before each render.
        repository.promotionItems.add(position, wrapper)
    }

    /**
     * Proposes one less than the current quantity; with qty 1 the proposal is 0, which is below 1,
     * so the item detail is shown with its cart id and -1 instead of lowering the quantity.
     */
    override fun confirmItem(wrapper: CartSalePageItem) {
        val position = wrapper.qty
        val nextPosition = position - 1
        if (nextPosition >= 1) {
            wrapper.onIndexChanged(nextPosition)
            view.showRemoveItemDialog(wrapper, position)
        } else {
            view.showItemDetail(wrapper, wrapper.cartId.toInt(), -1)
        }
    }

    override fun applyCoupon(action: NextStepAction, path: String) {
        when (action) {
            // Nothing happens when the repository has no cart yet.
            NextStepAction.GoToNext -> repository.shoppingCart?.run {
                view.updateCartSummary(this)
            }
            // An empty or null path ignores the redirect; otherwise the URL is https plus the
            // configured domain plus the path, with shopId appended as a query parameter.
            NextStepAction.Redirect -> if (!path.isNullOrEmpty()) {
                val config = AppConfig.getInstance()
                val url = "https://" + config.getDomain() + path
                view.openUrl(Uri.parse(url).buildUpon()
                        .appendQueryParameter("shopId", config.shopId.toString())
                        .build().toString())
            }
            else -> {}
        }
    }

    override fun onPause() {
        // Refreshes the data manager before requesting the cart so the host loads from updated
        // local state; a load failure shows the retry view.
        dataManager.refresh()
        subscriptionHost?.loadShoppingCart(CheckSalePageCartCallback(this, 1), ErrorCallbackListener({ view.showRetry() }, 0))
    }

    /**
     * Claims all coupons of the CYTERO type for the current shop and member guid, then routes the
     * outcome through the local subscriber below.
     */
    override fun refresh() {
        view.dismissLoading()
        val shopId = AppConfig.getInstance().shopId
        val idManager: IdManager = MemberPrefs()
        val uuid = idManager.getGuid()

        // A network or stream error shows a confirm dialog tagged 6; a response with API0001 shows
        // retry and restarts checkout; any other code shows the server message with listener tag
        // 7.
        class CheckCyteroSubscriber : ErrorHandlingSubscriber<ReturnCode>() {
            override fun onError(throwable: Throwable) {
                view.hideDialog()
                view.showConfirm(CheckSalePageDialogClickListener(this@ShoppingCartCheckoutPresenter, 6))
            }

            override fun onNext(response: ReturnCode?) {
                view.hideDialog()
                when (ApiErrorCode.from(response?.ReturnCode)) {
                    ApiErrorCode.API0001 -> {
                        view.showRetry()
                        setLoading(true)
                    }
                    else -> view.showAlert(response?.Message
                            ?: "", CheckSalePageDialogClickListener(this@ShoppingCartCheckoutPresenter, 7))
                }
            }
        }
        TorlaNixApiClientV2.claimAllCoupon(
                shopId,
                uuid,
                "AndroidApp",
                4,
                CouponType.CYTERO.value).subscribeWith(CheckCyteroSubscriber()).also {
                    // The subscription is kept in the host's disposables so it is cleared together
                    // with the cart's other requests.
                    subscriptionHost?.cartData?.disposables?.add(it)
                }
    }

    /**
     * Both true and false start checkout; true only adds dismissing the loading indicator first.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            view.dismissLoading()
        }
        subscriptionHost?.startCheckout(CheckSalePageCartCallback(this@ShoppingCartCheckoutPresenter, 0))
    }

    override fun reload() {
        val cart = repository.shoppingCart
        when {
            // While the load type is FromJson the cached cart is not rendered; rendering waits for
            // a non-FromJson state with cart data.
            dataManager.getLoadType() == ShoppingCartDataManager.CartLoadType.FromJson -> {}
            cart?.shoppingCartData == null -> {}
            else -> renderCart(cart)
        }
    }

    override fun trackItem(wrapper: CartSalePageItem) {
        dataManager.deselectSalePage(wrapper)
    }

    override fun removeSaleItem(wrapper: CartSalePageItem, position: Int) {
        // Points-pay pairs pass the "PointsPay" tag and their pointsPayId; other items pass an
        // empty tag and 0.
        view.showError(wrapper, if (wrapper.isPointsPayPair) "PointsPay" else "", if (wrapper.isPointsPayPair) wrapper.pointsPayId else 0, position)
    }

    override fun moveToFavorite(wrapper: CartSalePageItem, position: Int) {
        // Same tag and id rule as removeSaleItem, but for the blocked-item view.
        view.showBlockedItem(wrapper, if (wrapper.isPointsPayPair) "PointsPay" else "", if (wrapper.isPointsPayPair) wrapper.pointsPayId else 0, position)
    }

    @VisibleForTesting
    fun handleApiCode(apiCode: ApiErrorCode?, cart: ShoppingCartV4?) {
        // The cart is stored before the code is checked, so even an unrecognised or null code
        // leaves the repository holding this response.
        repository.shoppingCart = cart
        if (apiCode == null) {
            return
        }
        when (apiCode) {
            ApiErrorCode.API5001, ApiErrorCode.API5011, ApiErrorCode.API5015 -> {
                // The location id becomes the default count, with null or negative clamped to 0;
                // the name is blanked whenever the id is null or at most 0, e.g. id -1 gives count
                // 0 and name "", id 12 keeps both.
                val defaultCount = cart?.shoppingCartData?.locationInfoEntity?.locationId
                var defaultName = cart?.shoppingCartData?.locationInfoEntity?.locationName
                DefaultPrefValues.defaultCount = if (defaultCount == null || defaultCount < 0) 0 else defaultCount

                if (defaultCount == null || defaultCount < 0 || defaultCount == 0) {
                    defaultName = ""
                }
                DefaultPrefValues.defaultName = defaultName ?: ""
                renderCart(cart)
            }
            ApiErrorCode.API5002 -> {
                view.hideDialog()
                view.hideContent()
                view.showAlert(cart?.message ?: "", null)
            }
            ApiErrorCode.API5003 -> view.showAlert(cart?.message
                    ?: "", CheckSalePageDialogClickListener(this, 0))
            // API5004 reloads the cart instead of rendering this response.
            ApiErrorCode.API5004 ->
                onPause()
            ApiErrorCode.API5009 -> view.showTwoButtonDialog(cart?.message ?: "",
                    CheckSalePageDialogClickListener(this, 1),
                    CheckSalePageDialogClickListener(this, 2))
            ApiErrorCode.API5012 -> {
                renderCart(cart)
                view.showAlert(cart?.message
                        ?: "", null)
            }
            ApiErrorCode.API5013 -> {
                view.hideDialog()
                view.showToast(cart?.message ?: "")
            }
            ApiErrorCode.API5014 -> {
                view.hideDialog()
                // With the flag true the view refreshes and the flag drops to false; the next
                // API5014 then shows the empty cart and raises it again.
                if (isRetryPending) {
                    isRetryPending = false
                    view.onRefresh()
                } else {
                    isRetryPending = true
                    view.showCartEmpty()
                }
            }
            ApiErrorCode.API5019 -> view.showTwoButtonDialog(cart?.message ?: "",
                    CheckSalePageDialogClickListener(this, 3),
                    CheckSalePageDialogClickListener(this, 4))
            ApiErrorCode.API5020 -> {
                // The stored promo code is cleared only when a context is available; the alert is
                // shown either way.
                view.context?.run {
                    PromoCodePrefs(this).clearPromoCode()
                }
                view.showAlert(cart?.message ?: "", CheckSalePageDialogClickListener(this, 5))
            }
            else -> {
                view.hideDialog()
                view.showAlert(cart?.message ?: "", null)
            }
        }
    }

    @VisibleForTesting
    fun renderCart(cart: ShoppingCartV4?) {
        // Promotion rows are cleared first so each render rebuilds them from scratch.
        repository.promotionItems.clear()
        if (cart == null || cart.shoppingCartData == null) {
            view.hideContent()
            view.hideDialog()
            return
        }

        // isEmpty() != false is true for both a null and an empty list, so content is hidden only
        // when all eight lists are null or empty.
        if (cart.shoppingCartData?.salePageGroupList?.isEmpty() != false
            && cart.shoppingCartData?.soldoutTelreMex?.isEmpty() != false
            && cart.shoppingCartData?.nonRetailSameCartTelreMex?.isEmpty() != false
            && cart.shoppingCartData?.unMappingCheckoutTelreMex?.isEmpty() != false
            && cart.shoppingCartData?.unReachPurchaseExtraAmountThresholdTelreMex?.isEmpty() != false
            && cart.shoppingCartData?.insufficientPointsTelreMex?.isEmpty() != false
            && cart.shoppingCartData?.salePageGiftCyteRoGroupList?.isEmpty() != false
            && cart.shoppingCartData?.noAvailableCheckoutPeriodTelreMex?.isEmpty() != false
        ) {
            view.hideContent()
            return
        }

        if (isFirstRender) {
            isFirstRender = false
            if (hasOverseaNoIntersection(repository.shoppingCart)) {
                view.notifyChanged()
            }
        }

        //判斷是否顯示店到店取貨資訊
        val retailStoreShippingInfo: RetailStoreShippingInfo? = repository.shoppingCart
                ?.shoppingCartData
                ?.retailStoreShippingInfo
        // The store block needs retail store enabled in both app config and stored prefs plus
        // shipping info on the cart; otherwise the empty view is shown.
        if (AppConfig.getInstance().isRetailStoreEnabled
            && RetailStorePrefs.getInstance(AppContext.context).isLocationStoreEnable()
            && retailStoreShippingInfo != null) {
            // A blank or null location id is kept as null rather than converted.
            val locationId: Int? = if (retailStoreShippingInfo.locationId?.isBlank() == false) {
                retailStoreShippingInfo.locationId?.toInt()
            } else null
            val info = MemberLocationWrapper(
                    locationId,
                    retailStoreShippingInfo.locationName,
                    retailStoreShippingInfo.deliveryAddress,
                    retailStoreShippingInfo.deliveryFullAddress,
                    retailStoreShippingInfo.shippingProfileType,
                    retailStoreShippingInfo.isEnableRetailStore,
                    false
            )

            // 儲存店到店的資訊
            PxRetailStoreHelper(AppContext.context).saveStoreInfo(info)

            //設定預覽店到店資訊 UI
            view.setRetailStore(RetailStoreShippingWrapper(
                    retailStoreShippingInfo.nearestAvailableTimeMessage,
                    retailStoreShippingInfo.isRetailStoreEditable ?: true)
            )
        } else {
            view.showEmptyView()
        }

        when {
            // The pay-type maximum wins when the pay-type limit is exceeded, even if the shipping
            // limit is also exceeded; with only the shipping limit exceeded, shippingMaxPriceLimit
            // is shown.
            cart.shoppingCartData.checkoutType.isTotalPriceOverShippingLimit
                    || cart.shoppingCartData.checkoutType.isTotalPriceOverPayTypeLimit -> {
                val hasHighLimitPrice = cart.shoppingCartData.checkoutType.isTotalPriceOverPayTypeLimit
                val maxHighLimitPrice: BigDecimal = if (hasHighLimitPrice) {
                    cart.shoppingCartData.checkoutType.maxOverLimitPayTypePrice
                } else {
                    cart.shoppingCartData.checkoutType.shippingMaxPriceLimit
                }
                view.setPoints(maxHighLimitPrice)
            }
            // Checked only when neither upper limit applies; a null lower-limit flag counts as
            // false.
            cart.shoppingCartData.checkoutType.totalPriceUnderPayTypeLowerLimit == true -> {
                view.setPointDiscount(cart.shoppingCartData.checkoutType.minUnderLimitPayTypePrice)
            }
            else -> view.onCancelDialog()
        }

        // A disabled button shows its message as a warning when it is non-empty, refreshes the
        // cart when it is empty and does neither when it is null, then always disables the next
        // step.
        if (cart.shoppingCartData?.nextStepButtonInfo?.isEnable == false) {
            cart.shoppingCartData?.nextStepButtonInfo?.disableMessage?.let {
                if (it.isNotEmpty()) {
                    view.showWarning(it)
                } else {
                    view.refreshCart()
                }
            }
            view.disableNextStep()
        } else {
            view.refreshCart()
            val subTotalPayment: BigDecimal = cart.shoppingCartData?.subTotalPayment ?: BigDecimal.ZERO
            // A subtotal of zero or less disables the next step only when the gift group list is
            // null or empty; subtotal 0 with gift groups present shows loading instead.
            if (subTotalPayment.compareTo(BigDecimal.ZERO) <= 0 && cart.shoppingCartData?.salePageGiftCyteRoGroupList?.isEmpty() != false) {
                view.disableNextStep()
            } else {
                view.showLoading()
            }
        }

        // The converter and this presenter are bundled into the callback that receives the
        // promotion result.
        val onFinish = CartPromotionConverter(cart).run {
            CartItemsLambda(
                this,
                    this@ShoppingCartCheckoutPresenter, cart)
        }

        // A cached promotion response is replayed through Flowable.just; otherwise getPromotion
        // requests one for this cart's data, and errors are only logged.
        repository.run {
            (promotionResponse?.run { Flowable.just(this) }
                    ?: getPromotion(cart.shoppingCartData))
                    .subscribeWith(SubscriberFactory.createWithErrorLog(PromotionResponseForwarder(onFinish)))
                    .also {
                        subscriptionHost?.cartData?.disposables?.add(it)
                    }
        }

        // The shipping section reads from the repository cart, which handleApiCode set to this
        // same response before rendering.
        val data = repository.shoppingCart?.shoppingCartData

        val selectedShippingArea: ShippingArea? = data?.selectedShippingArea
        val shippingAreaList: List<ShippingArea> = data?.shippingAreaList ?: emptyList()
        val subShippingAreaList: List<ShippingArea> = data?.subShippingAreaList ?: emptyList()
        val isAbroadEnable = data?.canOverseaShipping ?: false
        val hasAbroadStorePickup = data?.hasAbroadStorePickup ?: false
        val subTotalPayment = data?.subTotalPayment ?: BigDecimal.ZERO
        // A missing flag counts as all sub areas filled in.
        val isAllSubAreaCompile = data?.isAllSubShippingAreasPopulated ?: true
        val displayShippingType = data?.selectedCheckoutShippingTypeGroup
        val shippingType = ShippingType.from(displayShippingType?.shippingProfileTypeDef)

        // A selected area of the sub areas' country that is missing from the sub area list must be chosen again
        val isNeedSelectArea = selectedShippingArea == null
                || (subShippingAreaList.firstOrNull()?.countryId == selectedShippingArea.countryId
                && subShippingAreaList.none { it.id == selectedShippingArea.id })

        // When a selection is needed the title is the select-shipping prompt; otherwise it is the
        // area name, with the delivery type appended when shown, e.g. name A and delivery type B
        // give A(B).
        val shippingAreaTitle: String =
                if (isNeedSelectArea)
                    checkoutView.context.getString(R.string.shoppingcart_checksalepage_pls_select_shipping)
                else
                    selectedShippingArea?.run {
                        if (isDisplayDeliveryType == true) {
                            "${name ?: ""}($deliveryTypeName)"
                        } else {
                            name
                        }
                    } ?: ""

        // DranoTo shipping binds the title and subtotal but hides the area, title and total texts.
        if (ShippingType.DranoTo == shippingType) {
            this.checkoutView.bindArea(shippingAreaTitle, subTotalPayment)
            this.checkoutView.areaText.visibility = View.GONE
            this.checkoutView.areaTitleText.visibility = View.GONE
            this.checkoutView.totalPaymentText.visibility = View.GONE
        } else if (isAbroadEnable || subShippingAreaList.isNotEmpty() || hasAbroadStorePickup) {
            val viewData = ShippingAreaListViewData(
                    isAbroadEnable,
                    hasAbroadStorePickup,
                    shippingAreaList,
                    subShippingAreaList,
                    selectedShippingArea,
                    isAllSubAreaCompile)

            this.checkoutView.setAreaList(viewData, shippingAreaTitle, subTotalPayment,
                    ShippingAreaResolver(this))
        } else {
            this.checkoutView.bindArea(shippingAreaTitle, subTotalPayment)
            this.checkoutView.areaText.visibility = View.VISIBLE
            this.checkoutView.areaTitleText.visibility = View.VISIBLE
            this.checkoutView.totalPaymentText.visibility = View.VISIBLE
        }

        val loyaltyPoint = repository.shoppingCart
                ?.shoppingCartData
                ?.loyaltyPoint
        // valueOf throws for an unknown or empty name, so a missing display type becomes "" and
        // falls back to Hide.
        val viewType: LoyaltyPointViewType = try {
            LoyaltyPointViewType.valueOf(loyaltyPoint?.displayType
                    ?: "")
        } catch (e: Exception) {
            LoyaltyPointViewType.Hide
        }

        // Discounts and point totals go through abs so the summary always receives non-negative
        // amounts; missing values become zero or empty text.
        val checkoutInput = CheckoutInput(
                viewType,
                loyaltyPoint?.loyaltyPointConvertRatio?.points ?: BigDecimal.ZERO
                , loyaltyPoint?.loyaltyPointConvertRatio?.dollars ?: BigDecimal.ZERO
                , loyaltyPoint?.isUsing ?: false
                , loyaltyPoint?.discountPrice?.abs() ?: BigDecimal.ZERO
                , loyaltyPoint?.totalBalancePoint ?: BigDecimal.ZERO
                , loyaltyPoint?.totalPointsPay?.totalPoints?.abs() ?: BigDecimal.ZERO
                , loyaltyPoint?.prompt ?: ""
                , loyaltyPoint?.ruleDescription ?: ""
                , loyaltyPoint?.description ?: ""
                , loyaltyPoint?.checkoutDiscountPrice?.abs() ?: BigDecimal.ZERO
                , loyaltyPoint?.checkoutPoints?.abs() ?: BigDecimal.ZERO
        )

        // The summary gets LoyaltyPointDataFunction to call back into this presenter, then the
        // view receives the whole cart.
        this.view.run {
            showCheckoutSummary(checkoutInput, LoyaltyPointDataFunction(this@ShoppingCartCheckoutPresenter))
            updateCart(cart)
        }
    }

    override fun clear() {
        // Matches the item's SKU id against the selected delivery periods; a null period list
        // gives false, and any matching entry with a non-zero period value gives true.
        fun TelreMex.isMatchShippingPeriod(): Boolean {
            val selectedDeliveryPeriod = repository.shoppingCart
                    ?.shoppingCartData
                    ?.selectedDeliveryPeriodList
                    ?.filter {
                        it.saleProductSkuId == this@isMatchShippingPeriod.saleProductSKUId?.toLong()
                    }
            return selectedDeliveryPeriod?.any { it.periodValue != 0 }
                   ?: false
        }

        // Only the first regular-order sale page is checked for a selected delivery period
        val isAllSelected = repository.shoppingCart
                ?.shoppingCartData
                ?.salePageGroupList
                ?.flatMap {
                    it.telreMex ?: emptyList()
                }
                ?.firstOrNull {
                    SaleProductShippingTypeDef.RegularOrder.name == it.saleProductShippingTypeDef
                }
                ?.isMatchShippingPeriod()
                ?: true

        // An unmatched regular-order item stops here with an alert; the alert text is empty when
        // no context is available.
        if (!isAllSelected) {
            view.showAlert(view.context?.getString(R.string.shoppingcart_regular_order_unselected_period_message) ?: "", null)
            return
        }

        // Without a selected shipping area the view is finished rather than continuing.
        if (repository.shoppingCart?.shoppingCartData?.selectedShippingArea == null) {
            view.finish()
            return
        }

        repository.shoppingCart?.run {
            // Over a limit, under the pay-type lower limit or a non-positive subtotal stops
            // silently, unless gift groups are present.
            if ((isOverShippingOrPayTypeLimit(this) || isTotalPriceUnderPayTypeLowerLimit(this) || !isSubTotalPositive(this))
                    && isGiftCyteRoGroupEmpty(this)) {
                return
            }

            when {
                // Sold-out items take priority over the popup and the summary.
                !isSoldoutListEmpty(this) ->
                    view.setSalePages(shoppingCartData?.soldoutTelreMex
                            ?: emptyList())

                // Each popup button keeps its name, its NextStepAction and its path, which
                // applyCoupon later uses for a redirect.
                shoppingCartData?.nextStepAlert?.isShowPopup == true -> {
                    val alert = shoppingCartData?.nextStepAlert
                    val leftButton = NextStepAlertWrapper.ButtonAction(
                            alert?.leftButton?.name ?: "",
                            NextStepAction.fromValue(alert?.leftButton?.type),
                            alert?.leftButton?.path
                    )
                    val rightButton = NextStepAlertWrapper.ButtonAction(
                            alert?.rightButton?.name ?: "",
                            NextStepAction.fromValue(alert?.rightButton?.type),
                            alert?.rightButton?.path
                    )
                    val message = alert?.message ?: ""
                    view.showDialog(NextStepAlertWrapper(message, leftButton, rightButton))
                }

                else -> view.updateCartSummary(this)
            }
        }
    }

    /**
     * Scans promotion rows from last to first and returns the index of the last row whose quantity
     * equals any given type, or -1; e.g. quantities [2, 5, 2] with type 2 return 2.
     */
    override fun countItems(vararg types: Int): Int {
        repository.promotionItems.run {
            val iterator = listIterator(size)
            while (iterator.hasPrevious()) {
                val i = iterator.previousIndex()
                val item = iterator.previous()
                if (types.any { type -> item.quantity == type }) {
                    return i
                }
            }
            return -1
        }
    }
}
