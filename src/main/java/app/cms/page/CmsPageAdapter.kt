/*
 * Feeds a RecyclerView of CMS modules: each CmsItem's type picks a view holder in
 * onCreateViewHolder, and that holder receives one of the listener objects kept as fields. Those
 * listeners log a select-content event tagged with pageName, then pass decoded links to
 * handleNaviUrl or products to openSalePage. handleNaviUrl tries its rules in a fixed order: first
 * a download path for the shop's own APK, then a redirect to an external app, then the deep-link
 * router, and finally an in-app URL or a web view. Binding a row near the end of the list also
 * starts the next page load through WelcomeAction, guarded by the enabled and loading flags.
 */
package app.cms.page

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.banner2.BaseRecyclerAdapter
import app.banner2.CmsTitleView
import app.cache.gh.NavigationHelper
import app.cache.gh.NotifyMessageParser
import app.cms.BlogItem
import app.cms.CmsItem
import app.cms.holder.BaseBannerViewHolder
import app.cms.holder.CmsBlockViewHolder
import app.cms.holder.CmsBlogViewHolder
import app.cms.holder.CmsBuyAgainViewHolder
import app.cms.holder.CmsCarouselBannerHolder
import app.cms.holder.CmsCarouselHolder
import app.cms.holder.CmsColumnsHolder
import app.cms.holder.CmsModuleViewHolder
import app.cms.holder.CmsQuickEntryViewHolder
import app.cms.holder.CmsSimpleCarouselHolder
import app.cms.holder.CmsTimerViewHolder
import app.cms.holder.MultiBannerViewHolder
import app.cms.holder.ProductAViewHolder
import app.cms.holder.ProductBViewHolder
import app.cms.holder.PromotionViewHolder
import app.cms.holder.SingleBannerViewHolder
import app.config2.AppConfig
import app.config3.PaymentChannel
import app.route2.DeepLinkRouter
import app.dialog2.DialogUtils
import app.favorite2.ScrollLoadMoreListener
import app.lifecycle.ModuleHolder
import app.lifecycle.NavigationRouter
import com.torlanix.R
import action.ActionHandler
import app.resources8.StringResourceIds
import app.resources8.WelcomeAction
import app.route.args.CouponRouteFactory
import app.ui.openUrl
import app.util2.ApkDownloader
import app.util2.AppInstallChecker
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.cms.PageType2
import com.torlanix.cms.views.CmsSmallProductComponentView
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.regex.Pattern
import router2.openHiddenProductPage
import router2.openProductPageById

/**
 * cmsHelper is used only by the APK download branch of handleNaviUrl, and context must be a
 * FragmentActivity whenever the APK download or in-app URL branches run.
 */
class CmsPageAdapter(
    var context: Context,
    var pageType: PageType2,
    private val cmsHelper: RxPermissionChecker?,
    callback: ScrollLoadMoreListener.LoadMoreCallback
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>() {
    /**
     * Appended to every navigated URL as the serviceType query parameter when the retail store
     * feature is on; it stays null unless a caller sets it.
     */
    var serviceType: String? = null
    /**
     * Backs getItemCount and getItemViewType; each element's type becomes its view type, so list
     * positions here are adapter positions.
     */
    var items: MutableList<CmsItem> = arrayListOf()
    var pageName: String? = null
    /**
     * Public for Java callers; it holds the callback passed to the constructor.
     */
    @JvmField var callback: ScrollLoadMoreListener.LoadMoreCallback? = callback
    /**
     * Shared by the product A, product B and buy-again holders; the A and B handlers log the click
     * first and then open the sale page.
     */
    private var productClickListener: ProductClickListener = object : ProductClickListener {
        override fun getCmsPageAdapter(): CmsPageAdapter = this@CmsPageAdapter

        override fun onProductClick(product: CmsProduct, materialId: String) {
            // Hidden sale pages are identified by their code and all others by their numeric id; a
            // missing value logs an empty id rather than skipping the event.
            val id = if (SalePageKindDef.Hidden.name == product.statusDef) {
                product.salePageCode ?: ""
            } else {
                product.salePageId?.toString() ?: ""
            }
            AnalyticsTracker.getInstance()
                .logSelectContent(materialId, id, product.title, pageName, null, null)
        }

        override fun onProductAClick(product: CmsProduct?) {
            product ?: return
            // The event label differs between the home page and every other page type.
            onProductClick(product, context.getString(
                if (pageType == PageType2.MainPage) StringResourceIds.fa_cms_product_a_home else StringResourceIds.fa_cms_product_a))
            openSalePage(product)
        }

        override fun onProductBClick(product: CmsProduct?) {
            product ?: return
            onProductClick(product, context.getString(
                if (pageType == PageType2.MainPage) StringResourceIds.fa_cms_product_b_home else StringResourceIds.fa_cms_product_b))
            openSalePage(product)
        }
    }
    /**
     * A banner with no target URL does nothing; a tel: link skips analytics but still reaches
     * handleNaviUrl.
     */
    private var bannerClickListener: BannerClickListener = object : BannerClickListener {
        override fun onBannerClick(material: CmsBannerMaterial?) {
            val materialId: String
            val itemName: String
            if (material == null) return
            val url: String? = material.naviTargetUrl
            if (url == null || url.isEmpty()) return
            val decodeUrl = decodeUrl(url)
            if (!isTelLink(decodeUrl)) {
                AnalyticsTracker.getInstance().trackEventWithLabel(
                    material.getGaCategory(context), material.getGaAction(
                        context
                    ), material.getGaLabel(context)
                )
                // Brand002 gets a string resource label chosen by whether strCarousel is null,
                // while Brand001 keeps its own id, just as every other material does. For example,
                // Brand002 with a null strCarousel logs the fa_cms_brand002_static string, and
                // Brand010 is logged unchanged.
                if (material.materialId == "Brand001" || material.materialId == "Brand002") {
                    val gaItemId = material.materialId
                    itemName = if ("Brand002" == material.materialId) {
                        if (null == material.strCarousel) {
                            context.getString(StringResourceIds.fa_cms_brand002_static)
                        } else {
                            context.getString(StringResourceIds.fa_cms_brand002_carousel)
                        }
                    } else {
                        gaItemId
                    }
                    materialId = itemName
                } else {
                    materialId = material.materialId
                }
                AnalyticsTracker.getInstance().logSelectContent(
                    materialId, null, material.altText, pageName,
                    null, decodeUrl
                )
            }
            // Navigation runs whether or not an event was logged.
            handleNaviUrl(decodeUrl)
        }
    }
    var blogListener: BlogListener = object : BlogListener {
        override fun onYoutubeClick(blogItem: BlogItem) {
            // A video blog item plays its video from the video's own url.
            blogItem.blog.videoInfo?.videoUrl?.let { handleNaviUrl(decodeUrl(it)) }
        }
    }
    private var blogItemClickListener: BlogItemClickListener = object : BlogItemClickListener {
        // A null linkUrl ignores the click entirely; mediaType chooses between the video and image
        // event labels, and a null title is logged as empty text.
        override fun onBlogItemClick(blogItem: BlogItem) {
            val linkUrl: String? = blogItem.blog.linkUrl
            if (linkUrl != null) {
                val decodeUrl = decodeUrl(linkUrl)
                if (!isTelLink(decodeUrl)) {
                    if (blogItem.blog.mediaType == "video") {
                        AnalyticsTracker.getInstance().logSelectContent(
                            context.getString(StringResourceIds.fa_cms_blog001_video),
                            null,
                            blogItem.title.title ?: "",
                            pageName,
                            null, decodeUrl
                        )
                    } else {
                        AnalyticsTracker.getInstance().logSelectContent(
                            context.getString(StringResourceIds.fa_cms_blog001_image),
                            null,
                            blogItem.title.title ?: "",
                            pageName,
                            null, decodeUrl
                        )
                    }
                }
                handleNaviUrl(decodeUrl)
            }
        }
    }
    var blogTextListener: BlogTextListener = object : BlogTextListener {
        override fun onBlogTextLinkClick(url: String?) {
            // A link in the blog text navigates like a banner target.
            handleNaviUrl(decodeUrl(url))
        }
    }
    /**
     * These handlers are objects rather than lambdas, and each keeps this adapter in its public
     * adapter field.
     */
    var promotionListener: PromotionListener = ActivityClickHandler(this)
    var ixroRixListener: IxroRixListener = IxroRixClickHandler(this)
    var ixroRixFooterListener: IxroRixFooterListener = object : IxroRixFooterListener {
        override fun onFooterClick() {
            // The staff board footer opens the whole staff board list.
            NavigationHelper.createIxroRixList().launch(context)
        }
    }
    var quickEntryListener: QuickEntryListener = QuickEntryClickHandler(this)
    var searchListener: SearchListener = object : SearchListener {
        // The keyword is logged as the item name under the search module label; shippingType plays
        // no part here.
        override fun onSearchClick(shippingType: String, keyword: String?) {
            AnalyticsTracker.getInstance().logSelectContent(
                context.getString(StringResourceIds.fa_cms_search_a), null, keyword, pageName, null, null
            )
            // The search bar module opens the search page; its hint is only what the bar shows.
            navigation.NavigationRouter(context).navigate(com.torlanix.data.model.customui.NavigationAction.NavToSearchPage, null)
        }
    }

    /**
     * pageName is sent with every select-content event. Page types not listed here leave it null.
     */
    init {
        when (this.pageType) {
            PageType2.MainPage -> {
                this.pageName = context.getString(StringResourceIds.fa_home)
            }
            PageType2.HiddenPage -> {
                this.pageName = context.getString(StringResourceIds.fa_hidden_page)
            }
            PageType2.CustomPage -> {
                this.pageName = context.getString(StringResourceIds.fa_custom_page)
            }
            else -> {
            }
        }
    }

    interface BannerClickListener {
        fun onBannerClick(material: CmsBannerMaterial?)
    }

    /**
     * An empty marker type; the holder only needs the handler object, which carries the adapter.
     */
    interface QuickEntryListener

    /** Click handlers the holders carry; the clicks themselves run in ClickDispatcher. */
    class QuickEntryClickHandler(@JvmField val adapter: CmsPageAdapter) : QuickEntryListener

    class IxroRixClickHandler(@JvmField val adapter: CmsPageAdapter) : IxroRixListener

    /** Promotion (activity) module clicks: a page of the promotion pager opens that promotion. */
    class ActivityClickHandler(@JvmField val adapter: CmsPageAdapter) : PromotionListener {
        /**
         * position indexes cmsPromotionList; a null holder, a missing list or an out-of-range
         * position ends the click with no event and no navigation.
         */
        override fun onItemClick(position: Int, holder: app.cms.ActivityBItem?) {
            val promotion = holder?.activityB?.cmsPromotionList?.getOrNull(position) ?: return
            AnalyticsTracker.getInstance().logSelectContent(
                adapter.context.getString(StringResourceIds.fa_cms_activity002), promotion.id.toString(),
                promotion.name, adapter.pageName, null, null
            )
            // Promotion-engine promotions and plain promotions open through different navigator
            // calls, and both calls pass false.
            if (promotion.isPromotionEngine) {
                app.router2.ActivityNavigator.openPromotionEngine(adapter.context, promotion.id, false)
            } else {
                app.router2.ActivityNavigator.openPromotion(adapter.context, promotion.id, false)
            }
        }
    }

    companion object {
        /**
         * Static entry points that let code outside this class reach the private decodeUrl and
         * handleNaviUrl through an adapter instance.
         */
        @JvmStatic
        fun resolveLink(adapter: CmsPageAdapter, url: String?): String = adapter.decodeUrl(url)

        @JvmStatic
        fun openLink(adapter: CmsPageAdapter, url: String?) = adapter.handleNaviUrl(url)
    }

    interface BlogItemClickListener {
        fun onBlogItemClick(blogItem: BlogItem)
    }

    interface SearchListener {
        fun onSearchClick(shippingType: String, keyword: String?)
    }

    interface IxroRixListener

    interface IxroRixFooterListener {
        fun onFooterClick()
    }

    interface BlogListener {
        fun onYoutubeClick(blogItem: BlogItem)
    }

    interface PromotionListener {
        fun onItemClick(position: Int, holder: app.cms.ActivityBItem?)
    }

    interface BlogTextListener {
        fun onBlogTextLinkClick(url: String?)
    }

    interface ProductClickListener {
        fun onProductClick(product: CmsProduct, materialId: String)
        fun onProductAClick(product: CmsProduct?)
        fun onProductBClick(product: CmsProduct?)
        /**
         * Lets a holder reach the adapter that owns the listener.
         */
        fun getCmsPageAdapter(): CmsPageAdapter
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    /**
     * The view type is the item's raw type value, so it must match one of the cases in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return this.items[position].type
    }

    /**
     * Maps each view type to a holder and its listener. Several types share a layout or a holder
     * class: types 2, 3, 4 and 12 all inflate cms_item_view_columns but build different holders,
     * and 9 and 15 share CmsBlockViewHolder with different listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bannerHolder: BaseBannerViewHolder<*>?
        when (viewType) {
            0 -> {
                bannerHolder = CmsSimpleCarouselHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_item_view_carousel,
                        parent, false
                    ), bannerClickListener
                )
            }
            1 -> {
                bannerHolder = CmsCarouselBannerHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_item_view_carousel_with_two_img,
                        parent, false
                    ), bannerClickListener
                )
            }
            6 -> {
                // Product A and product B modules build their view in code instead of inflating
                // it, and they pass pageType to that view.
                val productAComponentView = CmsSmallProductComponentView(context, null, pageType)
                bannerHolder = ProductAViewHolder(productAComponentView, productClickListener)
            }
            3 -> {
                bannerHolder = MultiBannerViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_item_view_columns,
                        parent, false
                    ), bannerClickListener
                )
            }
            13 -> {
                val productBComponentView = CmsSmallProductComponentView(context, null, pageType)
                bannerHolder = ProductBViewHolder(productBComponentView, productClickListener)
            }
            2 -> {
                bannerHolder = SingleBannerViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_item_view_columns,
                        parent, false
                    ), bannerClickListener
                )
            }
            5 -> {
                bannerHolder = CmsCarouselHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_item_view_carousel,
                        parent, false
                    ), bannerClickListener
                )
            }
            4 -> {
                bannerHolder = CmsColumnsHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_item_view_columns,
                        parent, false
                    ), bannerClickListener
                )
            }
            12 -> {
                bannerHolder = CmsBlockViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_item_view_columns,
                        parent, false
                    ), bannerClickListener
                )
            }
            7 -> {
                // The title module is a CmsTitleView built directly rather than inflated.
                bannerHolder = CmsModuleViewHolder(CmsTitleView(context))
            }
            8 -> {
                bannerHolder = CmsBlogViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_blog_view,
                        parent, false
                    ), blogItemClickListener, blogListener
                )
            }
            9 -> {
                bannerHolder = CmsBlockViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_blog_text_view,
                        parent, false
                    ), blogTextListener
                )
            }
            10 -> {
                // The timer holder gets no listener; its countdown is updated when it is attached.
                bannerHolder = CmsTimerViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_countdown_timer_view,
                        parent, false
                    )
                )
            }
            11 -> {
                bannerHolder = PromotionViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_promotion,
                        parent, false
                    ), promotionListener
                )
            }
            14 -> {
                bannerHolder = CmsModuleViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.ixrorix_layout,
                        parent, false
                    ), ixroRixListener
                )
            }
            15 -> {
                bannerHolder = CmsBlockViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_staff_board_footer,
                        parent, false
                    ), ixroRixFooterListener
                )
            }
            16 -> {
                bannerHolder = CmsQuickEntryViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_quick_entry_module,
                        parent, false
                    ), quickEntryListener
                )
            }
            17 -> {
                bannerHolder = CmsModuleViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_search_module,
                        parent, false
                    ), searchListener
                )
            }
            18 -> {
                bannerHolder = CmsBuyAgainViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.cms_buy_again_module,
                        parent, false
                    ), pageType, productClickListener
                )
            }
            else -> {
                // A type with no case leaves the holder null, so the !! below throws a
                // NullPointerException.
                bannerHolder = null
            }
        }
        return bannerHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseBannerViewHolder<CmsItem>).bind(this.items.get(position))
        // Load the next page once the list gets close to its end
        if (items.size - position < 10) {
            // Each holder is cast to BaseBannerViewHolder<CmsItem>, the common base of the holders
            // created above. With 30 items, binding position 21 (30 - 21 = 9) starts a load, while
            // position 20 (10 left) does not.
            val welcomeAction = WelcomeAction(this)
            if (enabled && !loading) {
                // loading is set before invoking, so later binds skip the call while it stays
                // true; with enabled false, no load ever starts.
                loading = true
                welcomeAction.invoke()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder as BaseBannerViewHolder<CmsItem>)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // Each time a timer holder is attached, it receives the current clock time.
        val cmsViewHolder: BaseBannerViewHolder<CmsItem> = holder as BaseBannerViewHolder<CmsItem>
        super.onViewAttachedToWindow(cmsViewHolder)
        if (cmsViewHolder is CmsTimerViewHolder) {
            cmsViewHolder.updateCountdown(System.currentTimeMillis(), true)
        }
    }

    /**
     * A hidden product needs a salePageCode and any other product needs a salePageId; when that
     * value is null, nothing opens and no message is shown.
     */
    fun openSalePage(product: CmsProduct) {
        if (SalePageKindDef.Hidden.name == product.statusDef) {
            if (product.salePageCode != null) {
                CouponRouteFactory.instance.openHiddenProductPage(
                    product.salePageCode
                ).navigate(context, null)
            }
        } else {
            if (product.salePageId != null) {
                CouponRouteFactory.instance.openProductPageById(product.salePageId).navigate(context, null)
                return
            }
            return
        }
    }

    /**
     * Percent-decodes as UTF-8 and also turns + into a space, so a%20b+c becomes a b c. Null gives
     * an empty string, and input that URLDecoder rejects, such as a string ending in a lone %, is
     * returned undecoded.
     */
    private fun decodeUrl(url: String?): String {
        return if (url == null) {
            ""
        } else {
            try {
                URLDecoder.decode(url, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                e.toString()
                url
            } catch (e: IllegalArgumentException) {
                url
            }
        }
    }

    /**
     * Only the exact lowercase tel: prefix counts; TEL: does not match.
     */
    private fun isTelLink(url: String): Boolean {
        return url.startsWith("tel:")
    }

    /**
     * Null or empty input does nothing; otherwise the first matching rule handles the URL and
     * returns, so the order of the checks decides the outcome.
     */
    private fun handleNaviUrl(url: String?) {
        if (url == null || url.isEmpty()) return
        // When the retail store feature (isRetailStoreEnabled) is on, serviceType is appended as a
        // query parameter before any matching, so every check below sees the extended URL.
        val realUrl = if (AppConfig.instance.isRetailStoreEnabled) {
            Uri.parse(url).buildUpon()
                .appendQueryParameter("serviceType", serviceType)
                .build()
                .toString()
        } else {
            url
        }
        // The path and query are read from the extended URL, and the added query parameter does
        // not change the path.
        val uri: Uri = Uri.parse(realUrl)
        val path: String? = uri.path
        // The whole path must match, and the pattern is built from the lowercased trackingKey and
        // maxRetryCount.
        if (path != null) {
            // Download link of the shop's own APK
            if (Pattern.compile(
                    "/appgen/" +
                        AppConfig.instance.trackingKey.lowercase() +
                        "/public/" +
                        AppConfig.instance.maxRetryCount +
                        "/apk/android_app_" +
                        AppConfig.instance.trackingKey.lowercase() +
                        AppConfig.instance.maxRetryCount +
                        ".apk"
                ).matcher(path).matches()
            ) {
                // A matching path stops here even when cmsHelper is null; in that case the method
                // returns without downloading or opening anything.
                if (cmsHelper != null) {
                    ApkDownloader(context as FragmentActivity, cmsHelper).requestPermissionAndDownload()
                    return
                }
                return
            }
        }
        // isHierarchical is checked first because Uri.getQueryParameter throws on opaque URIs such
        // as tel: or mailto: links.
        if (Uri.parse(realUrl).isHierarchical &&
            "com-pxmart-galdatec" == Uri.parse(realUrl).getQueryParameter("schemeRedirect")
        ) {
            val galdaTec = PaymentChannel.GaldaTec
            // The feature entry for this channel is looked up again for each field and asserted
            // non-null, so a missing entry throws here.
            val packageName: String = AppConfig.instance.getFeatureByName(galdaTec)!!.packageName
            val minVersionCode: Int = AppConfig.instance.getFeatureByName(galdaTec)!!.minSupportVersion
            // An installed app at or above the minimum version opens at its configured component;
            // NEW_TASK lets the launch work from a context that is not an activity.
            if (AppInstallChecker.isAppInstalled(context, packageName, minVersionCode)) {
                context.startActivity(
                    Intent().setComponent(ComponentName(packageName, AppConfig.instance.getFeatureByName(galdaTec)!!.componentName))
                        .setAction("android.intent.action.VIEW").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                return
            }
            // Otherwise a dialog names the app, and DialogClickHandler receives a market intent
            // for the package.
            DialogUtils.showCommonDialog(
                context,
                null as String?,
                String.format(
                    context.getString(
                        StringResourceIds.shop_brand_o2o_app_not_install_message
                    ),
                    AppConfig.instance.getFeatureByName(galdaTec)!!.appName
                ),
                DialogClickHandler(
                    this,
                    Intent().setAction("android.intent.action.VIEW").setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    ).setData(Uri.parse("market://details?id=$packageName"))
                ),
                context.getString(
                    StringResourceIds.shop_brand_o2o_app_not_install_download
                ),
                null
            ).show()
            return
        }
        // With no module registered, nothing opens. The module is cast to DeepLinkRouter; a route
        // it returns wins, URLs accepted by isRefPath open in-app through openUrl, and all others
        // go to a web view.
        val module: NavigationRouter? = ModuleHolder.module
        if (module != null) {
            val route: ActionHandler? = (module as DeepLinkRouter).toRouteFromUrl(realUrl)
            if (route != null) {
                route.launch(context)
            } else if (NotifyMessageParser.isRefPath(realUrl, false)) {
                (context as FragmentActivity).openUrl(realUrl)
            } else {
                NavigationHelper.openWebView(context, realUrl, false)
            }
        }
    }
}
