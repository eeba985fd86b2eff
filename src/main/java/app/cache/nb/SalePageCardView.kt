/*
 * A product card in the buy-extra list that inflates its own layout, exposes its child views as
 * fields for an adapter, and acts as the add-to-cart view for its presenter. setBuyExtraComponent
 * links the card to a BuyExtraPresenter and builds the AddToCartPresenter from it. A finished add
 * or a dismiss logs a cart click and closes the buy-extra presenter. A product click logs and
 * opens the sale page, and both clicks label analytics with the 1-based position and the bound
 * SalePage.
 */
package app.cache.nb

import addcart.AddShoppingCartPresenter as AddToCartPresenter
import addcart.AddShoppingCartView as AddToCartView
import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Paint
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.torlanix.R.id
import com.torlanix.R.layout
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.salepage.SKUPropertySet
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.data.model.shoppingcart.buyextra.SalePage
import com.torlanix.product.sku.ProductSKUDialogFragment
import com.torlanix.R
import app.dialog2.DialogUtils
import app.ui.widget.DisplayableItem
import app.product.sku.Dismissible
import app.route.args.CouponRouteFactory
import app.cache.gh.AppUtils
import theme.ThemeManager
import app.util2.throttleClick
import app.resources8.PageEventHandler

open class SalePageCardView(context: Context) : CardView(context), AddToCartView, Dismissible {

    /**
     * Zero-based slot in the list; analytics strings get position + 1, so slot 0 is reported as 1.
     */
    @JvmField
    var position: Int = 0

    /**
     * Set by setBuyExtraComponent; both click trackers dereference it with !!, so they throw if it
     * is still null.
     */
    @JvmField
    var buyExtraPresenter: BuyExtraPresenter? = null
    /**
     * Rebuilt from the buy-extra presenter's tracker on each setBuyExtraComponent call.
     */
    @JvmField
    var presenter: AddToCartPresenter? = null

    /**
     * Must be bound before either click tracker runs, since both read its id and title with !!.
     */
    @JvmField
    var salePage: SalePage? = null

    // Fields, not properties: SalePageAdapter (Java) binds them directly.
    @JvmField val image: ImageView
    @JvmField val nameText: TextView
    @JvmField val suggestPriceText: TextView
    @JvmField val priceText: TextView
    @JvmField val addToCartButton: TextView
    /**
     * Holds the constructor context; the code reads this field and getContext() interchangeably
     * for the same context.
     */
    @JvmField val context: Context

    init {
        this.context = context
        // Inflates the layout with this card as parent, so the findViewById lookups below search
        // the inflated views.
        FrameLayout.inflate(context, layout.shoppingcart_buy_extra_sale_page, this)
        this.useCompatPadding = true
        this.radius = 0f
        this.preventCornerOverlap = false

        // Clicks are throttled to one per 1000 ms so repeated taps do not add to the cart twice.
        val addCarText = findViewById<TextView>(R.id.tv_sale_page_add_car)
        ThemeManager.getInstance().applyButtonTheme(addCarText)
        this.addToCartButton = addCarText
        addCarText.throttleClick(
            1000L,
            PageEventHandler(this),
        )

        this.image = findViewById<ImageView>(R.id.sale_page_image)
        this.nameText = findViewById<TextView>(R.id.sale_page_name)

        val suggestPrice = findViewById<TextView>(R.id.sale_page_suggest_price)
        this.suggestPriceText = suggestPrice
        // OR keeps the existing paint flags and adds a strike-through to the suggested price.
        suggestPrice.paintFlags = suggestPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        this.priceText = findViewById<TextView>(R.id.sale_page_price)
    }

    /**
     * 追蹤加入購物車的商品
     */
    override fun trackAddToCartEvent(salePageData: SalePageWrapper, item: DisplayableItem) {
        salePageData.price.toDouble()
        AnalyticsTracker.getInstance().trackProduct(salePageData.salePageId, salePageData.title)

        // Only the first SKU set is reported, with quantity 1; an empty SKU list throws here.
        val salePageSku = salePageData.skuPropertySetList[0] as SKUPropertySet
        // The image URL falls back to an empty string when there are no main images.
        AnalyticsTracker.getInstance().logAddToCart(1.toLong(),
            salePageData.salePageId.toString(), salePageData.title, salePageData.price.toDouble(), salePageSku.SaleProductSKUId.toString(), "",
            context.getString(R.string.fa_shopping_cart), salePageData.shopCategoryText, if (salePageData.mainImageList.isEmpty()) "" else salePageData.mainImageList[0].PicUrl)
    }

    /**
     * 喚起 SKU 選擇頁
     */
    override fun showSkuDialog(salePageData: SalePageWrapper, item: DisplayableItem) {
        val sku = ProductSKUDialogFragment.newInstance(salePageData, item, null)
        // If the context is not an AppCompatActivity the cast throws and is caught, so no dialog
        // is shown.
        try {
            // The card is passed as the dialog's loadingDialog; if the dialog calls its dismiss(),
            // a cart click is logged and the buy-extra presenter closes.
            sku.loadingDialog = this
            sku.show((this.context as AppCompatActivity).supportFragmentManager, "TagSKU")
        } catch (e: ClassCastException) {
        }

    }

    override fun showMessage(message: String) {
        DialogUtils.showDialog(getContext(), message)
    }

    override fun showToast(messageResId: Int) {
        AppUtils.showLongToast(getContext(), getContext().getString(messageResId))
    }

    /**
     * Logs the item's description and hint as category and action, with i as the label text.
     */
    override fun trackAddToCart(item: DisplayableItem, i: Int) {
        AnalyticsTracker.getInstance().trackEventWithLabel(
            item.getDescription(getContext()),
            item.getHint(getContext()),
            i.toString()
        )
    }

    override fun trackEvent(categoryResId: Int, actionResId: Int, labelResId: Int) {
        AnalyticsTracker.getInstance().trackEventWithLabel(
            getContext().getString(categoryResId),
            getContext().getString(actionResId),
            getContext().getString(labelResId)
        )
    }

    /**
     * 喚起加入購物車彈跳窗監聽
     */
    override fun onAddResult(returnCode: ReturnCode) {
        // A finished add, whatever the return code, is logged the same way as a dismiss.
        trackCartClick()
    }

    override fun dismiss() {
        trackCartClick()
    }

    /**
     * Formats position + 1 into the action and the sale page id and title into the label, then
     * dismisses the buy-extra presenter; for slot 2 the action gets 3.
     */
    fun trackCartClick() {
        val position = position + 1
        AnalyticsTracker.getInstance().trackEventWithLabel(
            context.getString(R.string.ga_navibar_action_shoppingcart),
            context.getString(R.string.ga_action_buy_extra_click_cart, position),
            context.getString(R.string.ga_label_buy_extra_click_cart,
                salePage!!.id, salePage!!.title)
        )
        buyExtraPresenter!!.dismiss()
    }

    /**
     * Same label scheme as trackCartClick, but ends by asking the presenter to open the bound sale
     * page instead of dismissing.
     */
    private fun trackProductClick() {
        val position = position + 1
        AnalyticsTracker.getInstance().trackEventWithLabel(
            context.getString(R.string.ga_navibar_action_shoppingcart),
            context.getString(R.string.ga_action_buy_extra_click_product, position),
            context.getString(
                R.string.ga_label_buy_extra_click_product,
                salePage!!.id,
                salePage!!.title
            )
        )
        buyExtraPresenter!!.openSalePage(salePage!!)
    }

    fun getImage(): ImageView {
        return image
    }

    fun getNameText(): TextView {
        return nameText
    }

    fun getPriceText(): TextView {
        return priceText
    }

    fun getSalePageData(): SalePage? {
        return salePage
    }

    fun getSuggestPriceText(): TextView {
        return suggestPriceText
    }

    fun getPosition(): Int {
        return position
    }

    /**
     * Must run before any click is tracked; calling it again replaces both presenters.
     */
    fun setBuyExtraComponent(component: BuyExtraPresenter) {
        buyExtraPresenter = component
        presenter = AddToCartPresenter(component.createTracker(), this)
    }

    override fun onStart() {
        showLoading()
    }

    override fun navigateToLogin() {
        CouponRouteFactory.routeLoginMainDefault().navigate(context, null)
    }

    fun showLoading() {

    }

    fun hideLoading() {

    }

    companion object {
        /**
         * The product click of the card's picture, title and price listeners (Java).
         */
        @JvmStatic
        fun trackProductClick(view: SalePageCardView) {
            view.trackProductClick()
        }
    }
}
