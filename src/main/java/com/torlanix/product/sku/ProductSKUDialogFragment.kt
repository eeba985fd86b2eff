/*
 * A bottom sheet that hosts a ProductSkuView. A sale page, a display mode and an optional
 * promotion basket list are passed in through arguments. The view is built and sized in
 * createContentView, and the same data is bound again on each resume. Callbacks from the SKU view
 * can switch the next layout to wrap-content, or close the sheet after a cart action.
 * attachedContext is set in onAttach, so it must be set before the content view is created or the
 * screen view is logged.
 */
package com.torlanix.product.sku

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import analytics.AnalyticsTracker
import app.router2.ActivityNavigator
import app.product.sku.Dismissible
import app.resources8.StringResourceIds
import app.ui.widget.DisplayableItem

import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.data.model.salepagev2info.SalePageWrapper

class ProductSKUDialogFragment : NyBottomSheetDialogFragment(), ProductSkuView.ProductSkuCallback {
    private lateinit var attachedContext: Context
    private lateinit var skuView: ProductSkuView
    /**
     * This is set to true by the view's add-to-cart success callback and is never reset to false
     * here.
     */
    var addedToCart: Boolean = false
    private var basketItemList: List<PromotionEngineCalculateSalePage>? = null
    var loadingDialog: Dismissible? = null
    private var mode: DisplayableItem? = null
    private var salePage: SalePageWrapper? = null
    /**
     * onSkuCleared sets this flag, and it takes effect only the next time createContentView runs.
     */
    private var wrapContent: Boolean = false

    companion object {
        private const val SALE_PAGE_WRAPPER = "com.torlanix.product.sku.ProductSKUDialogFragment.salePage"
        private const val MODE = "com.torlanix.product.sku.ProductSKUDialogFragment.mode"
        private const val BASKET_ITEM_LIST = "com.torlanix.product.sku.ProductSKUDialogFragment.basketItemList"

        @JvmStatic
        fun newInstance(wrapper: SalePageWrapper?, mode: DisplayableItem?, list: List<PromotionEngineCalculateSalePage>?): ProductSKUDialogFragment {
            val fragment = ProductSKUDialogFragment()
            val args = Bundle().apply {
                putParcelable(SALE_PAGE_WRAPPER, wrapper)
                putSerializable(MODE, mode)
                // The list is copied into an ArrayList so it can be stored as a parcelable array
                // list.
                list?.let { putParcelableArrayList(BASKET_ITEM_LIST, ArrayList(it)) }
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun createContentView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Each field is read only when its key is present, so any value that is missing stays
        // null.
        arguments?.let {
            if (it.containsKey(SALE_PAGE_WRAPPER)) {
                salePage = it.getParcelable(SALE_PAGE_WRAPPER)
            }

            if (it.containsKey(MODE)) {
                mode = it.getSerializable(MODE) as DisplayableItem?
            }

            if (it.containsKey(BASKET_ITEM_LIST)) {
                basketItemList = it.getParcelableArrayList(BASKET_ITEM_LIST)
            }
        }

        val productSkuView = ProductSkuView(attachedContext)
        skuView = productSkuView
        val productWrapper = salePage
        val c = mode

        // Binding needs both the sale page and the mode. If either one is null, the view is
        // returned unbound.
        if (productWrapper != null && c != null) {
            productSkuView.bind(productWrapper, c, this)

            basketItemList?.let {
                skuView.setPromotionBasketItemList(it)
            }
        }

        if (wrapContent) {
            productSkuView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            // For a screen 2000 px tall, the sheet content is fixed at 1500 px, which is 75% of
            // the height.
            val virtual = inflater.context.resources.displayMetrics.heightPixels
            val tFrameHeight = (virtual * 0.75).toInt()
            productSkuView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    tFrameHeight)
        }
        productSkuView.setOnAddToCartSuccess {
            addedToCart = true
        }
        return skuView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onResume() {
        super.onResume()
        val productWrapper = salePage
        val c = mode
        if (productWrapper != null && c != null) {
            // This rebinds after createContentView has already bound the view, so on first display
            // bind runs twice.
            skuView.bind(productWrapper, c, this)
            basketItemList?.let {
                skuView.setPromotionBasketItemList(it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTracker.getInstance().logScreenView(attachedContext.getString(StringResourceIds.ga_screen_name_product_sku_relay_page))
    }

    override fun onSkuCleared() {
        wrapContent = true
    }

    /**
     * The shopping cart is opened first, then the keyboard is hidden and the loading dialog is
     * dismissed before the sheet closes.
     */
    override fun onBuyNowClicked() {
        ActivityNavigator.toShoppingCart(attachedContext)
        skuView.hideKeyboard()
        loadingDialog?.dismiss()
        dismiss()
    }

    /**
     * Same teardown as buy now, but without navigating anywhere.
     */
    override fun onCartRefresh() {
        skuView.hideKeyboard()
        loadingDialog?.dismiss()
        dismiss()
    }
}
