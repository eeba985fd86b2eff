/*
 * Handles taps on the add-to-cart button of a SKU picker, reading the selected spec and quantity
 * from ProductSkuView and its skuHelper. A quantity within range either posts a BasketSkuEvent on
 * the EventBus (promotion detail) or goes through addToBasket, which logs analytics and sends the
 * cart request whose result goes to SkuResultHandler. An out-of-range quantity on a sold-out SKU
 * with back-in-stock alerts toggles the alert subscription instead. Any other out-of-range case
 * shows a toast asking for a correct spec and quantity.
 */
package app.product.sku

import android.content.Context
import android.view.View
import analytics.AnalyticsTracker
import app.backinstock.BackInStockHelper
import com.torlanix.data.model.salepage.SKUPropertySet
import com.torlanix.event.BasketSkuEvent
import com.torlanix.product.sku.ProductSkuView
import app.common.ReflectionUtils
import de.greenrobot.event.EventBus
import app.errorhandling.SubscriberFactory
import app.cache.gh.AppUtils
import app.resources8.StringResourceIds
import shoppingcart.api.ShoppingCartApi
import app.util2.DebounceClickListener

// 點擊加入購物車按鈕事件
class SkuAddToCartClickListener(val skuView: ProductSkuView) : DebounceClickListener(1000) {
    /**
     * Taps within 1000 ms of the last accepted one are dropped by DebounceClickListener, so one
     * burst of taps sends at most one request.
     */
    override fun onDebouncedClick(view: View) {
        try {
            // Copies the current selection first so every lookup below reads the same SKU
            // property.
            skuView.selectedSkuProp = skuView.selectedProp
            // check current spec and amount
            val maxQty = skuView.skuHelper.getMaxQty(skuView.skuHelper.getSkuId(skuView.selectedSkuProp))
            val qty = ProductSkuView.qtyLayoutOf(skuView).getQty()
            val skuId = skuView.skuHelper.getSkuId(skuView.selectedSkuProp)
            val imageUrl = skuView.skuHelper.getImageUrl(skuId)
            val skuPropertySet = skuView.skuHelper.getSkuPropertySet(skuId)
            val skuName = skuView.skuHelper.skuNameMap[skuView.selectedSkuProp]
            // Valid range is 1..maxQty: with maxQty 5, a qty of 0 or 6 takes this branch and a qty
            // of 3 goes on to the add path.
            if (1 > qty || qty > maxQty) {
                if (skuView.backInStockAlertProduct && skuView.selectedSkuProp != "" && skuPropertySet.SellingQty == 0) {
                    val backInStockHelper = BackInStockHelper(skuView.context)
                    // SoldOut subscribes to the alert, Subscribed removes it, and any other status
                    // falls back to the toast.
                    when (ProductSkuView.backInStockStatusOf(skuView)) {
                        ProductSkuView.BackInStockAlertStatus.SoldOut -> {
                            val salePageId = skuView.viewTypeForFa
                            backInStockHelper.salePageId = salePageId
                            backInStockHelper.skuId = null
                            // Without an active session the alert cannot be checked, so the login
                            // dialog is shown instead.
                            if (ReflectionUtils.hasActiveSession()) {
                                backInStockHelper.checkEmail(skuView.salePageData.salePageId.toString(),
                                        skuId.toString(), SoldOutFinishListener())
                                // Runs right after the request starts, not when it finishes; the
                                // passed listener's onFinish does nothing.
                                ProductSkuView.notifyCartChanged(skuView)
                            } else {
                                backInStockHelper.showLoginDialog()
                            }
                        }
                        ProductSkuView.BackInStockAlertStatus.Subscribed -> {
                            val salePageId = skuView.viewTypeForFa
                            backInStockHelper.salePageId = salePageId
                            backInStockHelper.skuId = null
                            backInStockHelper.deleteBackInStock(skuView.salePageData.salePageId.toString(),
                                    skuId.toString(), SubscribedFinishListener())
                            ProductSkuView.notifyCartChanged(skuView)
                        }
                        else -> AppUtils.showLongToast(skuView.context,
                                skuView.context.getString(StringResourceIds.add_cart_choose_correct_prop_and_qty))
                    }
                } else {
                    AppUtils.showLongToast(skuView.context,
                            skuView.context.getString(StringResourceIds.add_cart_choose_correct_prop_and_qty))
                }
            } else {
                // Promotion detail does not call the cart API here; it only hands the chosen SKU
                // to EventBus subscribers.
                val isDetail = ProductSkuView.skuCurrentTypeOf(skuView) === ProductSkuView.SkuCurrentType.PromotionDetail
                if (isDetail) {
                    // Rebinds skuName for this branch, falling back to an empty name when no
                    // property is selected.
                    val skuName = skuView.selectedSkuProp?.let { skuView.skuHelper.skuNameMap[it]!! } ?: ""

                    val promoSkuId = skuView.skuHelper.getSkuId(skuView.selectedSkuProp)
                    val promoSkuPropertySet = skuView.skuHelper.getSkuPropertySet(promoSkuId)
                    EventBus.getDefault().post(BasketSkuEvent(promoSkuId, qty, skuName,
                            promoSkuPropertySet.Price, skuView.salePageData.title))
                    AnalyticsTracker.getInstance().trackEventWithLabel(
                        skuView.mode.getDescription(skuView.context),
                        skuView.mode.getHint(skuView.context),
                        skuView.salePageData.salePageId.toString())
                    ProductSkuView.notifyCartChanged(skuView)
                } else {
                    val viewTypeForFa = skuView.viewTypeForFa
                    // When viewTypeForFa is empty, no cart request is made on this tap.
                    if (viewTypeForFa.isNotEmpty()) {
                        addToBasket(view, qty, skuId, skuPropertySet, skuName, viewTypeForFa, null, imageUrl)
                    }
                }
                // Shown after either add path; this method never hides it again.
                if (ProductSkuView.progressBarOf(skuView).visibility == View.GONE) {
                    ProductSkuView.progressBarOf(skuView).visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // Any failure above only prints a stack trace, so the user sees no message.
            e.printStackTrace()
        }
    }

    /**
     * Logs add-to-cart analytics, then sends the cart request; the returned subscription is tied
     * to the page cache so it can be disposed with the page.
     */
    fun addToBasket(v: View, qty: Int, skuId: Int, skuPropertySet: SKUPropertySet, skuName: String, viewType: String, listType: String?, imageURL: String) {
        // Compared by enum name through a safe call, so a null current type takes the else branch.
        if (ProductSkuView.SkuCurrentType.BuyNow.name == ProductSkuView.skuCurrentTypeOf(skuView)?.name) {
            AnalyticsTracker.getInstance().logAddToCartFacebook(v.context,
                skuPropertySet.Price.toDouble(), skuView.salePageData.shopCategoryId,
                skuView.salePageData.salePageId, skuView.salePageData.title)
        } else {
            AnalyticsTracker.getInstance().logAddToCartAndTrack(v.context,
                skuPropertySet.Price.toDouble(), skuView.salePageData.shopCategoryId,
                skuView.salePageData.salePageId, skuView.salePageData.title, qty)
        }

        AnalyticsTracker.getInstance().logAddToCart(qty.toLong(), skuView.salePageData.salePageId.toString(),
            skuView.salePageData.title,
            skuPropertySet.Price.toDouble(),
            skuId.toString(),
            skuName, viewType, null, imageURL)

        AnalyticsTracker.getInstance().trackEventWithLabel(
            skuView.mode.getDescription(skuView.context),
            skuView.mode.getHint(skuView.context),
            skuView.salePageData.salePageId.toString())

        // The request below takes its SKU id from selectedSkuProp, not from the skuId argument, so
        // this assignment decides which SKU is sent.
        skuView.selectedSkuProp = skuView.selectedProp
        // [Points] PointsPayItem(PointsPayId 紅利包ID)
        var pointsPayId = 0
        // These defaults are sent unless a matching points-pay item with nonzero points is found.
        var pointType = ""

        if (skuView.salePageData.isPointsPayProduct) {
            val pointsPayPropId = skuView.selectedPointsPayProp
            // find returns the first item whose pointsPayValue matches the selected points
            // property, or null if none matches.
            val selectedPointsPayItem = skuView.pointsPayItems.find { it.pointsPayValue == pointsPayPropId
            }
            // An item worth 0 points is treated as if none were chosen.
            if (selectedPointsPayItem != null && selectedPointsPayItem.points != 0) {
                pointsPayId =  selectedPointsPayItem.pointsPayId
                pointType = "PointsPay"
            }
        }
        val subscriber = ShoppingCartApi.addToShoppingCart(skuView.salePageData.shopId,
            skuView.salePageData.salePageId.toLong(),
            skuView.skuHelper.getSkuId(skuView.selectedSkuProp).toLong(),
            qty,
            pointType,
            pointsPayId)
            .subscribeWith(SubscriberFactory.create(SkuResultHandler(skuView, qty)))
        // Adding it to the page's CompositeDisposable lets the request be cancelled when that
        // container is cleared.
        skuView.pageCache.compositeDisposable.add(subscriber)
    }
}
