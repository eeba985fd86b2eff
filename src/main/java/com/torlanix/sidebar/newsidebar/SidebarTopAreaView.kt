/*
 * Sidebar header with five tappable items: coupon, discount, staff board, announce and history,
 * each routed to its own callback on OnTopAreaClickListener. onFinishInflate looks up every item
 * from the inflated XML, registers this view as their click listener, and attaches a badge showing
 * N to the coupon and announce items. The lateinit fields are set only there, so the view must be
 * inflated from XML before any click or field read happens. If it is built in code without that
 * pass, any read of them throws.
 */
package com.torlanix.sidebar.newsidebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import badge.Badge
import badge.BadgeView
import kotlin.jvm.JvmOverloads
import app.resources8.ViewIds

class SidebarTopAreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0), View.OnClickListener {

    /**
     * When this is null, clicks are dropped without effect.
     */
    var onTopAreaClickListener: OnTopAreaClickListener? = null
    private lateinit var coupon: View
    private lateinit var discount: View
    private lateinit var ixroRix: View
    private lateinit var announce: View
    private lateinit var history: View
    private lateinit var couponBadge: Badge
    private lateinit var announceBadge: Badge

    private lateinit var couponIcon: TextView
    private lateinit var couponText: TextView
    private lateinit var discountIcon: TextView
    private lateinit var discountText: TextView
    private lateinit var ixroRixIcon: TextView
    private lateinit var ixroRixText: TextView
    private lateinit var announceIcon: TextView
    private lateinit var announceText: TextView
    private lateinit var historyIcon: TextView
    private lateinit var historyText: TextView

    interface OnTopAreaClickListener {
        fun onCouponClick()
        fun onDiscountClick()
        fun onIxroRixClick()
        fun onAnnounceClick()
        fun onHistoryClick()
    }

    /**
     * The badge must be a BadgeView, and a null or other Badge fails the cast. Showing sets the
     * text N and the number 1 again and redraws, while hiding calls removeBadge with a null
     * argument.
     */
    fun updateBadge(badge: Badge?, hasBadge: Boolean) {
        if (hasBadge) {
            val badgeView = badge as BadgeView
            badgeView.badgeText = "N"
            badgeView.badgeNumber = 1
            badgeView.notifyBadgeChanged()
            badgeView.invalidate()
        } else {
            (badge as BadgeView).removeBadge(null)
        }
    }

    /**
     * Matching compares the clicked view with the stored item views. A view that is none of the
     * five, or a click with no listener set, does nothing.
     */
    override fun onClick(view: View?) {
        val listener = onTopAreaClickListener ?: return
        when (view) {
            coupon -> listener.onCouponClick()
            discount -> listener.onDiscountClick()
            announce -> listener.onAnnounceClick()
            history -> listener.onHistoryClick()
            ixroRix -> listener.onIxroRixClick()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inside apply, findViewById and context refer to the coupon item, so the badge binds to
        // the badge container within that item rather than one elsewhere in this layout.
        coupon = findViewById<View>(ViewIds.sidebar_top_area_coupon)!!.apply {
            setOnClickListener(this@SidebarTopAreaView)
            val badgeView = BadgeView(context)
            badgeView.bindTarget(findViewById(ViewIds.sidebar_top_area_badge_container))
            badgeView.showShadow = false
            badgeView.invalidate()
            badgeView.badgeText = "N"
            badgeView.badgeNumber = 1
            badgeView.notifyBadgeChanged()
            badgeView.invalidate()
            couponBadge = badgeView
        }

        discount = findViewById<View>(ViewIds.sidebar_top_area_discount)!!.apply {
            setOnClickListener(this@SidebarTopAreaView)
        }
        // The staff-board item feeds the ixroRix field and onIxroRixClick.
        ixroRix = findViewById<View>(ViewIds.sidebar_top_area_staff_board)!!.apply {
            setOnClickListener(this@SidebarTopAreaView)
        }
        // Built the same way as the coupon badge, and bound to the badge container inside the
        // announce item.
        announce = findViewById<View>(ViewIds.sidebar_top_area_announce)!!.apply {
            setOnClickListener(this@SidebarTopAreaView)
            val badgeView = BadgeView(context)
            badgeView.bindTarget(findViewById(ViewIds.sidebar_top_area_badge_container))
            badgeView.showShadow = false
            badgeView.invalidate()
            badgeView.badgeText = "N"
            badgeView.badgeNumber = 1
            badgeView.notifyBadgeChanged()
            badgeView.invalidate()
            announceBadge = badgeView
        }
        history = findViewById<View>(ViewIds.sidebar_top_area_history)!!.apply {
            setOnClickListener(this@SidebarTopAreaView)
        }
        // Each item reuses the same child ids for its icon and text, so the lookups are scoped to
        // the item view to get that item's own pair.
        couponIcon = coupon.findViewById<TextView>(ViewIds.sidebar_top_area_item_icon)!!
        couponText = coupon.findViewById<TextView>(ViewIds.sidebar_top_area_item_text)!!
        discountIcon = discount.findViewById<TextView>(ViewIds.sidebar_top_area_item_icon)!!
        discountText = discount.findViewById<TextView>(ViewIds.sidebar_top_area_item_text)!!
        ixroRixIcon = ixroRix.findViewById<TextView>(ViewIds.sidebar_top_area_item_icon)!!
        ixroRixText = ixroRix.findViewById<TextView>(ViewIds.sidebar_top_area_item_text)!!
        announceIcon = announce.findViewById<TextView>(ViewIds.sidebar_top_area_item_icon)!!
        announceText = announce.findViewById<TextView>(ViewIds.sidebar_top_area_item_text)!!
        historyIcon = history.findViewById<TextView>(ViewIds.sidebar_top_area_item_icon)!!
        historyText = history.findViewById<TextView>(ViewIds.sidebar_top_area_item_text)!!
    }
}
