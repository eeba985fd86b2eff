package com.torlanix.product.sku

import android.content.Context
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import app.backinstock.BackInStockRepo
import app.common.ReflectionUtils
import app.config2.RestockType
import app.product.sku.Dismissible
import app.product.sku.PointsPayProperty
import app.product.sku.SkuAddToCartClickListener
import app.product.sku.SkuHelper
import app.product.sku.TagFlowLayout
import app.resources8.MemberPrefs
import app.ui.widget.BuyNowAction
import app.ui.widget.DisplayableItem
import app.ui.widget.PointsPayLayout
import app.ui.widget.PromotePageV2CartAction
import app.ui.widget.PromotePageV2ShoppingCartAction
import app.util2.ImageLoader
import com.torlanix.R
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.ui.AutoPlacePointsPayView
import com.torlanix.ui.QtyLayout
import display.DisplayUtils
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import price.PriceFormatHelper

/**
 * The SKU chooser of a sale page: the page's picture, title and price, one button per SKU, the
 * points-pay choices, the quantity and the confirm button, which adds the chosen SKU to the cart
 * (or, on a promotion's detail page, to its basket; for a sold-out SKU it subscribes to or cancels
 * the back-in-stock alert). [bind] fills it; stock numbers and alerts load in the background.
 */
class ProductSkuView(context: Context) : LinearLayout(context), Dismissible {

    /** What the host does when the view is done. */
    interface ProductSkuCallback {
        fun onSkuCleared()

        fun onBuyNowClicked()

        fun onCartRefresh()
    }

    enum class BackInStockAlertStatus { None, SoldOut, Subscribed }

    enum class SkuCurrentType { AddToCart, BuyNow, PromotionDetail }

    /** The cart requests of this view; cleared when the view leaves the window. */
    class PageCache {
        val compositeDisposable = CompositeDisposable()
    }

    lateinit var salePageData: SalePageWrapper
    lateinit var mode: DisplayableItem
    lateinit var skuHelper: SkuHelper
    private var callback: ProductSkuCallback? = null
    private var onAddToCartSuccess: (() -> Unit)? = null
    private var basketItemList: List<PromotionEngineCalculateSalePage> = emptyList()

    /** The property key of the SKU the confirm button acts on. */
    var selectedSkuProp: String? = null

    /** The property key of the SKU button now selected. */
    var selectedProp: String = ""

    /** The text of the chosen points-pay choice, or null for none. */
    var selectedPointsPayProp: String? = null
    var pointsPayItems: List<PointsPayProperty> = emptyList()

    /** Sold-out SKUs of this page offer the back-in-stock alert. */
    var backInStockAlertProduct = false
    private var subscribedSkuIds: Set<String> = emptySet()
    private var skuCurrentType: SkuCurrentType? = null
    val pageCache = PageCache()
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The analytics view type of this add: the mode's action text. */
    val viewTypeForFa: String
        get() = if (::mode.isInitialized) mode.getDisplayText(context) else ""

    private val imageView = ImageView(context)
    private val titleView = TextView(context)
    private val priceView = TextView(context)
    private val skuTitleView = TextView(context)
    private val skuContainer = TagFlowLayout(context)
    private val pointsPayView = AutoPlacePointsPayView(context)
    val qtyLayout = QtyLayout(context, null)
    private val confirmButton = Button(context)
    val progressBar = ProgressBar(context)

    init {
        orientation = VERTICAL
        setBackgroundColor(0xFFFFFFFF.toInt())
        val padding = DisplayUtils.dpToPx(16f, resources.displayMetrics)
        setPadding(padding, padding, padding, padding)

        val header = LinearLayout(context).apply { orientation = HORIZONTAL }
        val imageSize = DisplayUtils.dpToPx(96f, resources.displayMetrics)
        header.addView(imageView, LayoutParams(imageSize, imageSize))
        val headerText = LinearLayout(context).apply { orientation = VERTICAL; setPadding(padding, 0, 0, 0) }
        headerText.addView(titleView)
        headerText.addView(priceView)
        header.addView(headerText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(header)

        val content = LinearLayout(context).apply { orientation = VERTICAL }
        content.addView(skuTitleView)
        content.addView(skuContainer)
        content.addView(pointsPayView)
        content.addView(qtyLayout)
        val scroll = ScrollView(context)
        scroll.addView(content)
        addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))

        progressBar.visibility = View.GONE
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_HORIZONTAL })
        addView(confirmButton, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        qtyLayout.setMinusListener(OnClickListener { changeQty(-1) })
        qtyLayout.setPlusListener(OnClickListener { changeQty(1) })
        confirmButton.setOnClickListener(SkuAddToCartClickListener(this))
    }

    /**
     * Shows the sale page with the given mode; the callback hears when the view is done. Stock
     * numbers and subscribed alerts load afterwards and refresh the view.
     */
    fun bind(wrapper: SalePageWrapper, mode: DisplayableItem, callback: ProductSkuCallback) {
        salePageData = wrapper
        this.mode = mode
        this.callback = callback
        skuHelper = SkuHelper(wrapper)
        skuCurrentType = when (mode) {
            is PromotePageV2CartAction, is PromotePageV2ShoppingCartAction -> SkuCurrentType.PromotionDetail
            is BuyNowAction -> SkuCurrentType.BuyNow
            else -> SkuCurrentType.AddToCart
        }
        backInStockAlertProduct = RestockType.fromValue(wrapper.soldOutActionType) == RestockType.BACK_IN_STOCK_ALERT
        skuHelper.showOutOfStock = backInStockAlertProduct
        pointsPayItems = wrapper.pointsPayPairs.map {
            PointsPayProperty(it.PointsPayId, it.PairsPoints.toString(), it.PairsPoints, it.PairsPrice, wrapper.price)
        }
        titleView.text = wrapper.title
        ImageLoader.getInstance(context).loadImage(wrapper.picURL, imageView)
        if (selectedProp.isEmpty() || skuHelper.getPropertySet(skuHelper.getSkuId(selectedProp)) == null) {
            selectedProp = skuHelper.skuPropertySets.values.firstOrNull { it.SellingQty > 0 }?.PropertySet
                ?: skuHelper.skuPropertySets.values.firstOrNull()?.PropertySet ?: ""
        }
        buildSkuPropertyViews()
        if (wrapper.isPointsPayProduct && mode !is PromotePageV2ShoppingCartAction && mode !is PromotePageV2CartAction) {
            buildPointsPayView()
        }
        scope.launch { LaunchWithErrorHandlingCoroutine(false, this@ProductSkuView).invoke(this) }
    }

    /** The basket of the promotion page: what is in it counts against what may still be added. */
    fun setPromotionBasketItemList(list: List<PromotionEngineCalculateSalePage>) {
        basketItemList = list
        refreshViews()
    }

    fun setOnAddToCartSuccess(listener: () -> Unit) {
        onAddToCartSuccess = listener
    }

    /** One button per shown SKU; a page without SKUs shows none. */
    fun buildSkuPropertyViews() {
        skuContainer.removeAllViews()
        if (!salePageData.hasSKU()) {
            skuTitleView.visibility = View.GONE
            refreshViews()
            return
        }
        skuTitleView.visibility = View.VISIBLE
        skuTitleView.text = salePageData.majorList.firstOrNull()?.SKUList?.joinToString("/") { it.Title ?: "" } ?: ""
        for (set in skuHelper.skuPropertySets.values) {
            val key = set.PropertySet ?: ""
            val button = SkuButton(context)
            button.tag = key
            button.text = set.PropertyNameSet
            button.isAllCaps = false
            val soldOut = set.SellingQty <= 0
            button.isEnabled = !soldOut || skuHelper.showOutOfStock
            if (soldOut) {
                button.paintFlags = button.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            button.isSelected = key == selectedProp
            button.setOnClickListener {
                selectedProp = key
                for (i in 0 until skuContainer.childCount) {
                    skuContainer.getChildAt(i).isSelected = skuContainer.getChildAt(i).tag == key
                }
                refreshViews()
            }
            skuContainer.addView(button)
        }
        refreshViews()
    }

    /** The points-pay choices; the first is chosen until another is tapped. */
    fun buildPointsPayView() {
        pointsPayView.removeAllViews()
        if (pointsPayItems.isEmpty()) {
            pointsPayView.visibility = View.GONE
            return
        }
        pointsPayView.visibility = View.VISIBLE
        val layout = PointsPayLayout(context, ArrayList(pointsPayItems))
        pointsPayView.setAdapter(layout)
        val row = TagFlowLayout(context)
        pointsPayItems.forEachIndexed { index, item ->
            val button = SkuButton(context)
            button.isAllCaps = false
            button.text = item.pointsPayValue
            button.setOnClickListener { onPointsPayClick(pointsPayView, index, this, it) }
            row.addView(button)
            layout.itemViews.add(button)
        }
        pointsPayView.addView(row)
        if (selectedPointsPayProp == null) {
            selectedPointsPayProp = pointsPayItems[0].pointsPayValue
        }
        pointsPayView.setSelect(pointsPayItems.indexOfFirst { it.pointsPayValue == selectedPointsPayProp }.coerceAtLeast(0))
    }

    /** Shows the price and the limits of the selected SKU and the state of the confirm button. */
    fun refreshViews() {
        if (!::skuHelper.isInitialized) return
        val skuId = skuHelper.getSkuId(selectedProp)
        val set = skuHelper.getSkuPropertySet(skuId)
        priceView.text = PriceFormatHelper.format(set.Price ?: salePageData.price).withSymbol().toString()
        var maxQty = skuHelper.getMaxQty(skuId)
        maxQty -= basketItemList.filter { it.saleProductSKUId == skuId.toLong() }.sumOf { it.qty }
        qtyLayout.maxQty = maxQty.coerceAtLeast(0)
        if (qtyLayout.getQty() > maxQty && maxQty > 0) {
            qtyLayout.setQty(maxQty)
        }
        updateConfirmButtonState()
    }

    /** Loads which SKUs of this page the member has asked to be told about. */
    suspend fun loadBackInStockSkus() {
        if (!backInStockAlertProduct || !ReflectionUtils.hasActiveSession()) return
        val subscribed = BackInStockRepo().getBackInStockSubscribedBySalePageId(
            MemberPrefs().getMemberCode(), salePageData.salePageId.toString()
        )
        subscribedSkuIds = subscribed.mapNotNull { it.id }.toSet()
    }

    /** The confirm button adds to the cart, or, for a sold-out SKU, toggles its alert. */
    fun updateConfirmButtonState() {
        confirmButton.text = when (backInStockStatus()) {
            BackInStockAlertStatus.SoldOut -> context.getString(R.string.subscribe_back_in_stock_alert)
            BackInStockAlertStatus.Subscribed -> context.getString(R.string.cancel_back_in_stock_alert)
            BackInStockAlertStatus.None -> context.getString(R.string.ok)
        }
    }

    private fun backInStockStatus(): BackInStockAlertStatus {
        if (!backInStockAlertProduct || !::skuHelper.isInitialized) return BackInStockAlertStatus.None
        val skuId = skuHelper.getSkuId(selectedProp)
        if (skuHelper.getAvailableCount(skuId) > 0) return BackInStockAlertStatus.None
        return if (skuId.toString() in subscribedSkuIds) BackInStockAlertStatus.Subscribed else BackInStockAlertStatus.SoldOut
    }

    private fun changeQty(delta: Int) {
        val qty = qtyLayout.getQty() + delta
        if (qty < 1 || qty > qtyLayout.maxQty) return
        qtyLayout.setQty(qty)
    }

    /** The cart took the SKU: tells the host, which opens the cart (buy now) or closes. */
    fun onAddToCartResult(salePageId: Int) {
        progressBar.visibility = View.GONE
        onAddToCartSuccess?.invoke()
        if (skuCurrentType == SkuCurrentType.BuyNow) {
            callback?.onBuyNowClicked()
        } else {
            callback?.onCartRefresh()
        }
    }

    override fun dismiss() {
        progressBar.visibility = View.GONE
        callback?.onCartRefresh()
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.cancel()
        pageCache.compositeDisposable.clear()
    }

    companion object {
        @JvmStatic
        fun qtyLayoutOf(view: ProductSkuView): QtyLayout = view.qtyLayout

        @JvmStatic
        fun progressBarOf(view: ProductSkuView): ProgressBar = view.progressBar

        @JvmStatic
        fun backInStockStatusOf(view: ProductSkuView): BackInStockAlertStatus = view.backInStockStatus()

        @JvmStatic
        fun skuCurrentTypeOf(view: ProductSkuView): SkuCurrentType? = view.skuCurrentType

        /** The cart or an alert changed: the host refreshes and closes the view. */
        @JvmStatic
        fun notifyCartChanged(view: ProductSkuView) {
            view.progressBar.visibility = View.GONE
            view.callback?.onCartRefresh()
        }

        /** A points-pay choice was tapped: it becomes the chosen one. */
        @JvmStatic
        fun onPointsPayClick(payView: AutoPlacePointsPayView, index: Int, skuView: ProductSkuView, view: View) {
            val item = skuView.pointsPayItems.getOrNull(index) ?: return
            skuView.selectedPointsPayProp = item.pointsPayValue
            payView.propName = item.pointsPayValue
            payView.setSelect(index)
        }
    }
}
