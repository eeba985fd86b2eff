/*
 * Builds a shop home screen from several remote sources and pages in more recommended sale pages
 * as the user scrolls. loadHomeData chains requests for layout templates, info modules, the weekly
 * hot sale ranking, recommendations and discount events, and stores each result in a field.
 * buildHomeSections turns those fields, plus the stored template page model, into an ordered list
 * of template items and passes it to the subclass through showHomeItems. onLoadMore reads homeData
 * and startIndex, so it depends on buildHomeSections having run first. onRefresh clears the items
 * and resets the paging offset before reloading.
 */
package com.torlanix.shopapp.theme

import app.resources8.FlowableUtils
import homedata.DetailData
import homedata.RankData
import app.common.PromotionTypes
import app.config2.AppConfig
import app.errorhandling.ErrorHandlingSubscriber
import app.favorite2.ScrollLoadMoreListener
import app.home.section.HomeSectionTypeB
import app.home.section.HomeSectionTypeC
import app.home.section.HomeSectionTypeF
import app.home.section.HomeSectionTypeG
import app.home.section.HomeSectionTypeK
import app.home.section.SectionHeaderView
import homedata.HomeData
import hotsale.HotSaleRankItem
import app.loyaltypoint.ChainedFunction
import app.resources3.HotSaleRankingFunction
import app.resources8.AppContext
import app.resources8.StringResourceIds
import app.api.url.ApiErrorCode
import colors.ThemeProvider
import presenters.TreeViewDialog
import util.HomeTemplateStore
import app.util3.DateUtils
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.data.model.infomodule.InfoModuleOfficialValues
import com.torlanix.data.model.apirequest.RecommendTelreMexValue
import com.torlanix.data.model.infomodule.InfoModuleClientOfficial
import com.torlanix.data.model.infomodule.InfoModuleItemOfficial
import com.torlanix.data.model.layout.LayoutTemplateCodeAndData
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.layout.RecommendTelreMexReturnCode
import com.torlanix.data.model.shopapp.home.DiscountEventListReturnCode
import com.torlanix.data.model.shopapp.home.CyteRo
import com.torlanix.data.model.shopapp.home.Promotion
import com.torlanix.graphql.api.hotsale.HotSaleRankingListQuery
import com.torlanix.retrofit.TorlaNixApiClient
import hometemplate.BannerTemplateItem
import homedata.LayoutData
import hometemplate.EmptyTemplateItem
import homedata.FlipperData
import hometemplate.LayoutTemplateItem
import hometemplate.PlainTemplateItem
import hometemplate.SalePageDataItem
import hometemplate.SalePageShortItem
import hometemplate.TemplateItem
import hometemplate.TemplateItemFactory
import io.reactivex.Flowable
import com.apollographql.apollo.api.Response

/**
 * Subclasses decide how items are shown, cleared and handled after paging. This base class owns
 * the fetched data and the paging offset, which the first load and later load-more requests share.
 */
abstract class AbsShopHomeDataDroidFragmentV2 : PullToRefreshFragmentV3(), ScrollLoadMoreListener.LoadMoreCallback {
    /**
     * Offset sent as the recommend request's startIndex. It grows by 50 for each non-empty
     * recommendation page: 0 after a reset, 50 after a first load that returned data, 100 after
     * one successful load-more.
     */
    @JvmField var startIndex = DEFAULT_START_INDEX
    /**
     * Whole template list from the CDN, kept so buildHomeSections can map each Code to its Data.
     */
    @JvmField var layoutTemplates: ArrayList<LayoutTemplateCodeAndData>? = null
    @JvmField var infoModuleItems: List<InfoModuleItemOfficial>? = null
    @JvmField var hotSaleRankItems: List<HotSaleRankItem>? = null
    @JvmField var recommendTelreMex: RecommendTelreMexReturnCode? = null
    /**
     * Must be assigned by buildHomeSections before onLoadMore runs, because reading a lateinit
     * property before assignment throws.
     */
    lateinit var homeData: HomeData
    /**
     * Category ids taken from the MobileHome_SpRcmdCatOfficial template, where an empty targetId
     * becomes 0. They are sent with every recommend request.
     */
    @JvmField var cidList: MutableList<Int> = ArrayList()
    /**
     * These lists are kept as they are when a discount event response is not API0001 or carries
     * null lists.
     */
    @JvmField var eCoupons = ArrayList<CyteRo>()
    @JvmField var promotions = ArrayList<Promotion>()

    /**
     * Called after a load-more page has been handled and before startIndex advances.
     */
    abstract fun onSalePagesAppended()
    abstract fun clearHomeItems()
    /**
     * Receives homeData.items, the same list instance that onLoadMore later appends to.
     */
    abstract fun showHomeItems(pageData: ArrayList<TemplateItem<*, *>>)

    /**
     * Fetches the next page of recommended sale pages at startIndex and appends each one to the
     * existing homeData.items as a SalePageShortItem. Numbering continues from the itemIndex that
     * buildHomeSections left.
     */
    override fun onLoadMore() {
        val req = buildRecommendRequest()
        addDisposable(TorlaNixApiClient.getRecommendSalePages(req)
                .subscribeWith(object : ErrorHandlingSubscriber<RecommendTelreMexReturnCode>() {
                    override fun onNext(data: RecommendTelreMexReturnCode?) {
                        // A null or empty page leaves startIndex unchanged, so the next scroll
                        // asks for the same offset again.
                        if (data != null && data.Data != null && data.Data.isNotEmpty()) {
                            val pageData = homeData
                            val salePageShortList = data.Data
                            // sectionComponent is set only when the template page has an
                            // SpRcmdCatOfficial component. Without it nothing is appended, yet the
                            // callback and the offset advance below still run.
                            if (pageData.sectionComponent != null && salePageShortList != null && salePageShortList.isNotEmpty()) {
                                for (item in data.Data) {
                                    pageData.items.add(
                                        SalePageShortItem(TreeViewDialog(salePage = item, shopId = ""),
                                            HomeSectionTypeK(pageData.sectionComponent!!), pageData.itemIndex++))
                                }
                            } else {
                                val componentName = pageData.sectionComponent?.ComponentName
                            }
                            this@AbsShopHomeDataDroidFragmentV2.onSalePagesAppended()
                            // Advances by the same 50 that buildRecommendRequest asks for as
                            // maxCount.
                            this@AbsShopHomeDataDroidFragmentV2.startIndex += 50
                        }
                    }
                }))
    }

    // Loads layout templates, info modules, hot sale ranking, recommendations and discount events in sequence
    open fun loadHomeData() {
        // Each stage starts only after the previous one emits. Errors from the template and info
        // module stages become an empty list through onErrorResumeNext, and the hot sale query has
        // its own fallback. Errors from later stages reach the ErrorHandlingSubscriber.
        addDisposable(FlowableUtils.applySchedulers(TorlaNixApiClient
                .instance.cdnService.getShopAllHomeLayoutTemplate(AppConfig.maxRetryCount))
                .flatMap { templates ->
                    this.layoutTemplates = templates
                    if (templates != null) {
                        // The pattern has no metacharacters, so this is an exact whole-string
                        // match on Code.
                        val layoutTemplateCodeAndData = templates.firstOrNull { it.Code.matches(Regex("MobileHome_SpRcmdCatOfficial")) }
                        // Cleared before refilling so that a reload does not duplicate ids from an
                        // earlier load.
                        cidList.clear()
                        if (layoutTemplateCodeAndData != null && layoutTemplateCodeAndData.Data != null) {
                            for (cate in layoutTemplateCodeAndData.Data) {
                                // Integer.valueOf throws NumberFormatException on a non-numeric
                                // id. That ends this stage, and the onErrorResumeNext after it
                                // supplies an empty list.
                                val cid = if (!cate.targetInfo.targetId.isEmpty())
                                    Integer.valueOf(cate.targetInfo.targetId)!!
                                else
                                    0
                                cidList.add(cid)
                            }
                        }
                        // When there is no SpBlog official template, or it has no entries, no
                        // request is made and an empty list flows on.
                        val infoModuleOfficialValues = layoutTemplates?.firstOrNull { it.Code.matches(Regex("MobileHome_SpBlogOfficial")) }
                        if (infoModuleOfficialValues == null || infoModuleOfficialValues.Data == null || infoModuleOfficialValues.Data!!.isEmpty())
                            Flowable.just(ArrayList<InfoModuleItemOfficial>())
                        else {

                            val param = InfoModuleOfficialValues()
                            param.shopId = AppConfig.maxRetryCount

                            for (i in infoModuleOfficialValues.Data!!.indices) {
                                val info = infoModuleOfficialValues.Data!![i]
                                val c = InfoModuleClientOfficial()
                                c.InfoModuleId = info.targetInfo.targetId
                                c.InfoModuleType = info.targetInfo.targetType
                                c.Order = info.order
                                param.infoModuleClients.add(c)
                            }

                            // Query parameters keep the order of the info modules
                            val m =
                                    LinkedHashMap<String, String>()
                            // Two modules, for example, yield six entries, infos[0].InfoModuleId
                            // through infos[1].Order.
                            for (i in param.infoModuleClients.indices) {
                                val value = param.infoModuleClients[i]
                                m["infos[$i].InfoModuleId"] = value.InfoModuleId
                                m["infos[$i].InfoModuleType"] = value.InfoModuleType
                                m["infos[$i].Order"] = value.Order.toString()
                            }
                            // Only this branch goes to the network. Its result feeds the same next
                            // stage as the empty-list branches.
                            FlowableUtils.applySchedulers(TorlaNixApiClient.instance.cdnService.getInfoModuleOfficial(param.shopId, m))
                        }
                    } else
                        Flowable.just(ArrayList<InfoModuleItemOfficial>())
                }
                .onErrorResumeNext { throwable: Throwable -> Flowable.just(ArrayList()) }
                .flatMap { infoModules: Any? ->
                    this.infoModuleItems = infoModules as List<InfoModuleItemOfficial>?
                    TorlaNixApiClient.executeOnPrimaryProxy(HotSaleRankingListQuery(AppConfig.maxRetryCount, 4, "weekly"))
                            .onErrorResumeNext(HotSaleRankingFunction.errorFallback as io.reactivex.functions.Function<Throwable, Flowable<Response<HotSaleRankingListQuery.Data>>>)
                            .flatMap(ChainedFunction(this) as io.reactivex.functions.Function<Any?, Flowable<Any>>)
                }
                .flatMap { recommendResult: Any ->
                    this.recommendTelreMex = recommendResult as RecommendTelreMexReturnCode
                    // Builds the sections once before the discount request so the page can show
                    // early. The subscriber builds them again once coupons and promotions are
                    // known.
                    buildHomeSections(this)
                    val recommendList = recommendTelreMex?.Data
                    // The offset moves past the first recommendation page only when that page had
                    // items, so load-more starts at 50 after a non-empty first page and at 0
                    // otherwise.
                    if (recommendList != null && recommendList.isNotEmpty())
                        startIndex += 50
                    // The discount event list is the only value the subscriber receives from this
                    // chain.
                    FlowableUtils.applySchedulers(
                            TorlaNixApiClient.
                                    instance.
                                    cdnService.
                                    getDiscountEventList(AppConfig.maxRetryCount, AppConfig.discountEventTypeId, "Newest", 0, 30, "All", "AndroidApp"))
                }
                .subscribeWith(object : ErrorHandlingSubscriber<DiscountEventListReturnCode>() {
                    override fun onNext(response: DiscountEventListReturnCode?) {
                        response?.let {
                            // Only a ReturnCode equal to API0001, ignoring case, replaces coupons
                            // and promotions. Any other code keeps the previous lists but still
                            // rebuilds the sections.
                            if (ApiErrorCode.API0001.toString().equals(it.ReturnCode, ignoreCase = true)) {
                                // A null list in the response keeps the current field value.
                                eCoupons = it.Data?.CyteRoList ?: eCoupons
                                promotions = it.Data?.PromotionList ?: promotions
                            }
                            buildHomeSections(this@AbsShopHomeDataDroidFragmentV2)

                        }
                    }

                })
        )
    }

    /**
     * Asks for 50 newest recommended sale pages at the current offset, filtered by the collected
     * category ids. shopId takes AppConfig.maxRetryCount, the same value that loadHomeData passes
     * as the first argument to its requests.
     */
    fun buildRecommendRequest(): RecommendTelreMexValue {
        val req = RecommendTelreMexValue()
        req.shopId = AppConfig.maxRetryCount
        req.orderby = "Newest"
        req.startIndex = startIndex
        req.maxCount = 50
        req.cidList = cidList
        return req
    }

    override fun onDestroyView() {
        // Reset so that a recreated view starts paging from the beginning.
        startIndex = DEFAULT_START_INDEX
        super.onDestroyView()
    }

    /**
     * stopRefreshing is called before the reload starts, not when its data arrives.
     */
    override fun onRefresh() {
        clearHomeItems()
        startIndex = DEFAULT_START_INDEX
        stopRefreshing()
        loadHomeData()
    }


    companion object {
        const val DEFAULT_START_INDEX = 0

        /**
         * Rebuilds homeData from the fragment's fields, then walks the stored template page's
         * components in order and appends items according to each component name. A name that
         * matches no branch adds nothing. The resulting list goes to showHomeItems even when it is
         * empty.
         */
        @JvmStatic
        fun buildHomeSections(restFul: AbsShopHomeDataDroidFragmentV2) {
            // If no template page model is stored, no components are walked and an empty list is
            // shown.
            val shopHomeTemplate = HomeTemplateStore.getInstance().templatePageModel

            val targetItems = restFul.infoModuleItems
            val hotSaleItems = restFul.hotSaleRankItems
            val recommends = restFul.recommendTelreMex

            val templateMap = HashMap<String, ArrayList<LayoutTemplateData>>()
            val templateList = restFul.layoutTemplates

            templateList?.let {
                for (l in it) {
                    // With duplicate codes, the last template's data wins, and null data becomes
                    // an empty list.
                    templateMap[l.Code] = l.Data ?: ArrayList()
                }
            }

            // A fresh HomeData is made on each call, so items from an earlier build or from
            // load-more are replaced, not kept.
            restFul.homeData = HomeData(targetItems, hotSaleItems, recommends, templateMap ,
                    restFul.eCoupons,restFul.promotions)
            shopHomeTemplate?.let {
                for (component in it.ComponentList.orEmpty()) {
                    val data = restFul.homeData
                    when {
                        ("PromotionFlipper" == component.ComponentName)
                        -> {
                            val listCytero = data.cyteRoList
                            val listPromotion = data.promotionList
                            val eCoupons = ArrayList<CyteRo>()
                            for (item in listCytero) {
                                // Only coupons whose start and end times pass DateUtils.isInRange
                                // are kept.
                                if (DateUtils.isInRange(item.StartDateTime.timeLong, item.EndDateTime.timeLong)) {
                                    eCoupons.add(item)
                                }
                            }
                            val promotions = ArrayList<Promotion>()
                            if (null != listPromotion)
                                for (item in listPromotion) {
                                    if (DateUtils.isInRange(item.StartDateTime.timeLong, item.EndDateTime.timeLong)) {
                                        // Promotion engine items always pass. Other promotions
                                        // pass only when their condition types match one of the
                                        // checks below, and the rest are dropped.
                                        if (item.IsPromotionEngine) {
                                            promotions.add(item)
                                        } else if (PromotionTypes.isCrmTierDiscountRate(item.PromotionConditionType, item.PromotionConditionDiscountType)) {
                                            promotions.add(item)
                                        } else if (PromotionTypes.isTotalPriceDiscount(item.PromotionConditionType, item.PromotionConditionDiscountType)
                                                || PromotionTypes.isTotalQtyDiscount(item.PromotionConditionType, item.PromotionConditionDiscountType)) {
                                            promotions.add(item)
                                        } else if (PromotionTypes.isTotalPriceFreeGift(item.PromotionConditionType, item.PromotionConditionDiscountType)) {
                                            promotions.add(item)
                                        } else if (PromotionTypes.isReachQtyFixedPrice(item.PromotionConditionType, item.PromotionConditionDiscountType)) {
                                            promotions.add(item)
                                        }
                                    }
                                }
                            // The flipper is added only if at least one coupon or promotion
                            // survived the filters.
                            if (eCoupons.isNotEmpty() || promotions.isNotEmpty()) {
                                data.items.add(PlainTemplateItem(FlipperData(eCoupons, promotions), HomeSectionTypeC(component)))
                            }
                        }
                        ("SpBlog" == component.ComponentName)
                        -> data.infoModules?.let {
                            // The header is added only when there are modules, followed by one
                            // banner for each module.
                            if (it.size > 0) {
                                data.items.add(EmptyTemplateItem(null, SectionHeaderView(component,
                                        AppContext.getResources().getString(StringResourceIds.sidebar_recommendation),
                                        ThemeProvider.getThemeColor(), true)))
                                for (item in it) {
                                    data.items.add(BannerTemplateItem(DetailData(item, ""), HomeSectionTypeF(component)))
                                }
                            }
                        }
                        ("HotSaleRank" == component.ComponentName)
                        -> {
                            val ranks = data.hotSaleRanks
                            if (ranks != null && ranks.isNotEmpty()) {
                                data.items.add(EmptyTemplateItem(null, SectionHeaderView(component,
                                        AppContext.context.getString(StringResourceIds.ranking_mall_home_title),
                                        ThemeProvider.getThemeColor(), true)))
                                for (i in ranks.indices) {
                                    // The rank shown is 1-based, so the third item gets rank 3,
                                    // while the last argument keeps the 0-based index 2.
                                    data.items.add(SalePageDataItem(RankData(ranks[i], i + 1), HomeSectionTypeB(component), i))
                                }
                            }
                        }
                        ("SpRcmdCatOfficial" == component.ComponentName)
                        -> {
                            val recommend = data.recommendations
                            // Set even when there are no recommendations, so onLoadMore can still
                            // append items under this component.
                            data.sectionComponent = component
                            val sectionColor = ThemeProvider.getThemeColor()
                            if (recommend != null && recommend.Data != null && recommend.Data!!.isNotEmpty()) {
                                val dataSectionHeaderView = EmptyTemplateItem(null, SectionHeaderView(component,
                                        AppContext.getResources().getString(StringResourceIds.rcmd_sale_page),
                                        sectionColor, false))
                                data.items.add(dataSectionHeaderView)
                                for (item in recommend.Data!!) {
                                    // itemIndex increases by one per item and continues from this
                                    // value in onLoadMore.
                                    data.items.add(SalePageShortItem(TreeViewDialog(salePage = item, shopId = ""), HomeSectionTypeK(component), data.itemIndex++))
                                }
                            }
                        }
                        ("SpCarousel" == component.ComponentName)
                        -> {
                            // The carousel is added only when this returns a non-null, non-empty
                            // list.
                            val carouselItems = data.buildCarouselItems(component, data.layoutMap)
                            carouselItems?.let { itList ->
                                if (itList.isNotEmpty()) {
                                    data.items.add(LayoutTemplateItem(LayoutData(AppConfig.maxRetryCount, "", itList), HomeSectionTypeG(component)))
                                }
                            }
                        }
                        // \w matches exactly one letter, digit or underscore, so SpThemeAAd and
                        // SpTheme1Ad match but SpThemeAd does not.
                        component.ComponentName.matches(Regex("SpTheme\\wAd")) -> {
                            data.addTemplateItems(TemplateItemFactory.FooterItemFactory(), component, data.layoutMap)
                        }
                        component.ComponentName.matches(Regex("SpTheme\\wPd")) -> {
                            data.addTemplateItems(TemplateItemFactory.ProductItemFactory(), component, data.layoutMap)
                        }
                        component.ComponentName.matches(Regex("SpHotSpot\\wAd")) -> {
                            data.addTemplateItems(TemplateItemFactory.GridItemFactory(), component, data.layoutMap)
                        }
                        component.ComponentName.matches(Regex("SpHotSpot\\wText")) -> {
                            data.addTemplateItems(TemplateItemFactory.ListItemFactory(), component, data.layoutMap)
                        }
                        "SpBanner" == component.ComponentName -> {
                            data.addTemplateItems(TemplateItemFactory.CarouselItemFactory(), component, data.layoutMap)
                        }
                        "SpImage" == component.ComponentName -> {
                            data.addTemplateItems(TemplateItemFactory.HeaderItemFactory(), component, data.layoutMap)
                        }
                    }
                }
            }

            // Called on every build, including when no component produced any items.
            restFul.showHomeItems(restFul.homeData.items)

        }

    }
}
