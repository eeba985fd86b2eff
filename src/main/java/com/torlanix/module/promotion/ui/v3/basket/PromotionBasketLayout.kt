/*
 * Shows a slide-up promotion basket. Its list holds the chosen sale pages, grouped by promotion
 * tag, above a bar showing the promotion's condition, discount and price text, and a bottom button
 * sends the basket to the shopping cart. setup must run before the other methods, because it
 * creates the PromotionCalculateBuilder whose request item list every getter and mutator reads and
 * writes. The listener must also be set before any path that calls it. Each change (load, add,
 * quantity change, remove, replace) updates the request, tells the listener, rebuilds the adapter
 * rows and group decorations, then refreshes the views and posts a promotion calculation request.
 * Network subscriptions are collected in the session's disposables and cleared when the view
 * detaches.
 */
package com.torlanix.module.promotion.ui.v3.basket

import analytics.AnalyticsTracker
import app.resources8.FlowableUtils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.api.url.ApiUrls
import app.basket.rx.AddToCartCallback
import app.basket.rx.AddToCartListener
import viewutil.bindView
import app.cart.ShoppingCartView
import app.common.ShoppingCartCounter
import app.config2.AppConfig
import app.coupon.core.CouponLoadFunction
import app.dialog2.DialogHelper
import app.lifecycle.ModuleRegistry
import app.promotion.basket2.BasketSession
import app.promotion.basket2.CalculateSubscriber
import app.promotion.basket2.DialogClickListener
import app.promotion.basket2.GroupHeaderDecoration
import app.promotion.basket2.PromotionBasketAdapter
import app.promotion.basket2.PromotionCalculateBuilder
import app.promotion.basket2.QtyChangeListener
import app.promotion.basket2.ReturnCodeSubscriber
import app.promotion.basket2.SalePageMatcher
import app.promotion.basket2.SellingQtyCallback
import app.promotion.basket2.SellingQtySubscriber
import app.promotion.basket2.UiActionRunnable
import com.torlanix.R

import app.resources7.StringResourceIds
import app.resources7.ViewIds
import app.sale.PromoteSalePageItem
import app.favorite2.SpannableHelper

import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateData
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateRequest
import com.torlanix.data.model.promotion.v3.PromotionEngineCalculateSalePage
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.data.model.promotion.v3.PromotionEngineTypeEnum
import com.torlanix.data.model.salepage.SkuPostRawData
import com.torlanix.module.promotion.ui.v3.ui.MaxHeightRecyclerView
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.ui.ProductBottomButton

import app.router2.ActivityNavigator

import price.PriceFormatHelper

import io.reactivex.Flowable

import java.math.BigDecimal

import kotlin.jvm.JvmOverloads

import display.DisplayUtils
import app.util2.ToastUtils
import app.promotion.basket2.BasketButtonClickListener
import app.promotion.basket2.BasketRunnable

/**
 * Basket layout
 *
 */
class PromotionBasketLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs, 0), ProductBottomButton.ButtonClickListener {

    /**
     * Lateinit, set by setOnBasketItemClickListener; loadTelreMex, the add-to-cart path, the login
     * link and every item change call it, so it must be set before any of these run.
     */
    lateinit var mListener: BasketListener

    private val mSwitchLayout: RelativeLayout by bindView(ViewIds.basket_switch_layout)

    private val mItemLayout: ConstraintLayout by bindView(ViewIds.basket_item_layout)

    private val mCalculateLayout: LinearLayout by bindView(ViewIds.basket_calculate_layout)

    private val mRecyclerView: MaxHeightRecyclerView by bindView(ViewIds.basket_item_recycler_view)

    private val mTotal: TextView by bindView(ViewIds.basket_promotion_total)

    private val mConditionTitle: TextView by bindView(ViewIds.basket_promotion_condition_title)

    private val mRecommendTitle: TextView by bindView(ViewIds.basket_promotion_recommend_title)

    private val mEmptyText: TextView by bindView(ViewIds.empty_text)

    private val mCalculateShadow: View by bindView(ViewIds.calculate_view_shadow)

    private val mSwitchBtnArrow: ImageView by bindView(ViewIds.basket_switch_btn)

    private val mTag: TextView by bindView(ViewIds.basket_promotion_tag)

    private val mLogin: TextView by bindView(ViewIds.basket_promotion_login)

    private val mCollapseView: View by bindView(ViewIds.basket_collapse_view)

    private val mProductBottomButton: ProductBottomButton by bindView(ViewIds.promotion_bottom_button_all)

    /**
     * Set by setup; its order decides the order of the groups in the list, and its tagIds decide
     * which group an item falls under.
     */
    private lateinit var promoteGroupList: List<PromotionEngineGroup>

    /**
     * When true, onCheckoutClick also resets the cart's load type and finishes the hosting
     * activity after opening the cart.
     */
    private var finishOnClose: Boolean = false

    /**
     * Set when refreshBasket skips a full adapter refresh while the basket is closed; the next
     * open refreshes, scrolls to the top and clears it.
     */
    private var needsRefresh = false

    /**
     * The setter is renamed on the JVM because a plain property setter would have the same JVM
     * signature as the explicit setPromotionEngineType function below.
     */
    @set:JvmName("promotionEngineTypeValue")
    var promotionEngineType: PromotionEngineTypeEnum? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    lateinit var mItemManager: PromotionCalculateBuilder

    private lateinit var mFragmentActivity: FragmentActivity

    /**
     * Its disposables collect the subscription of every request this layout makes, and
     * onDetachedFromWindow clears them; its context is handed to AddToCartCallback.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    var mBasketApiClient = BasketSession(context)

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val mAdapter = PromotionBasketAdapter()

    /**
     * Its groupLastIndices is refilled by rebuildAdapterItems with the last adapter index of each
     * group except the final group.
     */
    private val itemDecoration = GroupHeaderDecoration()

    /**
     * The items given to loadTelreMex, kept so that checkoutBasket can send a cart removal for
     * each of them no longer in the basket.
     */
    private var telreMex = arrayListOf<PromotionEngineCalculateSalePage>()

    fun loadTelreMex(telreMex: ArrayList<PromotionEngineCalculateSalePage>) {
        this.telreMex = telreMex
        // The request's item list is emptied first, so the loaded items replace the basket instead
        // of adding to it. The empty check below runs after this clear.
        mItemManager.request.telreMex.clear()
        mAdapter.notifyDataSetChanged()
        if (basketItemList.isEmpty() && mCollapseView.visibility == GONE) {
            animateBasket(BasketState.OpenBasket)
        }
        telreMex.forEach {
            // An item goes under the first of its own tags that any promotion group carries, or ""
            // when none matches or it has no tags.
            val tagId = it.salePagePromotionTags?.firstOrNull { tagId ->
                promoteGroupList.any { group ->
                    group.tagId == tagId
                }
            }
            mItemManager.addSalePage(
                it.salePageId.toInt(),
                it.saleProductSKUId.toInt(),
                it.qty,
                it.price,
                it.salePageImageUrl,
                it.skuDisplayTitle,
                it.saleProductTitle ?: "",
                it.maxQty,
                tagId ?: ""
            )
        }
        mListener.onBasketChanged()
        rebuildAdapterItems()
        // isAll is true, so the adapter is fully refreshed even when the basket is closed.
        refreshBasket(true)
    }

    val basketItemList: List<PromotionEngineCalculateSalePage>
        get() = mItemManager.getSalePagesReversed()

    val basketMap: Set<Long>
        get() {
            // Sale page ids of every request item; several SKUs of one sale page give a single
            // entry.
            val res = HashSet<Long>()
            mItemManager.request.telreMex.forEach {
                res.add(it.salePageId)
            }
            return res
        }

    /**
     * Items keyed by the tag of the first promotion group that one of their tags matches
     */
    val groupedBasketItemList: Map<String, List<PromotionEngineCalculateSalePage>>
        get() {
            // Each read regroups the whole list, and rebuildAdapterItems reads it once per group.
            // Items that match no group are keyed by "".
            val raw = mItemManager.getSalePagesReversed()
            return raw.groupBy { item ->
                promoteGroupList.firstOrNull { group ->
                    item.salePagePromotionTags?.firstOrNull { it == group.tagId } != null
                }?.tagId ?: ""
            }
        }

    init {
        // The layout is inflated into this view first, because the bound child views below only
        // exist after this.
        LayoutInflater.from(context).inflate(R.layout.promotion_engine_basket_layout, this, true)
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.addItemDecoration(itemDecoration)
        mRecyclerView.adapter = mAdapter
        mLogin.setOnClickListener { mListener.onNavigateToPromotion() }
        mCollapseView.setOnClickListener(BasketButtonClickListener(this, 1))
        // Both panels start pushed down by 113 dp, converted to pixels with the display metrics. A
        // duration of 0 applies the shift at once; animateBasket later moves them by relative
        // amounts from there.
        val collapseHeight =
            DisplayUtils.dpToPx(113f, getContext().resources.displayMetrics).toFloat()
        mItemLayout.animate().setDuration(0).translationYBy(collapseHeight).start()
        mSwitchLayout.animate().setDuration(0).translationYBy(collapseHeight).start()
        mProductBottomButton.setButtonClickListener(this)
    }

    override fun onClick(isFinish: Boolean) {
        // The bottom button passes whether the page should go on to the cart after adding.
        checkoutBasket(isFinish)
    }

    fun setPromotionEngineType(type: PromotionEngineTypeEnum?) {
        promotionEngineType = type
    }

    /**
     * Sets the basket up for the promotion; isShoppingCart makes closing it open the cart and
     * finish the page.
     */
    fun setup(
        activity: FragmentActivity,
        promotionId: Int,
        maxRetryCount: Int,
        isShoppingCart: Boolean,
        groups: List<PromotionEngineGroup>,
    ) {
        // mItemManager has to be assigned before updateBottomButtonMode and checkoutBasket, which
        // read the basket through it.
        mFragmentActivity = activity
        finishOnClose = isShoppingCart
        // The request holds the promotion and the shop (the shop id is the config's maxRetryCount).
        mItemManager = PromotionCalculateBuilder(promotionId, maxRetryCount)
        promoteGroupList = groups
        updateBottomButtonMode()
        mSwitchLayout.setOnClickListener(BasketButtonClickListener(this, 2))
        mCalculateLayout.setOnClickListener(BasketButtonClickListener(this, 3))
        // With an empty basket this adds nothing to the cart, and it sends a removal only for
        // items that loadTelreMex left in telreMex; the calculation that follows fills the price
        // bar for the empty basket.
        checkoutBasket(false)
        calculatePromotion(false)
    }

    fun onBasketSwitchClick(v: View) {
        // Which way to slide is read from the shadow's visibility, which animateBasket only
        // changes when its animation ends.
        mListener.onTypeChanged("basketSwitch")
        if (mCalculateShadow.visibility == GONE) {
            animateBasket(BasketState.OpenBasket)
        } else {
            animateBasket(BasketState.CloseBasket)
        }
    }

    fun onCalculateLayoutClick(v: View) {
        // Works like the switch click and differs only in the name reported for tracking.
        mListener.onTypeChanged("basketCalculateLayout")
        if (mCalculateShadow.visibility == GONE) {
            animateBasket(BasketState.OpenBasket)
        } else {
            animateBasket(BasketState.CloseBasket)
        }
    }

    /**
     * Forces the group decorations to be redrawn, for example after groupLastIndices changes
     * without an adapter update.
     */
    fun invalidateDecorations() {
        mRecyclerView.invalidateItemDecorations()
    }

    /**
     * 更新按鈕模式
     *
     */
    fun updateBottomButtonMode() {
        // The button shows the Not_Choose mode while the basket is empty and the Normal mode
        // otherwise.
        if (basketItemList.isEmpty()) {
            mProductBottomButton.setMode(ProductBottomButton.ButtonMode.Not_Choose)
        } else {
            mProductBottomButton.setMode(ProductBottomButton.ButtonMode.Normal)
        }
    }

    fun addSalePage(
        wrapper: PromoteSalePageItem,
        skuId: Int,
        qty: Int,
        skuProperty: String,
        price: BigDecimal,
        compromise: Boolean,
        title: String,
        tagId: String,
        listener: QtyChangeListener
    ) {
        val id = wrapper.promoteSalePage.SalePageId
        val imgUrl = wrapper.promoteSalePage.SalePageImageUrl
        // The first item added while the panel is closed opens it before the stock lookup returns.
        if (basketItemList.isEmpty() && mCollapseView.visibility == GONE) {
            animateBasket(BasketState.OpenBasket)
        }

        val sellingQtyCallback = object : SellingQtyCallback {
            override fun onSellingQtyLoaded(saleProductQty: Int) {
                // Quantity of the same sale page and SKU already in the request, or 0 when it is
                // not there yet.
                val curQty = mItemManager.request.telreMex.find {
                    it.salePageId == id.toLong() && it.saleProductSKUId == skuId.toLong()
                }?.qty ?: 0
                // In compromise mode the difference qty - curQty is passed. For example, qty 3
                // with 1 already present passes 2, without checking it against saleProductQty.
                if (compromise) {
                    mItemManager.addSalePage(
                        id, skuId, qty - curQty, price, imgUrl,
                        skuProperty, title, saleProductQty, tagId
                    )
                } else {
                    // This caps the total at the sellable amount. For example, curQty 2, qty 4 and
                    // saleProductQty 5 give 6 > 5, so 3 is added and the listener is told the
                    // quantity is now 5.
                    if (curQty + qty > saleProductQty) {
                        mItemManager.addSalePage(
                            id, skuId, saleProductQty - curQty, price, imgUrl,
                            skuProperty, title, saleProductQty, tagId
                        )
                        listener.onQtyChanged(saleProductQty)
                    } else {
                        mItemManager.addSalePage(
                            id, skuId, qty, price, imgUrl,
                            skuProperty, title, saleProductQty, tagId
                        )
                    }
                }
                mListener.onBasketChanged()
                rebuildAdapterItems()
                refreshBasket(false)
            }
        }
        // The SKU id list is sent as a bare string: arrayListOf(123).toString() gives "[123]", and
        // the regex strips brackets and whitespace, leaving "123".
        mBasketApiClient.disposables.disposables.add(
            FlowableUtils.applySchedulers(
                TorlaNixApiClient.instance.webApiService.getSellingQtyListNew(
                    SkuPostRawData(arrayListOf(skuId).toString().replace(Regex("[\\s\\[\\]]"), ""))
                )
            ).subscribeWith(SellingQtySubscriber(sellingQtyCallback))
        )
    }

    fun refreshBasket(isAll: Boolean) {
        // The promotion is always recalculated with isAll false here; isAll only chooses how the
        // adapter is refreshed.
        updateEmptyState()
        updateBottomButtonMode()
        calculatePromotion(false)
        // A full refresh happens when only one item is left, when isAll is set, or when the panel
        // is open. Otherwise it is put off until the next open through needsRefresh.
        if (basketItemList.size == 1) {
            mAdapter.notifyDataSetChanged()
        } else if (isAll) {
            mAdapter.notifyDataSetChanged()
        } else if (mCalculateShadow.visibility == VISIBLE) {
            mAdapter.notifyDataSetChanged()
        } else {
            needsRefresh = true
        }
    }

    fun calculatePromotion(isAll: Boolean) {
        val gson = ApiUrls.gson
        // The request is serialised and parsed back as PromotionEngineCalculateRequest. Gson
        // ignores JSON fields the target class does not declare, so only that class's fields reach
        // the request body.
        val json = ApiUrls.gson
            .toJson(mItemManager.request)
        val request: PromotionEngineCalculateRequest =
            gson.fromJson(json, PromotionEngineCalculateRequest::class.java)
        val jsonUrl = ApiUrls.gson.toJson(request)
        // isAll is passed on to CalculateCallback together with this layout.
        val callback = CalculateCallback(isAll, this)
        val disposable =
            FlowableUtils.applySchedulers(
                TorlaNixApiClient.instance.webApiService.getPromotionEngineBasketListAfterCalculate(
                    jsonUrl,
                    "AndroidApp"
                )
            ).subscribeWith(CalculateSubscriber(callback))
        // The subscription is tracked so onDetachedFromWindow can clear it.
        mBasketApiClient.disposables.disposables.add(disposable)
    }

    /**
     * qty is a change, not a new total: -1 lowers the matching item by one. When no item matches,
     * nothing changes, but the listener, rows and refresh still run.
     */
    fun changeQuantity(salePageId: Int, skuId: Int, qty: Int) {
        val updateItem =
            mItemManager.request.telreMex.find {
                it.salePageId == salePageId.toLong() && it.saleProductSKUId == skuId.toLong()
            }
        if (updateItem != null) {
            updateItem.qty += qty
        }
        mListener.onBasketChanged()
        rebuildAdapterItems()
        refreshBasket(false)
    }

    /**
     * The login link is shown only when isMember is true.
     */
    fun setBasketLoginVisibility(isMember: Boolean) {
        if (isMember) {
            mLogin.visibility = VISIBLE
        } else {
            mLogin.visibility = GONE
        }
    }

    fun updateEmptyState() {
        // An empty basket shows the empty text and hides the condition title and the list.
        if (basketItemList.isNotEmpty()) {
            mConditionTitle.visibility = VISIBLE
            mEmptyText.visibility = GONE
            mRecyclerView.visibility = VISIBLE
        } else {
            mConditionTitle.visibility = GONE
            mEmptyText.visibility = VISIBLE
            mRecyclerView.visibility = GONE
        }
    }

    internal fun bindCalculateData(data: PromotionEngineCalculateData?) {
        val priceFormatHelper = PriceFormatHelper
        // A null data gives empty strings for all three titles and hides the tag, so the bar shows
        // blank titles.
        val discountTitle = priceFormatHelper.formatTitle(data?.promotionDiscountTitle ?: "")
        val conditionTitle = priceFormatHelper.formatTitle(data?.promotionConditionTitle ?: "")
        val recommendTitle = priceFormatHelper.formatTitle(data?.recommendConditionTitle ?: "")
        val tag = data?.tags
        if (tag.isNullOrBlank()) {
            mTag.visibility = GONE
        } else {
            mTag.text = tag
            mTag.visibility = VISIBLE
        }
        // title
        val builder = SpannableStringBuilder()
        // With no discount text the title is only the condition. Otherwise both are joined by a
        // space.
        if (discountTitle.isNullOrEmpty()) {
            builder.append(conditionTitle)
        } else {
            builder.append("$conditionTitle $discountTitle")
            if (data?.isReachedDiscountThreshold == true) {
                // Once the threshold is reached, the red span runs from the end of the condition
                // to the end, so it covers the space and the discount. For example, "Buy 2" and
                // "10% off" colour indices 5 to 13.
                builder.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.cms_color_regularRed)),
                    conditionTitle.length,
                    builder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // price
        val totalPrice = data?.totalPrice
        val totalOriginalPrice = data?.totalOriginalPrice
        var price = ""
        // The struck original price is filled only when the total differs from the original total;
        // otherwise price stays "" and the styled append below adds only the two spaces.
        if (totalPrice != totalOriginalPrice) {
            price =
                priceFormatHelper.parse(totalOriginalPrice).also { it.withSymbol = true }
                    .toString()
        }

        // price
        if (data?.isReachedDiscountThreshold == true) {
            // For PayTypeReachPriceWithAmount no struck price is appended. The 10 in
            // AbsoluteSizeSpan is in dp because its second argument is true.
            if (promotionEngineType != PromotionEngineTypeEnum.PayTypeReachPriceWithAmount) {
                builder.append("  ")
                SpannableHelper.appendStyled(
                    builder,
                    price,
                    StrikethroughSpan(),
                    ForegroundColorSpan(resources.getColor(R.color.cms_color_black_40, null)),
                    AbsoluteSizeSpan(10, true)
                )
            }
            // When the threshold is reached the recommend text moves into mTotal. Before that it
            // shows in mRecommendTitle. At most one of the two is visible.
            mRecommendTitle.visibility = GONE
            if (recommendTitle.isNotEmpty()) {
                mTotal.visibility = VISIBLE
                mTotal.text = recommendTitle
            } else {
                mTotal.visibility = GONE
            }
        } else {
            mTotal.visibility = GONE
            if (recommendTitle.isNotEmpty()) {
                mRecommendTitle.visibility = VISIBLE
                mRecommendTitle.text = recommendTitle
            } else {
                mRecommendTitle.visibility = GONE
            }
        }
        mConditionTitle.text = builder
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Running slide animations are stopped, and every tracked request subscription is cleared,
        // when the view leaves the window.
        mItemLayout.animate().cancel()
        mSwitchLayout.animate().cancel()
        mSwitchBtnArrow.animate().cancel()
        mBasketApiClient.disposables.disposables.clear()
    }

    fun replaceBasketItems(listItem: List<PromotionEngineCalculateSalePage>) {
        // The switch bar is hidden until positionLayouts, posted below, places it again and fades
        // it back in.
        mSwitchLayout.alpha = 0f
        mItemManager.request.telreMex.clear()
        if (listItem.isEmpty()) {
            post { positionLayouts() }
        } else {
            for (i in listItem.indices) {
                // The listener is told once per given item, so a sale page given with two SKUs is
                // reported twice.
                mListener.onItemRemoved(listItem[i].salePageId)
            }
            post { positionLayouts() }
        }
        mListener.onBasketChanged()
        // The calculation is sent with isAll true for the now empty basket.
        calculatePromotion(true)
        rebuildAdapterItems()
        updateEmptyState()
        updateBottomButtonMode()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun rebuildAdapterItems() {
        val itemList = mutableListOf<PromotionEngineCalculateSalePage>()
        val groupItems = mutableListOf<Int>()
        val headerPositions = mutableListOf<Int>()

        // Groups are walked in promoteGroupList order, and each group with items gets a header at
        // its first index. Items keyed by "" appear only if some group's tagId is "". A tagId
        // repeated in two groups places its items twice.
        for (group in promoteGroupList) {
            val items = groupedBasketItemList[group.tagId]
            if (!items.isNullOrEmpty()) {
                headerPositions.add(itemList.size)
                itemList.addAll(items)
                groupItems.add(itemList.size - 1)
            }
        }

        // For groups A with 2 items and B with 1, the rows are [a1, a2, b1], the headers are [0,
        // 2] and the last indices are [1, 2]. Dropping the final entry leaves [1], so no
        // decoration follows the last group.
        itemDecoration.groupLastIndices.clear()
        itemDecoration.groupLastIndices.addAll(groupItems)
        if (itemDecoration.groupLastIndices.isNotEmpty()) {
            itemDecoration.groupLastIndices.removeAt(itemDecoration.groupLastIndices.lastIndex)
        }

        val groupList = promoteGroupList
        mAdapter.items.clear()
        itemList.forEachIndexed { index, item ->
            val group =
                groupList.find { group -> item.salePagePromotionTags?.get(0) == group.tagId }
            mAdapter.items.add(
                PromotionBasketAdapter.ItemWrapper(
                    item,
                    group,
                    headerPositions.contains(index)
                )
            )
        }
    }

    fun removeItem(salePageId: Long, skuId: Long, position: Int) {
        // Removes every request entry accepted by the SalePageMatcher built from the two ids.
        mItemManager.request.telreMex.removeAll(SalePageMatcher(salePageId, skuId))
        mListener.onBasketChanged()
        rebuildAdapterItems()
        updateEmptyState()
        updateBottomButtonMode()
        calculatePromotion(false)
        // The rows are rebuilt before this targeted notification, so the adapter's list already
        // lacks the removed row.
        mAdapter.notifyItemRemoved(position)

        post(BasketRunnable(this, 1))
        post(UiActionRunnable(this, position))
        // The check runs after the removal, so removing the last item while the panel is open
        // posts one more BasketRunnable.
        if (basketItemList.isEmpty() && mCollapseView.visibility == VISIBLE) {
            post(BasketRunnable(this, 0))
        }
    }

    fun positionLayouts() {
        // The switch bar is placed right above the calculate bar, and the item panel's top is
        // placed at the calculate bar's top, which puts the panel in its closed spot.
        mSwitchLayout.y = mCalculateLayout.y - mSwitchLayout.height
        mItemLayout.y = mCalculateLayout.y
        mSwitchLayout.animate().setDuration(100)
            .alpha(1f).start()
    }

    fun animateBasket(state: BasketState) {
        val rotate: Float
        val height: Int
        when (state) {
            BasketState.OpenBasket -> {
                // A full adapter refresh that refreshBasket put off runs here, before the panel
                // slides up.
                if (needsRefresh) {
                    mAdapter.notifyDataSetChanged()
                    mRecyclerView.scrollToPosition(0)
                    needsRefresh = false
                }
                mCollapseView.visibility = VISIBLE
                // The shift is relative. With the calculate bar at y 1500 and a 600 px panel at y
                // 1500, it gives -600, which lifts the panel until its bottom meets the bar. If
                // the panel is already open it gives 0.
                height =
                    (mCalculateLayout.y - mItemLayout.y - mItemLayout.height).toInt()
                rotate = 180f
            }
            BasketState.CloseBasket -> {
                mCollapseView.visibility = GONE
                // Moving by calculate y minus panel y puts the panel's top back on the bar. With
                // the panel at y 900 and the bar at y 1500, it moves 600 down.
                height = (mCalculateLayout.y - mItemLayout.y).toInt()
                rotate = 0f
            }
        }
        mItemLayout.animate().setDuration(300L)
            .translationYBy(height.toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The shadow changes only when the slide ends, and the click handlers read it
                    // as the open state. Both bars stay disabled from the start to the end of the
                    // animation, so a second tap cannot start another slide.
                    mCalculateShadow.visibility = if (BasketState.CloseBasket.name == state.name) {
                        GONE
                    } else {
                        VISIBLE
                    }
                    mSwitchLayout.isEnabled = true
                    mCalculateLayout.isEnabled = true
                }

                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    mSwitchLayout.isEnabled = false
                    mCalculateLayout.isEnabled = false
                }
            })
            .start()
        // The switch bar moves by the same amount so it stays attached to the panel.
        mSwitchLayout.animate().setDuration(300L)
            .translationYBy(height.toFloat())
            .start()
        mSwitchBtnArrow.animate().setDuration(300L)
            .rotation(rotate)
            .start()
    }

    fun checkoutBasket(finishPage: Boolean) {
        val basketList = basketItemList
        // Each item loaded through loadTelreMex that is no longer in the basket gets a cart
        // removal request. The match uses the item class's equals.
        for (item in telreMex) {
            if (!basketList.contains(item)) {
                mBasketApiClient.disposables.disposables.add(
                    TorlaNixApiClient.removeShoppingCartItem(
                        AppConfig.instance.maxRetryCount,
                        item.salePageId.toInt(),
                        item.saleProductSKUId.toInt(),
                        0,
                        "",
                        0
                    ).subscribeWith(ReturnCodeSubscriber())
                )
            }
        }
        if (basketItemList.isNotEmpty()) {
            mListener.onTypeChanged("basketGoToShoppingCart")
            mListener.showLoading()
            val list = basketItemList
            val addListener: AddToCartListener = object : AddToCartListener {
                // The body is empty, so nothing happens as each item is added.
                override fun onSalePageAdded(celing: Long) {

                }

                // This callback does the whole wrap-up: it refreshes the cart count, hides
                // loading, and empties the basket when finishPage is set. The items are read
                // before that replaceBasketItems call, and each one is logged to analytics.
                override fun onFailure(message: String) {
                    ShoppingCartCounter.refreshCartCount(null)
                    mListener.hideLoading()
                    val items = basketItemList
                    if (finishPage) {
                        replaceBasketItems(items)
                    }
                    for (item in items) {
                        AnalyticsTracker.getInstance().logAddToCart(
                            item.qty.toLong(),
                            item.salePageId.toString(),
                            item.saleProductTitle,
                            item.price.toDouble(),
                            item.saleProductSKUId.toString(),
                            item.skuDisplayTitle,
                            context.getString(StringResourceIds.fa_promotion_detail),
                            null,
                            item.salePageImageUrl
                        )
                    }
                    // A non-empty message is shown in a dialog, and DialogClickListener gets
                    // finishPage and this layout. With no message, the basket either goes to the
                    // cart or closes and shows a success toast.
                    if (message.isNotEmpty()) {
                        DialogHelper.showOkDialog(context, message, DialogClickListener(finishPage, this@PromotionBasketLayout))
                    } else {
                        if (finishPage) {
                            onCheckoutClick()
                        } else {
                            animateBasket(BasketState.CloseBasket)
                            ToastUtils.showToast(context, StringResourceIds.add_cart_success)
                        }
                    }
                }
            }
            // Each basket item is turned through CouponLoadFunction into its own Flowable, and the
            // merged results go to AddToCartCallback with the same listener.
            mBasketApiClient.disposables.disposables.add(
                Flowable.fromIterable(list)
                    .flatMap { CouponLoadFunction(addListener, mBasketApiClient).apply(it) as Flowable<*> }
                    .subscribeWith(AddToCartCallback(mBasketApiClient.context, addListener))
            )
        }
    }

    internal fun onCheckoutClick() {
        animateBasket(BasketState.CloseBasket)
        // In shopping-cart mode, the cart view is first set to load the shopping cart, then the
        // hosting activity is finished after the cart opens.
        if (finishOnClose) {
            ModuleRegistry.cartComponent.shoppingCartView.setLoadType(ShoppingCartView.CartLoadType.GetShoppingCart)
            ActivityNavigator.toShoppingCart(context)
            mFragmentActivity.finish()
        } else {
            ActivityNavigator.toShoppingCart(context)
        }
    }

    fun setOnBasketItemClickListener(listener: BasketListener) {
        // The adapter and this layout share one listener, so row buttons and basket events reach
        // the same page.
        this.mAdapter.mListener = listener
        this.mListener = listener
    }

    /**
     * OpenBasket slides the item panel up above the calculate bar, and CloseBasket slides it back
     * down.
     */
    enum class BasketState {
        OpenBasket, CloseBasket
    }

    /**
     * The page that holds the basket: row actions, quantity changes, loading and messages.
     */
    interface BasketListener {
        /** The delete button of a row: asks whether to delete the item or move it to favourites. */
        fun onItemDeleteRequested(salePageId: Long, skuId: Long, position: Int, title: String)

        /** The minus button of a row whose quantity is 1: asks the same, before the item goes. */
        fun onItemDelete(salePageId: Long, skuId: Long, title: String, position: Int)

        /** The sale page left the basket (it was emptied), so the page deselects it. */
        fun onItemRemoved(salePageId: Long)

        fun onQtyDecrease(salePageId: Int, skuId: Int, skuProperty: String, price: BigDecimal, imgUrl: String, title: String, maxQty: Int)

        /**
         * Called by checkoutBasket before the items are sent to the cart.
         */
        fun showLoading()

        /**
         * Called from the add-to-cart listener's onFailure in checkoutBasket.
         */
        fun hideLoading()

        fun onError(errMsg: String)

        /** The login link: sign in and come back to this promotion. */
        fun onNavigateToPromotion()

        fun onQtyIncrease(salePageId: Int, skuId: Int, skuProperty: String, price: BigDecimal, imgUrl: String, title: String, maxQty: Int)

        /**
         * Called after each change to the basket items here: load, add, quantity change, removal
         * and replace.
         */
        fun onBasketChanged()

        /** The plus button while the row already holds the most that can be sold. */
        fun onOverMaxQty(qty: Int)

        /** A basket action by name (switch, calculate layout, go to cart), for tracking. */
        fun onTypeChanged(type: String)
    }
}
