/*
 * Feeds a RecyclerView of coupon cards in which position 0 is always a fixed header row and every
 * later position maps to items shifted down by one. getItemViewType picks a numeric view type.
 * onCreateViewHolder turns that number into a coupon view wired to the presenter, analytics, a
 * countdown manager and click handlers that receive this adapter. onBindViewHolder casts both the
 * holder and the item back to the types that number implies and pushes the item's coupon into the
 * view. All three methods must agree on the numbering, because a holder or item of the wrong class
 * for its view type fails with a ClassCastException.
 */
package com.torlanix.module.coupon.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coupon.card.AvailableCouponView
import coupon.card.CouponCollectedView
import coupon.card.CouponInvalidView
import coupon.card.CouponTicketInvalidView
import coupon.card.CouponTicketView
import app.coupon.core.CouponAnalytics
import couponmodel.ClaimAllItem
import app.coupon.model.FlaggedCouponItem
import app.coupon.model.HeaderViewType
import app.coupon.model.TypedCouponItem
import app.coupon.model.ViewTypeSource
import app.coupon.view2.GiftTicketView
import app.couponitem.CouponHeaderItem
import app.couponitem.CouponStatusItem
import app.couponlist.CouponActionHandler
import app.couponlist.CouponListView
import app.couponlist.OtherCouponActionHandler
import app.coupon3.BaseViewHolder
import app.coupon3.ClaimAllClickListener
import app.coupon3.ClaimAllViewHolder
import app.coupon3.CmsViewHolder
import app.coupon3.CouponTitleViewHolder
import app.coupon3.CouponViewHolder
import app.coupon3.EmptyViewHolder
import app.coupon3.ImageViewHolder
import com.torlanix.R
import app.resources2.StringIds
import app.resources2.ViewIds
import app.ui.viewholder.AvailableCouponViewHolder
import app.ui.viewholder.CouponInvalidViewHolder
import app.util2.throttleClick
import theme.ThemeManager
import app.countdown.CountdownManager

/**
 * Open so it can be subclassed; context is used to build the card views, presenter is handed to
 * ticket, claim-all and header holders, and countdownManager is shared by the cards created for
 * types 1, 2 and 8.
 */
open class CouponListAdapter(
    val context: Context,
    val presenter: CouponListView,
    private val countdownManager: CountdownManager,
    var couponAnalytics: CouponAnalytics,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener

    var listener: Listener? = null
    /**
     * Read directly by getItemCount, getItemViewType and onBindViewHolder, so a newly assigned
     * list is only drawn once the RecyclerView is notified of the change.
     */
    var items: List<ViewTypeSource> = ArrayList()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // 增加一個 ViewType = 5 的 item 作為列表最上方的 header
        return 1 + items.size
    }

    /**
     * List entries are looked up at position - 1; with two items, positions 1 and 2 read items[0]
     * and items[1].
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 5
            else -> items[position - 1].getViewType()
        }
    }

    /**
     * The holder is cast to BaseViewHolder, then dispatched on its own view type, so the cast
     * below always matches the class onCreateViewHolder built for that number.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseViewHolder = holder as BaseViewHolder
        // For the header at position 0 this is -1, but it is never read because type 5 falls into
        // the empty else branch.
        val index = position - 1

        when (baseViewHolder.itemViewType) {
            0 -> {
                items[index] as HeaderViewType
                (baseViewHolder as CouponTitleViewHolder).titleView.text = null
            }
            // The item's enabled and selected flags travel with the coupon into the ticket view.
            1 -> {
                val flaggedCoupon = items[index] as FlaggedCouponItem
                (baseViewHolder as CmsViewHolder).contentView.bind(
                    flaggedCoupon.coupon,
                    flaggedCoupon.enabled,
                    flaggedCoupon.selected
                )
            }
            // Types 2, 3 and 8 bind identically; they differ only in which view onCreateViewHolder
            // placed inside the ImageViewHolder.
            2 -> {
                val couponItem = items[index] as TypedCouponItem
                (baseViewHolder as ImageViewHolder).imageView.bind(couponItem.coupon)
            }
            3 -> {
                val couponItem = items[index] as TypedCouponItem
                (baseViewHolder as ImageViewHolder).imageView.bind(couponItem.coupon)
            }
            // Both flags come from one state: Collecting gives (true, false), Collected gives
            // (false, true), and any other state gives (false, false).
            6 -> {
                val statusBanner = items[index] as CouponStatusItem
                (baseViewHolder as AvailableCouponViewHolder).view.bindCoupon(
                    statusBanner.coupon,
                    statusBanner.state == CouponStatusItem.CouponState.Collecting,
                    statusBanner.state == CouponStatusItem.CouponState.Collected
                )
            }
            7 -> {
                val item = items[index] as CouponHeaderItem
                (baseViewHolder as CouponInvalidViewHolder).view.bind(item.coupon)
            }
            8 -> {
                val couponItem = items[index] as TypedCouponItem
                (baseViewHolder as ImageViewHolder).imageView.bind(couponItem.coupon)
            }
            9 -> {
                // The count is formatted into the label text, and the button's text colour and
                // background are fetched from ThemeManager again on every bind.
                val item = items[index] as ClaimAllItem
                val claimAllHolder = baseViewHolder as ClaimAllViewHolder
                val count = item.count
                val unclaimedText =
                    claimAllHolder.claimAllView.findViewById<TextView>(ViewIds.unclaimed_coupon_text)
                unclaimedText.text = claimAllHolder.itemView.context
                    .getString(StringIds.coupon_unclaimed_coupon_count, count.toString())
                val claimAllButton =
                    claimAllHolder.claimAllView.findViewById<TextView>(ViewIds.claim_all_coupon_button)
                claimAllButton.setTextColor(ThemeManager.getInstance().getButtonTextColor())
                claimAllButton.background =
                    ThemeManager.getInstance().getButtonBackground(claimAllHolder.itemView.context)
                // Set again on each rebind of this holder, with a 1000 ms window passed to
                // throttleClick.
                claimAllButton.throttleClick(1000L, ClaimAllClickListener(claimAllHolder))
            }
            else -> {}
        }
    }

    /**
     * Types 1 to 3 get OtherCouponActionHandler and types 6 to 8 get CouponActionHandler with a
     * per-card integer. The separator (0), empty (4), header (5) and claim-all (9) rows are
     * inflated from layouts instead.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            val view = inflater.inflate(R.layout.coupon_list_item_separator, parent, false)
            CouponTitleViewHolder(view)
        }
        1 -> {
            val couponView = CouponTicketView(context)
            couponView.setPresenter(presenter)
            couponView.setCouponAnalytics(couponAnalytics)
            couponView.setOnClickCouponListener(
                OtherCouponActionHandler(this)
            )
            couponView.setCountdownManager(countdownManager)
            CmsViewHolder(couponView)
        }
        2 -> {
            val ticket = CouponCollectedView(context)
            ticket.setCountdownManager(countdownManager)
            ticket.setOnClickCouponListener(
                OtherCouponActionHandler(this)
            )
            ImageViewHolder(ticket)
        }
        3 -> {
            val ticket = CouponTicketInvalidView(context)
            ticket.setOnClickCouponListener(
                OtherCouponActionHandler(this)
            )
            ImageViewHolder(ticket)
        }
        6 -> {
            val view = AvailableCouponView(context)
            view.setCountdownManager(CountdownManager())
            view.setOnClickExchangeListener(
                CouponActionHandler(this@CouponListAdapter, 0)
            )
            view.setOnClickCouponListener(
                CouponActionHandler(this@CouponListAdapter, 2)
            )
            AvailableCouponViewHolder(view)
        }
        7 -> {
            val view = CouponInvalidView(context)
            view.setOnClickCouponListener(
                CouponActionHandler(this@CouponListAdapter, 2)
            )
            CouponInvalidViewHolder(view)
        }
        8 -> {
            val ticket = GiftTicketView(context)
            ticket.setCountdownManager(countdownManager)
            ticket.setOnClickCouponListener(
                CouponActionHandler(this@CouponListAdapter, 1)
            )
            ImageViewHolder(ticket)
        }
        9 -> {
            val view = inflater.inflate(R.layout.coupon_list_item_claim_all_coupon, parent, false)
            ClaimAllViewHolder(view, presenter)
        }
        5 -> {
            val view = inflater.inflate(R.layout.coupon_list_item_header, parent, false)
            CouponViewHolder(view, presenter)
        }
        // Types 4 and 5 have no case in onBindViewHolder, so their content comes only from the
        // layout and the holder constructor; any number outside 0 to 9 throws below.
        4 -> {
            val view = inflater.inflate(R.layout.coupon_list_item_empty, parent, false)
            EmptyViewHolder(view)
        }
        else -> throw IllegalArgumentException("Unknown view type: $viewType")
    }
}
