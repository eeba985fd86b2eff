/*
 * A button that serves as the view for an add-to-cart presenter. The host configures it through
 * setters that write straight into the presenter, and clicks go through an
 * AddShoppingCartClickListener built around this button. The presenter calls back through the
 * AddShoppingCartView methods here, which show dialogs, toasts, the SKU picker or the login route,
 * log analytics, and pass start, dismiss and result events to an optional AddShoppingCartListener.
 * The presenter's sale page wrapper is cleared when the button leaves the window, unless its
 * lifecycle owner is resumed at that moment.
 */
package com.torlanix.ui

import addcart.AddShoppingCartPresenter
import addcart.AddShoppingCartView
import analytics.AnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.product.sku.ProductSKUDialogFragment
import app.dialog2.DialogUtils
import app.route.args.CouponRouteFactory
import app.ui.widget.AddShoppingCartClickListener
import app.ui.widget.DefaultCartAction
import app.ui.widget.DisplayableItem
import app.resources8.StringResourceIds
import app.product.sku.Dismissible
import app.cache.gh.AppUtils

open class AddShoppingCartButton(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatButton(context, attrs),
    AddShoppingCartView,
    Dismissible {
    /**
     * Optional host callback that receives onStart, onDismiss and onResult. It is separate from
     * the presenter's own ButtonClickListener, which setAddShoppingCartListener sets.
     */
    private var listener: AddShoppingCartListener? = null

    /**
     * Created with this button as its view, so the presenter's callbacks land in the overrides
     * below. Because it is a public var, a host can replace it.
     */
    var presenter: AddShoppingCartPresenter = AddShoppingCartPresenter(DefaultCartAction(), this)

    init {
        isAllCaps = false
        setOnClickListener(AddShoppingCartClickListener(this, 1000L))
    }

    override fun onStart() {
        listener?.onStart()
    }

    override fun navigateToLogin() {
        CouponRouteFactory.routeLoginMainDefault().navigate(context, null)
    }

    override fun dismiss() {
        listener?.onDismiss()
    }

    override fun onAddResult(returnCode: ReturnCode) {
        listener?.onResult(returnCode)
    }

    fun setSalePageId(salePageId: Int) {
        presenter.salePageId = salePageId
    }

    /**
     * All three arguments are string resource ids, and they are resolved to text here before
     * logging.
     */
    override fun trackEvent(category: Int, action: Int, label: Int) {
        AnalyticsTracker.getInstance().trackEventWithLabel(
            context.getString(category),
            context.getString(action),
            context.getString(label)
        )
    }

    override fun trackAddToCart(
        displayableItem: DisplayableItem,
        skuQty: Int
    ) {
        val desc = displayableItem.getDescription(context)
        val hint = displayableItem.getHint(context)
        // Logs the item's description and hint as category and action, with the quantity as label
        // text; a quantity of 2 is sent as "2".
        AnalyticsTracker.getInstance().trackEventWithLabel(desc, hint, skuQty.toString())
    }

    override fun showMessage(message: String) {
        DialogUtils.showOkDialog(context, message)
    }

    override fun showToast(@StringRes textRes: Int) {
        AppUtils.showLongToast(context, context.getString(textRes))
    }

    fun setSkuId(skuId: Int) {
        presenter.skuId = skuId
    }

    fun setMode(mode: DisplayableItem) {
        presenter.mode = mode
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        presenter.lifecycleOwner = lifecycleOwner
    }

    fun setSalePageWrapper(wrapper: SalePageWrapper) {
        presenter.setSalePageWrapper(wrapper)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // With no lifecycle owner the state is null, which is not RESUMED, so the wrapper is
        // cleared in that case too; only a resumed owner keeps it across a detach.
        if (presenter.lifecycleOwner?.lifecycle?.currentState != Lifecycle.State.RESUMED) {
            presenter.clearSalePageWrapper()
        }
    }

    override fun trackAddToCartEvent(salePageWrapper: SalePageWrapper, displayableItem: DisplayableItem) {
        // The product is tracked first, for every item kind, including buy-now.
        AnalyticsTracker.getInstance().trackProduct(
            salePageWrapper.salePageId, salePageWrapper.title
        )
        val index = 0
        // Only the first SKU property set is read, so the list must hold at least one entry.
        val skuPropertySet = salePageWrapper.skuPropertySetList[index]

        if (displayableItem.name == "com.torlanix.product.BUY_NOW") {
            return
        }
        // The item name picks the campaign label, and any name not listed falls back to the sale
        // page string.
        val value = when (displayableItem.name) {
            "com.torlanix.product.PROMOTION_DETAIL" -> context.getString(StringResourceIds.fa_promotion_detail)
            "com.torlanix.product.BUY_NOW" -> null
            "com.torlanix.product.WISH_LIST_ADD_TO_CART" -> context.getString(StringResourceIds.fa_wish_list)
            else -> context.getString(StringResourceIds.fa_sale_page)
        }
        // Quantity is fixed at 1 and the variant is empty. The image is the first main image, or
        // empty when the list has none.
        AnalyticsTracker.getInstance().logAddToCart(
            quantity = 1,
            productId = salePageWrapper.salePageId.toString(),
            productName = salePageWrapper.title,
            price = salePageWrapper.price.toDouble(),
            skuId = skuPropertySet.SaleProductSKUId.toString(),
            variant = "",
            paramCampaignId = value,
            paramShopCategoryName = salePageWrapper.shopCategoryText,
            imageUrl = if (salePageWrapper.mainImageList.isEmpty()) "" else salePageWrapper.mainImageList[0].PicUrl
        )
    }

    override fun showSkuDialog(salePageWrapper: SalePageWrapper, displayableItem: DisplayableItem) {
        val prop = ProductSKUDialogFragment.newInstance(
            salePageWrapper,
            displayableItem,
            null
        )
        try {
            // If the context is not an AppCompatActivity, the cast fails, the exception is caught,
            // and no dialog is shown.
            val activity = context as AppCompatActivity
            // This button implements Dismissible, so it is handed to the dialog as its
            // loadingDialog.
            prop.loadingDialog = this
            prop.show(activity.supportFragmentManager, "TagSKU")
        } catch (e: ClassCastException) {
            // Class cast to activity fail
        }
    }

    fun setAddShoppingCartListener(listener: ProductBottomButton.ButtonClickListener) {
        presenter.listener = listener
    }

    fun setonAddShoppingCartListener(listener: AddShoppingCartListener) {
        this.listener = listener
    }

    /**
     * Only onResult must be implemented; onStart and onDismiss do nothing by default.
     */
    abstract class AddShoppingCartListener {
        open fun onStart() {}
        open fun onDismiss() {}
        abstract fun onResult(returnCode: ReturnCode)
    }
}
