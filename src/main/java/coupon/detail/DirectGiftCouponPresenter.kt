/*
 * Serves roles chosen by the constructor: building a coupon detail screen on click, assembling a
 * gift basket item, and sending product search or hot keyword queries. The mView field holds
 * whatever the constructor put there. onClick casts it to CouponDetailView, while addSalePage,
 * addOrIncrementSalePage and toJson cast it to BasicBasketItem, so each call works only on an
 * instance built by the matching constructor and throws ClassCastException otherwise.
 * searchProducts and fetchHotKeywords never read mView. addOrIncrementSalePage relies on
 * incrementQtyIfExists to merge repeated entries.
 */
package coupon.detail

import android.text.Html
import android.view.View
import app.api.url.ApiUrls
import app.common.ReflectionUtils.hasActiveSession
import app.common.mapResponseData
import app.config2.AppConfig
import app.coupon.core.CouponResponseMapper
import app.coupon.core.DataExtractor
import app.fragment.toPythiaResponses
import app.resources2.DrawableIds
import app.resources2.StringIds
import com.torlanix.data.model.promotion.basket.item.BasicBasketItem
import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex
import com.torlanix.graphql.api.search.Android_searchHotKeywordsQuery
import com.torlanix.graphql.api.search.Android_searchProductByKeywordQuery
import com.torlanix.graphql.api.type.ItemTagFilter
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.SearchQueryOptions
import com.torlanix.retrofit.TorlaNixApiClient
import com.apollographql.apollo.api.Input
import io.reactivex.Flowable
import java.math.BigDecimal
import java.util.Date
import search2.QueryOptions
import theme.ThemeManager

open class DirectGiftCouponPresenter : CouponClickCallback {

    // Holds the coupon detail view, the basket item being built or an empty list, depending on the constructor.
    @JvmField
    var mView: Any
    @JvmField
    var shouldShowCoupon = false

    /**
     * Used for the coupon detail screen; this is the only constructor that takes shouldShowCoupon,
     * which gates all button setup in onClick.
     */
    constructor(mView: CouponDetailView, shouldShowCoupon: Boolean) {
        this.mView = mView
        this.shouldShowCoupon = shouldShowCoupon
    }

    /**
     * Starts an empty BasicBasketItem for the promotion and shop; addSalePage later replaces the
     * shop id with the one from AppConfig.
     */
    constructor(promotionId: Int, shopId: Int) {
        mView = BasicBasketItem().apply {
            this.promotionId = promotionId
            this.shopId = shopId
        }
    }

    /**
     * Leaves mView as a list, so the detail and basket methods, which cast mView, can't be used on
     * this instance; only the query methods work.
     */
    constructor() {
        mView = emptyList<BasicBasketItem>()
    }

    /**
     * Adds the detail sections in a fixed order, sets up buttons only when shouldShowCoupon is
     * true, and ends by calling showOnlyView with the clicked view.
     */
    override fun onClick(v: View) {
        (mView as CouponDetailView).apply {
            addTopView(getDirectGiftCouponView())
            addStoreInfo(giftFlag)
            addGiftFeatures(giftFlag)
            showTakePeriod = true
            addTakePeriod()
            addUsePeriod()
            addMemberTierLevel()
            addMinPriceLimit()
            addUsableArea(giftFlag)
            addBranchStore()
            addName()
            addDescription()
            addDetailItem(
                context.getString(StringIds.detail_item_title_notice),
                Html.fromHtml(context.getString(StringIds.detail_notice_direct_gift_coupon))
            )
            addUseRules()

            if (shouldShowCoupon) {
                // Gift coupons hand their whole button setup to updateGiftButtons and skip the
                // branch below.
                if (giftFlag) {
                    updateGiftButtons()
                } else {
                    // Code coupons get no button row at all; every other case shows only
                    // the right button.
                    if (coupon.isCodeCoupon) {
                        giftButtonLayout.visibility = View.GONE
                    } else {
                        giftButtonLayout.visibility = View.VISIBLE
                        leftButton.visibility = View.GONE
                        onlineGiftEmptyText.visibility = View.GONE
                        exchangePointText.visibility = View.GONE
                        // Branches are checked in order, so a not-yet-started use period wins
                        // over out of stock, and both win over an expired end date.
                        when {
                            // Compared against the current time, so a coupon whose use start is a
                            // moment away still counts as not started.
                            coupon.useStartDate.timeLong > System.currentTimeMillis() -> {
                                setInvalidButton(
                                    leftButton,
                                    rightButton,
                                    StringIds.coupon_detail_no_action_reason_after_time
                                )
                            }
                            // Reached only once the use period has started; zero or negative stock
                            // shows the out-of-stock reason.
                            coupon.quantity <= 0 -> setInvalidButton(
                                leftButton,
                                rightButton,
                                StringIds.coupon_list_item_status_out_of_stock
                            )
                            // Checked only for started, in-stock coupons; an end time before now
                            // shows the over-end-time reason.
                            coupon.endDate.timeLong < Date().time -> setInvalidButton(
                                leftButton,
                                rightButton,
                                StringIds.over_coupon_end_time
                            )
                            // Signed-in users can collect, unless the coupon is shown in the list
                            // but hidden from detail, which is shown as invalid.
                            hasActiveSession() -> {
                                if (coupon.showInList && !coupon.showInDetail) {
                                    setInvalidButton(
                                        leftButton,
                                        rightButton,
                                        StringIds.coupon_list_item_status_invalidate
                                    )
                                } else {
                                    rightButton.text = context.getString(StringIds.detail_action_collect)
                                    rightButton.setBackgroundResource(DrawableIds.coupon_common_button_bg)
                                    ThemeManager.getInstance().applyButtonTheme(rightButton)
                                    rightButton.isEnabled = true
                                    rightButton.setOnClickListener(
                                        CouponActionClickListener(this, 5)
                                    )
                                }
                            }
                            else -> {
                                // Without a session the button gets the collect text, theme and a
                                // listener built with 6, but its background and enabled state are
                                // left as they were.
                                rightButton.text = context.getString(StringIds.detail_action_collect)
                                ThemeManager.getInstance().applyButtonTheme(rightButton)
                                rightButton.setOnClickListener(
                                    CouponActionClickListener(this, 6)
                                )
                            }
                        }
                    }
                }
            }
            showOnlyView(v)
        }
    }

    /**
     * Every option is passed with the same Input(value, true) wrapper, nulls included; isGiftItem
     * goes in as its own search flag.
     */
    fun searchProducts(
        keyword: String,
        queryOptions: QueryOptions,
        page: PagingInput,
        isGiftItem: Boolean
    ): Flowable<Android_searchProductByKeywordQuery.Data> = Android_searchProductByKeywordQuery(
        AppConfig.instance.shopId,
        keyword,
        Input.optional(
            SearchQueryOptions(
                Input.optional(queryOptions.order?.orderType),
                Input.optional(queryOptions.shopCategoryId),
                Input.optional(queryOptions.getOriginalMinPriceValue()),
                Input.optional(queryOptions.getOriginalMaxPriceValue()),
                Input.optional(queryOptions.joinPayType()),
                Input.optional(queryOptions.joinShippingType()),
                Input.optional(queryOptions.scoreThreshold),
                Input.optional(queryOptions.isResearch),
                Input.optional(queryOptions.isPreciseSearch),
                Input.optional(queryOptions.locationId),
                Input.optional(queryOptions.selectedTags.map {
                    ItemTagFilter(
                        Input.optional(it.groupId),
                        Input.optional(it.tagId)
                    )
                }),
                Input.optional(isGiftItem)
            )
        ),
        Input.optional(
            PagingInput(
                page.count,
                page.startIndex
            )
        )
    ).let {
        // The query runs through the primary proxy, and toPythiaResponses and mapResponseData
        // reduce the result to a Flowable of the query data.
        TorlaNixApiClient.executeOnPrimaryProxy(it)
            .toPythiaResponses()
            .mapResponseData()
    }

    fun addSalePage(
        promotionId: Int,
        salePageId: Int,
        skuId: Int,
        qty: Int,
        price: BigDecimal?,
        imageUrl: String?,
        skuProperty: String?,
        title: String?
    ): BasicBasketItem {
        // Needs the promotion-id constructor; it appends a new entry on every call with no
        // duplicate check, sets promotionId and shopId on the shared item and returns that same
        // item.
        val item = mView as BasicBasketItem
        item.promotionId = promotionId
        item.shopId = AppConfig.instance.shopId
        item.telreMex.add(
            BasicBasketTelreMex().apply {
                // Ids arrive as Int and are widened to Long to fit the entry fields.
                this.salePageId = salePageId.toLong()
                saleProductSKUId = skuId.toLong()
                this.qty = qty
                this.price = price
                this.salePageImageUrl = imageUrl
                this.skuProperty = skuProperty
                this.title = title
            }
        )
        return item
    }

    fun addOrIncrementSalePage(
        salePageId: Int,
        skuId: Int,
        qty: Int,
        price: BigDecimal?,
        imageUrl: String?,
        skuProperty: String?,
        title: String?
    ) {
        // Merges into an existing entry with the same sale page and SKU if there is one, and
        // otherwise appends a new entry.
        val giftGroupTelreMex = (mView as BasicBasketItem).telreMex

        // When the list is null, nothing is added and shouldShowCoupon keeps its value.
        if (giftGroupTelreMex != null) {
            this.shouldShowCoupon = incrementQtyIfExists(giftGroupTelreMex, salePageId, skuId, qty)
            // shouldShowCoupon now holds whether a merge happened, and only on false is a new
            // entry appended. Example: with an entry (10, 3, qty 2), a call with (10, 3, 1) raises
            // its qty to 3 and appends nothing.
            if (!shouldShowCoupon) {
                giftGroupTelreMex.add(
                    BasicBasketTelreMex().apply {
                        this.salePageId = salePageId.toLong()
                        saleProductSKUId = skuId.toLong()
                        this.qty = qty
                        this.price = price
                        this.salePageImageUrl = imageUrl
                        this.skuProperty = skuProperty
                        this.title = title
                    }
                )
            }
        }
    }

    fun incrementQtyIfExists(
        giftGroupTelreMex: MutableList<BasicBasketTelreMex>,
        salePageId: Int,
        skuId: Int,
        qty: Int
    ): Boolean {
        // Scans in order and stops at the first entry whose sale page and SKU both match, after
        // adding qty to it; false means no entry changed. A negative qty lowers the count, with no
        // floor.
        for (i in giftGroupTelreMex.indices) {
            val id = giftGroupTelreMex[i].salePageId
            val entrySkuId = giftGroupTelreMex[i].saleProductSKUId
            if (id == salePageId.toLong() && entrySkuId == skuId.toLong()) {
                giftGroupTelreMex[i].qty = giftGroupTelreMex[i].qty + qty
                return true
            }
        }
        return false
    }

    /**
     * Asks for count hot keywords, 12 by default, for the configured shop.
     */
    fun fetchHotKeywords(count: Int = 12) = Android_searchHotKeywordsQuery(
            AppConfig.instance.shopId,
            Input.optional(count)
    ).let {
        val response = TorlaNixApiClient.executeOnPrimaryProxy(it)
                .toPythiaResponses()
                .mapResponseData()
        // Errors are replaced by CouponResponseMapper.EMPTY_RESULT, so subscribers receive that
        // value instead of an error signal.
        response.map(DataExtractor.HOT_KEYWORDS).onErrorReturn(CouponResponseMapper.EMPTY_RESULT)
    }

    fun toJson(): String {
        // Needs the BasicBasketItem constructor; serializes the whole basket item, entries
        // included, with the shared Gson from ApiUrls.
        return ApiUrls.gson.toJson(mView as BasicBasketItem)
    }

}
