package com.torlanix.product

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.backinstock.BackInStockHelper
import app.cache.gh.NavigationHelper
import app.common.ReflectionUtils
import app.config2.AppConfig
import app.config2.RestockType
import app.menu3.ProductShareMenuHolder
import app.menu3.ShareMenuListener
import app.payment.SaleStatus
import app.route.args.CouponRouteFactory
import app.ui.widget.BuyNowAction
import app.ui.widget.DisplayableItem
import app.ui.widget.ProductPageBottomCartAction
import com.torlanix.R
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.base.views.dialog.LoadingDialogFragment
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.salepage.SalePageNununiData
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.product.addshoppingcart.ShoppingCartAddShoppingCartBtn
import com.torlanix.product.data.SalePageReviewPreview
import com.torlanix.product.firstscreen.ProductFirstScreenFragment
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel
import com.torlanix.product.secondscreen.ProductSecondScreenFragment
import com.torlanix.product.sku.ProductSKUDialogFragment
import com.torlanix.ui.ProductBottomButton
import kotlinx.coroutines.launch
import price.PriceFormatHelper
import salepage.model.SalePageAdditionalInfo
import salepage.model.SalePageHotList
import share.ShareType
import share.Shareable

/**
 * The product page: loads one sale page (its id comes from [ProductPageActivityArgs]) and shows it
 * on two screens stacked in a [ViewDragLayout]: the first screen (pictures, price, SKU, delivery)
 * and, pulled up, the second screen (description, spec, reviews, related products). Under them, the
 * bottom bar ([ProductPageBottomButton]): add to cart and buy now, or the button of the page's status,
 * or, on a page opened from the cart, its add-to-cart button.
 */
class ProductPageActivity : AbsDataDroidProductActivity(), ViewDragLayout.OnScreenSelectedListener,
    ProductPageCallback, SalePageListener, ProductTextListener, ProductBottomButton.OnButtonClickListener,
    ShoppingCartAddShoppingCartBtn.OnCloseListener {

    val args: ProductPageActivityArgs by lazy { ProductPageActivityArgs.fromBundle(IntentExtrasProvider(this).invoke()) }

    @JvmField
    var salePageWrapper: SalePageWrapper? = null
    @JvmField
    var ixroRixItems: List<CmsIxroRixItem> = emptyList()
    @JvmField
    var salePageNununiData: SalePageNununiData? = null
    @JvmField
    var applicableActivities: ArrayList<ProductApplicableActivityDetailModel> = ArrayList()
    var salePageHotList: SalePageHotList? = null
    var salePageAdditionalInfo: SalePageAdditionalInfo? = null
    var salePageReviewPreview: SalePageReviewPreview? = null
    var stockQty = 0
    var backInStockSkus: List<String> = emptyList()

    /** Shown while a share or calendar link is built; the coroutines dismiss it. */
    val loadingDialog = LoadingDialogFragment()
    var isSharedToFacebook = false
    /** Set once a share to Facebook has come back: a share-to-buy page then sells. */
    var isShared = false
    /** Set while the page is between a pause and the next resume. */
    var isActive = false
    /** True once the second screen's HTML description has been shown in full. */
    val observableFlag = MutableLiveData<Boolean>()

    var firstScreenFragment: ProductFirstScreenFragment? = null
    var secondScreenFragment: ProductSecondScreenFragment? = null
    lateinit var productToolbarHelper: ProductToolbarHelper
    lateinit var dragLayout: ViewDragLayout
    lateinit var bottomButton: ProductPageBottomButton

    /** The sale page's address on the shop's web site. */
    val pageUrl: String
        get() = "https://${AppConfig.webUrl}/SalePage/Index/$salePageIndex"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.product_page_activity)
        salePageIndex = args.salePageId
        toolbar = findViewById(R.id.product_toolbar)
        productToolbarHelper = ProductToolbarHelper(this, toolbar!!, ImageView(this), false, ProductPageClickListener(this, 1))
        dragLayout = findViewById(R.id.product_view_drag_layout)
        dragLayout.setOnScreenSelectedListener(this)
        bottomButton = findViewById(R.id.product_product_page_bottom_button)
        bottomButton.bottomButton = findViewById(R.id.layout_product_bottom_button_stub_bottom_button_bottomButton)
        bottomButton.shoppingCartButton = findViewById(R.id.layout_product_bottom_button_stub_bottom_button_add_shoppingcart_button)
        bottomButton.bottomButton?.setOnButtonClickListener(this)
        bottomButton.shoppingCartButton?.setOnAddShoppingCartListener(ShoppingCartClickListener())
        loadByKind()
    }

    /** The toolbar's share icon (faded with the scroll): shares the sale page's link. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        productToolbarHelper.colorViews = ProductShareMenuHolder(this, menu, object : ShareMenuListener {
            override fun onShareClick() {
                progressBar?.visibility = View.VISIBLE
                lifecycleScope.launch(block = ShareIconCoroutine(true, Shareable.ShareInfo(salePageWrapper?.title, ShareType.SalePage, salePageIndex), this@ProductPageActivity))
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPause() {
        super.onPause()
        isActive = true
    }

    override fun onResume() {
        super.onResume()
        // A share to Facebook returns here; the page is reloaded so the shared price shows.
        if (isSharedToFacebook) {
            isSharedToFacebook = false
            isShared = true
            loadByKind()
        }
        isActive = false
    }

    /** (Re)loads the whole sale page. */
    fun loadByKind() {
        progressBar?.visibility = View.VISIBLE
        callSalePageApi(AppConfig.instance.shopId, salePageIndex.toString())
    }

    /** Reloads the page so its sale status (sold out, back in stock, ...) is current. */
    fun refreshSalePageStatus() {
        loadByKind()
    }

    fun openDrawer() {
        findViewById<DrawerLayout?>(R.id.drawer_layout)?.openDrawer(androidx.core.view.GravityCompat.START)
    }

    fun hasHtmlContent(): Boolean = !salePageAdditionalInfo?.moreInfo?.saleProductDescContent.isNullOrEmpty()

    /** Lifts the toolbar above the first screen once the pictures have scrolled away. */
    fun updateToolbarElevation(offset: Float) {
        ViewCompat.setElevation(toolbar!!, if (offset >= 1f) resources.displayMetrics.density * 4 else 0f)
    }

    /**
     * Starts [action] (ACTION_EDIT for a calendar event) for the sale page's selling start, with
     * [title] and [link] as the event's title and description.
     */
    fun startIntentSafely(action: String, salePageWrapper: SalePageWrapper, title: String, link: String) {
        val start = salePageWrapper.sellingStartDateTime?.timeLong ?: 0L
        val intent = Intent(action)
            .setType("vnd.android.cursor.item/event")
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.DESCRIPTION, link)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, start)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showSalePage(
        salePageWrapper: SalePageWrapper,
        layoutTemplateDataList: List<String>,
        salePageHotList: SalePageHotList,
        relatedWorkList: List<CmsIxroRixItem>,
        nununiData: SalePageNununiData,
        salePageReviewPreview: SalePageReviewPreview,
        salePageAdditionalInfo: SalePageAdditionalInfo,
        stockQty: Int,
    ) {
        progressBar?.visibility = View.GONE
        this.salePageWrapper = salePageWrapper
        this.salePageHotList = salePageHotList
        this.ixroRixItems = relatedWorkList
        this.salePageNununiData = nununiData
        this.salePageReviewPreview = salePageReviewPreview
        this.salePageAdditionalInfo = salePageAdditionalInfo
        this.stockQty = stockQty
        val source = ""
        applicableActivities = ArrayList<ProductApplicableActivityDetailModel>().apply {
            salePageWrapper.eCoupons.flatMap { it.CyteRoList.orEmpty() }.forEach { add(ProductApplicableActivityDetailModel(it, source)) }
            salePageWrapper.promotions.forEach { add(ProductApplicableActivityDetailModel(it, source)) }
            salePageWrapper.gifts.forEach { add(ProductApplicableActivityDetailModel(it, source)) }
        }
        productToolbarHelper.loadImage(app.util2.ImageLoader.getInstance(this), "https:" + salePageWrapper.picURL)
        showBottomButton(salePageWrapper)

        val first = ProductFirstScreenFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ProductFirstScreenFragment.IS_SHOPPING_CART_KEY, args.isShoppingCart)
                putInt(ProductFirstScreenFragment.SALE_PAGE_ID_KEY, salePageIndex)
                putStringArrayList(ProductFirstScreenFragment.TAGS_KEY, ArrayList(backInStockSkus))
                putParcelable(ProductFirstScreenFragment.REVIEW_PREVIEW_KEY, salePageReviewPreview)
                putInt(ProductFirstScreenFragment.STOCK_QTY_KEY, stockQty)
                // the fragment reads both; the page's layout-template titles are its ad lines, no feature list is loaded
                putStringArray(ProductFirstScreenFragment.ADS_KEY, layoutTemplateDataList.toTypedArray())
                putStringArray(ProductFirstScreenFragment.DESCRIPTIONS_KEY, arrayOf())
            }
        }
        val second = ProductSecondScreenFragment().apply {
            arguments = Bundle().apply {
                putInt(ProductSecondScreenFragment.ARG_SALE_PAGE_ID, salePageIndex)
                putString(ProductSecondScreenFragment.ARG_YOUTUBE_URL, salePageAdditionalInfo.moreInfoVideo.videoUrl)
                putString(ProductSecondScreenFragment.ARG_HTML_CONTENT, salePageAdditionalInfo.moreInfo.saleProductDescContent.ifEmpty { null })
                putInt(ProductSecondScreenFragment.ARG_SHOP_CATEGORY_ID, salePageWrapper.shopCategoryId)
                putString(ProductSecondScreenFragment.ARG_SHOP_CATEGORY_TEXT, salePageWrapper.shopCategoryText)
                putBoolean(ProductSecondScreenFragment.ARG_ENABLE_CATEGORY_TREE, true)
                putBoolean(ProductSecondScreenFragment.ARG_ENABLE_TAB, true)
                putBoolean(ProductSecondScreenFragment.ARG_ENABLE_HOT_SALE, true)
                putParcelableArrayList(ProductSecondScreenFragment.ARG_ENABLE_NOT_KEY_PROPERTY, ArrayList(salePageAdditionalInfo.notKeyPropertyList))
                putParcelable(ProductSecondScreenFragment.ARG_REVIEW_PREVIEW, salePageReviewPreview)
            }
        }
        firstScreenFragment = first
        secondScreenFragment = second
        supportFragmentManager.beginTransaction()
            .replace(R.id.product_first_screen_framelayout, first)
            .replace(R.id.product_second_screen_framelayout, second)
            .commitAllowingStateLoss()
    }

    /** The SKUs the member already waits for (back in stock); the first screen marks them. */
    override fun showTags(tags: List<String>) {
        backInStockSkus = tags
    }

    override fun showErrorMessage(errorMessage: String?) {
        progressBar?.visibility = View.GONE
        Toast.makeText(this, errorMessage ?: getString(R.string.alert_system_busy), Toast.LENGTH_SHORT).show()
    }

    override fun onPageSelected(position: Int) {
        dragLayout.setCurrentPageIndex(position)
    }

    /** Goes to the second screen, as a pull up does. */
    override fun onReset() {
        dragLayout.setCurrentPageIndex(1)
    }

    /** The SKU row was tapped: opens the SKU picker for this sale page. */
    override fun onSalePageLoaded(salePage: SalePageWrapper) {
        com.torlanix.product.sku.ProductSKUDialogFragment.newInstance(salePage, if (args.isShoppingCart) app.ui.widget.ShoppingCartProductPageCartAction() else app.ui.widget.ProductPageContentCartAction(), null)
            .show(supportFragmentManager, "ProductSKUDialogFragment")
    }

    /** The second screen's description with its video: shown on the full-screen web page. */
    override fun onTextChanged(text: String) {
        observableFlag.value = true
        startActivity(Intent(this, com.torlanix.product.productplus.ProductPlusWebActivity::class.java).putExtra("com.torlanix.product.productplus.webviewContent", text))
    }

    /**
     * The bottom bar for the page: opened from the cart, its add-to-cart button; else add to cart and
     * buy now while the page sells, or the button of its status (share to buy, not yet on sale, sold
     * out with or without the back-in-stock alert). A closed page shows none.
     */
    fun showBottomButton(wrapper: SalePageWrapper) {
        if (args.isShoppingCart) {
            bottomButton.shoppingCartButton?.visibility = View.VISIBLE
            bottomButton.shoppingCartButton?.setSalepage(wrapper, this)
            return
        }
        val button = bottomButton.bottomButton ?: return
        bottomButton.setIsHiddenSalePage(wrapper.isHiddenSalePage)
        bottomButton.setIsShared(isShared)
        button.setSalePage(wrapper)
        val mode = when (SaleStatus.valueOf(wrapper.statusDef)) {
            SaleStatus.Normal -> if (wrapper.isShareToBuy) ProductBottomButton.ButtonMode.Share2Buy else ProductBottomButton.ButtonMode.Normal
            SaleStatus.NoStart -> ProductBottomButton.ButtonMode.Not_Start
            SaleStatus.SoldOut -> when (RestockType.fromValue(wrapper.soldOutActionType)) {
                RestockType.BACK_IN_STOCK_ALERT -> ProductBottomButton.ButtonMode.Back_In_Stock_Alert
                RestockType.RESTOCK -> ProductBottomButton.ButtonMode.Sold_Out_Restock
                RestockType.OUT_OF_STOCK -> ProductBottomButton.ButtonMode.Sold_Out
                RestockType.NO_RESTOCK -> ProductBottomButton.ButtonMode.Sold_Out_No_Restock
            }
            else -> ProductBottomButton.ButtonMode.Close
        }
        button.visibility = if (mode == ProductBottomButton.ButtonMode.Close) View.GONE else View.VISIBLE
        button.setMode(mode)
    }

    /** The SKU chooser of the page in [mode]: its confirm adds to the cart, buys now, or asks for a sold-out SKU's alert. */
    fun openSkuChooser(mode: DisplayableItem) {
        val wrapper = salePageWrapper ?: return
        ProductSKUDialogFragment.newInstance(wrapper, mode, null).show(supportFragmentManager, "ProductSKUDialogFragment")
    }

    /** A page opened from the cart that is closed or no longer listed: its add-to-cart button goes. */
    override fun onClose() {
        bottomButton.shoppingCartButton?.visibility = View.GONE
    }

    override fun onBuyNowClick(view: View) = openSkuChooser(BuyNowAction())

    override fun onAddToCartClick(view: View) = openSkuChooser(ProductPageBottomCartAction())

    override fun onButtonClick(view: View) = openSkuChooser(ProductPageBottomCartAction())

    /** A share-to-buy page: shares it to Facebook, after which it sells. */
    override fun onShareClick(view: View) = DialogClickListener(this, 4).onClick(null, 0)

    /** A page not yet on sale: a calendar event at its selling start, with its price. */
    override fun onNotifyClick(view: View) {
        val wrapper = salePageWrapper ?: return
        NavigationHelper.addCalendarEvent(this, Intent.ACTION_INSERT, wrapper, (wrapper.sellingStartDateTime?.timeLong ?: 0L).toString(),
            PriceFormatHelper.format(wrapper.price).withSymbol().toString())
    }

    override fun onLoginRequired() {
        CouponRouteFactory.routeLoginMainDefault().navigate(this, null)
    }

    override fun onPrimaryClick() = openSkuChooser(ProductPageBottomCartAction())

    /** The back-in-stock alert: a member picks the sold-out SKU in the chooser; a guest is asked to log in. */
    override fun onSecondaryClick(view: View) {
        if (ReflectionUtils.hasActiveSession()) openSkuChooser(ProductPageBottomCartAction()) else BackInStockHelper(this).showLoginDialog()
    }

    /** Cancelling the back-in-stock alert: the chooser offers it for the SKU waited for. */
    override fun onOtherClick(view: View) = openSkuChooser(ProductPageBottomCartAction())
}
