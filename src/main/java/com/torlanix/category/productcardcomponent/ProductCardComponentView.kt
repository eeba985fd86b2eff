/*
 * Abstract product card that shows one ProductCardEntity, held in ProductCardComponentVM, through
 * views and bind hooks that subclasses supply. setup stores the entity in vm.productLiveData,
 * binds prices and wires the image and add-to-cart clicks. onCreate subscribes to the vm's
 * LiveData, so every new entity re-runs the title, brand, SKU, CMS, display-mode, favorite and
 * stock bindings. Taps go to vm.onAddToShoppingCart, and its events come back here as a toast, a
 * sale page opening, analytics calls or the loading dialog. When the first stored service is a
 * retail store, the favorite button, price and sold-out display follow the retail rules.
 */
package com.torlanix.category.productcardcomponent

import app.ui.widget.DisplayableItem
import analytics.AnalyticsTracker
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import android.os.SystemClock
import android.widget.Toast
import androidx.lifecycle.map
import com.torlanix.base.mvvm.customview.LifecycleLinearLayout
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import app.aldalor.RetailStorePrefs
import app.util.ChangeListener
import app.common.PriceTextBinder
import app.ui.cart.FavSettingMapper
import app.ui.cart.IsPreOrderActive
import app.ui.cart.CartActionResult
import app.ui.cart.ProductCardComponentVM
import app.ui.cart.ProductCardEdgeListPair
import app.ui.cart.ProductCardEntity
import app.ui.cart.BrandNameSelector
import app.ui.cart.CartButtonVisibilitySelector
import app.ui.cart.ProgressState
import app.ui.cart.ShowSkuEvent
import app.route.args.CouponRouteFactory
import router2.openProductPage
import com.torlanix.R
import app.salepage2.ServiceType
import app.config2.RestockType
import theme.ThemeManager
import unnamed.ViewClickDispatcher
import java.math.BigDecimal

/**
 * addToShoppingCardMode is read by name to pick the analytics view type, and
 * setAddShoppingCartMode can replace it after construction.
 */
abstract class ProductCardComponentView(
    context: Context,
    attrs: AttributeSet?,
    private var addToShoppingCardMode: DisplayableItem,
) : LifecycleLinearLayout(context, attrs) {

    /**
     * Created on first access and kept for the life of the view, so every observer and click
     * handler here talks to the same view model.
     */
    val vm: ProductCardComponentVM by lazy { ProductCardComponentVM() }

    /**
     * Maps the mode's name to an analytics label resource, and any unlisted name gives an empty
     * string. Two modes can share a label: both the related-product and awoo product-page modes
     * give fa_sale_page. Being lazy, it is computed once on first read, so a mode set later
     * through setAddShoppingCartMode does not change it.
     */
    private val viewType: String by lazy {
        when (addToShoppingCardMode.name) {
            "com.torlanix.product.SALEPAGE_CATEGORY_ADD_TO_CART" -> context.getString(R.string.fa_sale_page_category)
            "com.torlanix.product.BOARD_DETAIL_ADD_TO_CART" -> context.getString(R.string.fa_staff_board_detail)
            "com.torlanix.product.TAG_CATEGORY_ADD_TO_CART" -> context.getString(R.string.fa_tag_category)
            "com.torlanix.product.SALEPAGE_LIST_HISTORY_ADD_TO_CART" -> context.getString(R.string.fa_sale_page_history)
            "com.torlanix.product.SEARCH_RESULT_ADD_TO_CART" -> context.getString(R.string.fa_search)
            "com.torlanix.product.PRODUCTPAGE_RELATED_PRODUCT_ADD_TO_CART" -> context.getString(R.string.fa_sale_page)
            "com.torlanix.product.PRODUCTPAGE_AWOO_PRODUCT_ADD_TO_CART" -> context.getString(R.string.fa_sale_page)
            "com.torlanix.product.CYTERO_DETAIL_ADD_TO_CART" -> context.getString(R.string.fa_e_coupon_detail)
            "com.torlanix.product.SHIPPING_FEE_CYTERO_DETAIL_ADD_TO_CART" -> context.getString(R.string.fa_shipping_coupon_detail)
            "com.torlanix.product.INFO_MODULE_ALBUM_ADD_TO_CART" -> context.getString(R.string.fa_album_detail)
            "com.torlanix.product.INFO_MODULE_ARTICLE_ADD_TO_CART" -> context.getString(R.string.fa_article_detail)
            "com.torlanix.product.INFO_MODULE_VIDEO_ADD_TO_CART" -> context.getString(R.string.fa_video_detail)
            "com.torlanix.product.CMS_MAIN_PAGE_ADD_TO_CART" -> context.getString(R.string.fa_home)
            "com.torlanix.product.CMS_HIDDEN_PAGE_ADD_TO_CART" -> context.getString(R.string.fa_hidden_page)
            "com.torlanix.product.CMS_CUSTOM_PAGE_ADD_TO_CART" -> context.getString(R.string.fa_custom_page)
            "com.torlanix.product.HOT_SALE_RANKING_LIST_ADD_TO_CART" -> context.getString(R.string.fa_hot_sale_ranking)
            else -> ""
        }
    }

    private val loadingDialog: Dialog

    init {
        // A dialog whose content is only a progress bar. Its window has a transparent background
        // and no dim, so just the spinner appears over the screen while the vm reports Loading.
        loadingDialog = Dialog(context).apply {
            this.addContentView(ProgressBar(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            this.window?.also {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.decorView.setBackgroundResource(R.color.transparent)
                it.setDimAmount(0F)
            }
        }
    }

    /**
     * The abstract views are supplied by the subclass layout and must exist before setup or
     * onCreate touch them.
     */
    abstract val titleView: TextView

    abstract val priceView: TextView

    abstract val suggestPriceView: TextView

    abstract val addToShoppingCartButton: View

    abstract val addToFavButton: FavoriteButton

    abstract val imageView: View

    /**
     * brandName and skuInfo default to null, and the observers in onCreate write to them through
     * safe calls, so subclasses without these views lose nothing.
     */
    open val brandName: TextView?
        get() = null

    open val skuInfo: TextView?
        get() = null

    // region Bind methods

    /**
     * Bind a CMS data to ProductCardComponentView.
     */
    abstract fun bindCmsData(cmsData: CmsProductCardEdge, cmsWidget: List<String>)

    /**
     * Bind title to titleView.
     */
    abstract fun bindTitle()

    /**
     * If null or no data should bind,
     * just implement this method without doing anything.
     */
    abstract fun bindSkuInfo()

    /**
     * Bind an image to imageView.
     */
    abstract fun bindImage()

    /**
     * The func that should implement in child class for indicating SKU of the product is sold-out.
     */
    abstract fun setSoldOutAction(soldOutActionType: RestockType)
    // endregion

    /**
     * Set the view to hide favorite button.
     */
    open fun hideFavButton() {
        addToFavButton.visibility = GONE
    }

    /**
     * Update retail store price.
     * @param textView is hidden in retail store mode
     */
    fun updateRetailPrice(textView: TextView) {
        // Outside retail mode this returns before touching any view, so the caller's price layout
        // stays as it was.
        if (isRetailStoreService()) {
            textView.visibility = GONE
        } else {
            return
        }

        // Rebinds from the vm's current product, and a missing product or price shows zeros.
        setPriceViews(vm.getProduct()?.price, vm.getProduct()?.suggestPrice)
        // setPriceViews has just made suggestPriceView visible, so hiding the passed view again is
        // needed when that view is suggestPriceView, as in setupStockInfo.
        textView.visibility = GONE
        showAddToCartButton()
    }

    /**
     * Set the every sale price text color to red.
     */
    fun setPriceTextRed() {
        // The regular red is passed through ThemeManager, which returns the colour the current
        // theme uses for it.
        val redColor = ThemeManager.getInstance().getThemeColor(resources.getColor(R.color.cms_color_regularRed))
        priceView.setTextColor(redColor)
    }

    /**
     * Set the every sale price text.
     */
    fun setPriceViews(price: BigDecimal?, suggestPrice: BigDecimal?) {
        // Both views are forced visible first, which undoes the INVISIBLE or GONE set by
        // updateSoldOutState, bindDisplayMode or updateRetailPrice.
        priceView.visibility = VISIBLE
        suggestPriceView.visibility = VISIBLE
        PriceTextBinder(priceView, suggestPriceView).also {
            // Both values must be present. If price is 199 but suggestPrice is null, both views
            // are bound with zero.
            if (null != price && null != suggestPrice) {
                it.bindPrice(price, suggestPrice, null)
            } else {
                it.bindPrice(BigDecimal.ZERO, BigDecimal.ZERO, null)
            }
        }
    }

    /**
     * Show add to cart button.
     */
    fun showAddToCartButton() {
        addToShoppingCartButton.visibility = VISIBLE
    }

    /**
     * Setup add to favorite button.
     */
    open fun setupFavButton(title: String, price: BigDecimal, saleProductSKUId: String?, saleProductId: String?) {
        addToFavButton.visibility = VISIBLE
        // The price is passed to the favorite button as a Double, so BigDecimal precision past a
        // double's is not kept there.
        addToFavButton.setProductData(title, price.toDouble(), saleProductSKUId, saleProductId)
    }

    /**
     * Update Sold out state and action by the retail store setting
     * @param textView is shown when the product is sold out
     * @param soldOutActionType could know "What to do when the product is sold-out"
     */
    fun updateSoldOutState(textView: TextView, soldOutActionType: RestockType) {
        // Only retail mode changes the sold-out display, and other modes leave every view
        // untouched.
        if (!isRetailStoreService()) {
            return
        }

        when (soldOutActionType) {
            RestockType.RESTOCK,
            RestockType.NO_RESTOCK,
            RestockType.OUT_OF_STOCK,
            -> {
                // For the three restock types, the sold-out text appears and the prices become
                // INVISIBLE, which keeps their layout space. The cart button is removed entirely.
                textView.visibility = VISIBLE
                priceView.visibility = INVISIBLE
                suggestPriceView.visibility = INVISIBLE
                addToShoppingCartButton.visibility = GONE
            }
            else -> {
                // Any other restock type restores the normal state: no sold-out text, prices
                // rebound from the vm, and the cart button shown.
                textView.visibility = GONE
                setPriceViews(vm.getProduct()?.price, vm.getProduct()?.suggestPrice)
                showAddToCartButton()
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Every observer is bound to owner, so LiveData stops delivering when that lifecycle is
        // destroyed.
        vm.resultEvent.value.observe(owner) { handleResult(it) }
        vm.skuEvent.value.observe(owner) { handleSkuInfo(it) }
        vm.ecommerceEvent.value.observe(owner) { trackAddToCart(it.data) }
        // Any progress state other than Loading dismisses the dialog.
        vm.getProgressEvent().observe(owner) { toggleLoading(it == ProgressState.Loading) }

        // The mapped title only triggers the call. map emits on every productLiveData change, so
        // bindTitle runs for each new entity, even when the title is equal.
        vm.productLiveData.map { it?.title }.observe(owner) { bindTitle() }
        vm.productLiveData.map { it?.let(BrandNameSelector) }.observe(owner) { brandName?.text = it }
        vm.productLiveData.map { it?.skuText }.observe(owner) { skuInfo?.text = it }
        vm.productLiveData.map { it?.title }.observe(owner, ChangeListener<String?>(owner, this))
        // bindCmsData runs only when a product is present, with the pair's first and second parts
        // as the CMS edge and widget list.
        vm.productLiveData.map { it?.let(ProductCardEdgeListPair) }.observe(owner) { it?.let { pair -> bindCmsData(pair.first, pair.second) } }
        vm.productLiveData.map(IsPreOrderActive).observe(owner) { bindDisplayMode(it) }
        // The button is hidden only when the setting is explicitly disabled. A null product or
        // setting leaves it as it is, and nothing here shows it again apart from setupFavButton.
        vm.productLiveData.map { it?.let(FavSettingMapper) }.observe(owner) { setting -> if (setting?.isEnable == false) hideFavButton() }
        vm.productLiveData.map { it?.let(CartButtonVisibilitySelector) }.observe(owner) { bindSkuInfo() }
        // The full stock and price layout is recomputed for each non-null product.
        vm.productLiveData.observe(owner) { it?.let { product -> setupStockInfo(product) } }
    }

    /**
     * Set the mode of add to cart message.
     */
    fun setAddShoppingCartMode(mode: DisplayableItem) {
        // Only the stored mode changes. viewType keeps whatever it resolved on first read.
        addToShoppingCardMode = mode
    }

    /**
     * Set the product from where for tracking.
     */
    fun setTracking(viewTypeForTracking: String) {
        addToFavButton.setFrom(viewTypeForTracking)
    }

    /**
     * Unified setup method.
     */
    fun setup(productCardEntity: ProductCardEntity) {
        // setValue is the main-thread LiveData setter, so setup must run on the UI thread.
        vm.productLiveData.setValue(productCardEntity)

        imageView.setOnClickListener(ViewClickDispatcher(this))

        addToFavButton.setViewType(viewType)

        // Taps closer than 1000 ms to the last accepted one are dropped. With a tap accepted at
        // 5000, a tap at 5800 is ignored and one at 6000 is accepted. lastClickTime starts at 0
        // and elapsedRealtime counts from boot, so the first tap passes.
        addToShoppingCartButton.setOnClickListener(object : OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                if (now - lastClickTime >= 1000L) {
                    lastClickTime = now
                    vm.onAddToShoppingCart()
                }
            }
        })

        // Prices are bound at once here, and the setupStockInfo observer may rebind them under the
        // retail rules.
        setPriceViews(productCardEntity.price, productCardEntity.suggestPrice)
    }

    /**
     * Tells the user how adding the product to the cart ended.
     */
    private fun handleResult(result: CartActionResult) {
        // Each result type gets its own message. A Failed result shows its message text as is.
        val message = when (result) {
            is CartActionResult.Success -> context.getString(R.string.add_cart_success)
            is CartActionResult.Failed -> result.message
            is CartActionResult.ShareToBuy -> context.getString(R.string.share_to_buy_dialog_message)
            is CartActionResult.NotStarted -> context.getString(R.string.salepage_not_start)
            is CartActionResult.SoldOut -> context.getString(R.string.salepage_sold_out_out_of_stock)
            is CartActionResult.Unlisted -> context.getString(R.string.salepage_not_exist_or_closed)
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The product has options (SKU) or needs a choice first: its sale page opens, where the option
     * is chosen.
     */
    private fun handleSkuInfo(skuInfo: ShowSkuEvent) {
        // The sale page opens with the id carried by the event, and the image is rebound
        // afterwards.
        CouponRouteFactory.openProductPage(skuInfo.salePage.salePageId).navigate(context, null)

        // The image is rebound after every SKU event.
        bindImage()
    }

    private fun bindDisplayMode(isPreOrderActive: Boolean) {
        // The price shows only while a pre-order is active and is removed from layout otherwise.
        // setPriceViews makes it visible again when it runs later.
        priceView.visibility = when (isPreOrderActive) {
            true -> VISIBLE
            false -> GONE
        }
    }

    private fun setupStockInfo(product: ProductCardEntity) {
        // In retail mode, the fav button is hidden, the price text is updated, and the sold-out
        // state comes from the product's sold-out action. Other modes bind the sale price against
        // the suggested price.
        when (isRetailStoreService()) {
            true -> {
                // Retail order matters here: the fav button is hidden first, then the prices are
                // rebound with the suggested price hidden, then the subclass's sold-out action
                // runs only for sold-out products.
                priceView.also {
                    hideFavButton()
                    updateRetailPrice(textView = suggestPriceView)
                    if (product.isSoldOut) setSoldOutAction(product.soldOutActionType)
                }
            }
            else -> {
                setPriceViews(product.price, product.suggestPrice)
            }
        }

        when {
            // The stock check runs after the block above. This means it decides the button's
            // final visibility, even after setSoldOutAction has shown or hidden it.
            product.isSoldOut -> {
                // The button is hidden even in non-retail mode, where updateSoldOutState would not
                // act.
                addToShoppingCartButton.visibility = GONE
            }
            else -> {
                showAddToCartButton()
            }
        }
    }

    /**
     * True when the shop sells through its retail stores (its first stored service).
     */
    private fun isRetailStoreService(): Boolean =
        RetailStorePrefs.getInstance(context).getServices().firstOrNull()?.type == ServiceType.RetailStore

    private fun toggleLoading(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * A product event is tracked first, then an add-to-cart log, then a labelled cart event.
     */
    private fun trackAddToCart(salepage: SalePageWrapper) {
        AnalyticsTracker.getInstance().apply {
            this.trackProduct(salepage.salePageId, salepage.title)
        }

        // Only the first SKU property is reported, so skuPropertySetList needs at least one entry
        // or this index throws.
        val firstProperty = salepage.skuPropertySetList[0]

        // The quantity is always logged as 1, with the empty string in the sixth slot and this
        // card's viewType as the source label. The image URL is the first main image's, or an
        // empty string when there is none.
        AnalyticsTracker.getInstance().logAddToCart(
            1L,
            salepage.salePageId.toString(),
            salepage.title,
            salepage.price.toDouble(),
            firstProperty.SaleProductSKUId.toString(),
            "",
            viewType,
            salepage.shopCategoryText,
            if (salepage.mainImageList.isNotEmpty()) salepage.mainImageList[0].PicUrl else ""
        )

        // A fixed category, action and label from resources, the same for every product.
        AnalyticsTracker.getInstance().trackEventWithLabel(
            context.getString(R.string.ga_category_shoppingcart),
            context.getString(R.string.ga_addshoppingcart_nosku_action),
            context.getString(R.string.ga_addshoppingcart_label)
        )
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
