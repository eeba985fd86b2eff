/*
 * Runs one deferred UI action on one of nine target types, chosen by the integer tag each public
 * constructor fixes, with point as its single argument. Most branches scroll a list or chip row to
 * point or select the tab at index point. The PromotionBasketLayout branch refreshes one adapter
 * row instead. The RewardMyPointFragment branch treats point as a reward point value and opens the
 * list of gifts costing exactly that many points.
 */
package app.promotion.basket2

import analytics.AnalyticsTracker
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources8.StringResourceIds
import com.torlanix.module.promotion.ui.v3.ui.MaxHeightRecyclerView
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout
import com.torlanix.px.main.PxShopMainFragment
import com.torlanix.reward.mypoint.RewardMyPointFragment
import com.torlanix.settings.referee.VelvoTiaListFragment
import app.cache.gh.NavigationHelper
import app.cache.ec.ShippingAreaAdapter
import subcategory.SubCategoryCollapseView
import subcategory.SubCategoryExpandView

/**
 * Deferred UI action on [target] with the position [point]; [action] selects which one.
 */
class UiActionRunnable private constructor(
    val action: Int,
    val target: Any,
    val point: Int,
) : Runnable {

    constructor(target: RecyclerView, point: Int) : this(
        4,
        target,
        point
    )

    constructor(target: MaxHeightRecyclerView, point: Int) : this(
        2,
        target,
        point
    )

    constructor(target: PromotionBasketLayout, point: Int) : this(
        0,
        target,
        point
    )

    constructor(target: PxShopMainFragment, point: Int) : this(
        3,
        target,
        point
    )

    constructor(target: RewardMyPointFragment, point: Int) : this(
        7,
        target,
        point
    )

    constructor(target: VelvoTiaListFragment, point: Int) : this(
        8,
        target,
        point
    )

    constructor(target: ShippingAreaAdapter, point: Int) : this(
        1,
        target,
        point
    )

    constructor(target: SubCategoryCollapseView, point: Int) : this(
        5,
        target,
        point
    )

    constructor(target: SubCategoryExpandView, point: Int) : this(
        6,
        target,
        point
    )

    override fun run() {
        // The tag set by the constructor picks the branch; each branch casts target to the type
        // that constructor took, so a tag and its type must stay paired.
        when (this.action) {
            0 -> {
                val layout = this.target as PromotionBasketLayout
                // notifyItemChanged makes the basket adapter rebind row point, re-running its
                // onBindViewHolder for that row alone.
                layout.mAdapter.notifyItemChanged(this.point)
            }
            1 -> {
                val adapter = this.target as ShippingAreaAdapter
                // When the adapter holds no recyclerView the call is skipped and nothing scrolls.
                adapter.recyclerView?.scrollToPosition(this.point)
            }
            // Animated scroll, unlike the immediate jump in the branch above.
            2 -> run {
                (this.target as MaxHeightRecyclerView).smoothScrollToPosition(this.point)
            }
            // getTabAt returns null for an index outside the tabs, in which case no tab is
            // selected.
            3 -> run {
                (this.target as PxShopMainFragment).binding.tabs.getTabAt(this.point)?.select()
            }
            // Offset 0 puts the item at the start edge; when the layout manager is not a
            // LinearLayoutManager the cast gives null and nothing scrolls.
            4 -> run {
                ((this.target as RecyclerView).layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(this.point, 0)
            }
            5 -> (this.target as SubCategoryCollapseView).scrollToChip(this.point)
            6 -> (this.target as SubCategoryExpandView).scrollToChip(this.point)
            7 -> {
                val view = this.target as RewardMyPointFragment
                // Both memberData and detailData must be loaded; otherwise the action does nothing
                // and logs no analytics event.
                if (view.memberData != null) {
                    if (view.detailData != null) {
                        // The analytics event is sent before navigation, so it is logged even if
                        // opening the list fails.
                        AnalyticsTracker.getInstance().trackEventWithLabel(view.getString(StringResourceIds.ga_category_reward_point), view.getString(StringResourceIds.ga_action_btn_press), view.getString(StringResourceIds.ga_label_click_has_free_gift_circle))
                        val gifts = view
                            .detailData
                            ?.rewardPointGiftLists
                            ?.filter {
                                // Keeps only gifts whose cost equals point, e.g. point 500 keeps
                                // the 500-point gifts; a missing gift list yields an empty list.
                                it.point == this.point
                            } ?: emptyList()
                        val activity = view.requireActivity()
                        val memberRewardPoint = view.memberData!!.memberRewardPoint
                        val giftList = ArrayList(gifts)
                        // The title format string receives point as its argument, so the heading
                        // names the point value chosen.
                        val title = String.format(view.getString(StringResourceIds.reward_choose_gift_title_text), this.point)
                        // The detail id is passed with the member's current points and the
                        // filtered gifts to open the gift list screen.
                        val id = view.detailData!!.id
                        NavigationHelper.openRewardPointGiftList(activity, memberRewardPoint, giftList, title, id)
                    }
                }
            }
            else -> run {
                (this.target as VelvoTiaListFragment).listView.smoothScrollToPosition(this.point)
            }
        }
    }
}
