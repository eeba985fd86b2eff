/*
 * Binds one row of the member zone list. It sets the title text, colour and size, the
 * accessibility description and an optional notice badge, all chosen from the item's type. Two
 * rounded drawables are kept for the life of the holder and get their theme colours again on each
 * bind. setNotice hides the badge or picks one of the two drawables as its background. Text colour
 * and size are reset at the start of each bind, because rows are recycled and some types change
 * them.
 */
package com.torlanix.brivanor.v2.viewholder

import com.torlanix.R
import app.adapter.BaseViewHolder
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.torlanix.brivanor.MemberStatusType
import app.config2.AppConfig
import app.resources8.AppContext
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.membercard3.BrivaNorItem as MemberZoneItem
import brivanor.RegistrationSettingUtils
import app.config3.ModuleType
import display.DisplayUtils
import theme.ThemeManager
import app.util3.DateUtils

open class BrivaNorItemViewHolder(view: View) : BaseViewHolder<Any?>(view) {
    private val titleView = view.findViewById<TextView>(ViewIds.brivanor_item_title)
    private val noticeView = view.findViewById<TextView>(ViewIds.brivanor_item_notice)
    /**
     * This is assigned at the start of every bind and is only used there to convert the corner
     * radius.
     */
    private lateinit var displayMetrics: DisplayMetrics
    /**
     * This is the badge background for the Emphasis notice style.
     */
    private val fillDrawable = GradientDrawable()
    /**
     * This is the badge background for any notice shown with a style other than Emphasis.
     */
    private val strokeDrawable = GradientDrawable()

    override fun bind2(data: Any?, position: Int) {
        // This cast throws for null or for any object that is not a BrivaNorItem.
        val item: MemberZoneItem = data as MemberZoneItem

        displayMetrics = itemView.resources.displayMetrics
        // The colours are set again on each bind, so the badge drawables follow the theme colours
        // current at bind time.
        fillDrawable.setColor(ThemeManager.getInstance().getHighlightColor(Color.WHITE))
        // Both drawables get the same 2 dp corner radius, converted to pixels with this view's
        // display metrics.
        fillDrawable.cornerRadius = DisplayUtils.dpToPx(
            2f, displayMetrics
        ).toFloat()

        strokeDrawable.setColor(ThemeManager.getInstance().getThemeColorVariant(Color.WHITE))
        strokeDrawable.cornerRadius = DisplayUtils.dpToPx(
            2f, displayMetrics
        ).toFloat()

        val type = item.type
        // Only the listed types get an accessibility description; every other type gets null,
        // which also clears the text left by a recycled row.
        itemView.contentDescription = when(type) {
            MemberZoneItem.ItemType.LoyaltyPoint ->
                AppContext.context.getString(StringResourceIds.content_des_member_zone_item_loyalty_point)
            MemberZoneItem.ItemType.CouponPointExchange ->
                AppContext.context.getString(StringResourceIds.content_des_member_zone_item_redeem_point)
            MemberZoneItem.ItemType.RewardPoint ->
                AppContext.context.getString(StringResourceIds.content_des_member_zone_item_location_point)
            MemberZoneItem.ItemType.MemberInfo ->
                AppContext.context.getString(StringResourceIds.content_des_member_zone_item_info)
            MemberZoneItem.ItemType.Question ->
                AppContext.context.getString(StringResourceIds.content_des_member_zone_item_question)
            MemberZoneItem.ItemType.ShopQA ->
                AppContext.context.getString(StringResourceIds.content_des_member_zone_item_qa)
            MemberZoneItem.ItemType.LocationBook ->
                AppContext.context.getString(StringResourceIds.content_des_member_zone_item_receiver)
            MemberZoneItem.ItemType.Invoice ->
                AppContext.context.getString(StringResourceIds.content_des_member_zone_item_invoice)
            MemberZoneItem.ItemType.MemberRight ->
                AppContext.context.getString(StringResourceIds.content_des_member_zone_item_right)
            MemberZoneItem.ItemType.ChangePassword ->
                AppContext.context.getString(StringResourceIds.content_des_member_zone_item_password)
            MemberZoneItem.ItemType.Logout ->
                AppContext.context.getString(StringResourceIds.content_des_member_zone_item_logout)
            else -> null
        }

        // The default colour and 15 dp size are applied before the type branches. Without this, a
        // recycled row would keep the red link colour or the 12 dp delete-entry size.
        titleView.setTextColor(
            ThemeManager.getInstance().getThemeTextColor(
                AppContext.getResources().getColor(R.color.cms_color_black_40, null)
            )
        )
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        // NonVIPOpenCard always shows the open-gift title; the new badge appears only when
        // RegistrationSettingUtils treats the member's status as the normal tier, and a missing
        // response hides the badge.
        if (type === MemberZoneItem.ItemType.NonVIPOpenCard) {
            val memberMainResponse = item.dataRoot
            if (memberMainResponse != null && RegistrationSettingUtils.isNormalTier(memberMainResponse.datum?.vipMember?.statusTypeDef)) {
                titleView.setText(StringResourceIds.brivanor_store_opengift)
                setNotice(StringResourceIds.brivanor_item_notice_new, NoticeStyle.General)
            } else {
                titleView.setText(StringResourceIds.brivanor_store_opengift)
                setNotice(null, NoticeStyle.None)
            }
        } else if (type === MemberZoneItem.ItemType.OpenCard) {
            titleView.setText(StringResourceIds.brivanor_store_opengift)
            setNotice(StringResourceIds.brivanor_item_notice_new, NoticeStyle.General)
        } else if (type === MemberZoneItem.ItemType.Birthday) {
            titleView.setText(StringResourceIds.brivanor_birthday_gift)
            setNotice(StringResourceIds.brivanor_item_notice_new, NoticeStyle.General)
        } else if (type === MemberZoneItem.ItemType.RewardPoint) {
            titleView.setText(StringResourceIds.brivanor_reward_point_title)
            setNotice(null, NoticeStyle.None)
        } else if (type === MemberZoneItem.ItemType.MemberInfo) {
            val memberMainResponse = item.dataRoot
            var isVip = false
            if (memberMainResponse != null) {
                val memberStatusString = memberMainResponse.datum?.vipMember?.statusTypeDef
                if (memberStatusString != null) {
                    // The VIP threshold depends on the enabled modules. The LocationMember module
                    // comes first, then MemberModule, and the Normal level is used when neither is
                    // enabled. In that last case any status ranked at or above Normal counts as
                    // VIP.
                    var vipLevel = MemberStatusType.Normal.getMemberStatusLevel()
                    if (AppConfig.isEnabledFor(ModuleType.LocationMember)) {
                        vipLevel = MemberStatusType.LocationVip.getMemberStatusLevel()
                    } else if (AppConfig.isEnabledFor(ModuleType.MemberModule)) {
                        vipLevel = MemberStatusType.Vip.getMemberStatusLevel()
                    }
                    // A missing response or a null status leaves isVip false, which shows the
                    // emphasised not-completed notice.
                    isVip = MemberStatusType.getMemberStatusLevelByMemberStatus(
                        memberStatusString
                    ) >= vipLevel
                }
            }

            if (isVip) {
                titleView.setText(StringResourceIds.brivanor_memberdata)
                setNotice(null, NoticeStyle.None)
            } else {
                titleView.setText(StringResourceIds.brivanor_memberdata)
                setNotice(StringResourceIds.brivanor_not_completed, NoticeStyle.Emphasis)
            }
        } else if (type === MemberZoneItem.ItemType.LevelDescription) {
            titleView.setText(StringResourceIds.brivanor_member_level_description)
            val crmMemberTier = item.crmMemberTier
            // The important badge appears only when a tier exists and DateUtils.isWithinDays
            // accepts its end time with a 60-day window; with no tier there is no badge.
            if (crmMemberTier != null && DateUtils.isWithinDays(
                    crmMemberTier.EndDateTime.timeLong, 60
                )
            ) {
                setNotice(StringResourceIds.brivanor_important, NoticeStyle.Emphasis)
            } else {
                setNotice(null, NoticeStyle.None)
            }
        } else if (type === MemberZoneItem.ItemType.Question) {
            titleView.setText(StringResourceIds.brivanor_question)
            setNotice(null, NoticeStyle.None)
        } else if (type === MemberZoneItem.ItemType.ShopQA) {
            titleView.setText(StringResourceIds.brivanor_shop_qa)
            setNotice(null, NoticeStyle.None)
        } else if (type === MemberZoneItem.ItemType.LocationBook) {
            titleView.setText(StringResourceIds.brivanor_location_book)
            setNotice(null, NoticeStyle.None)
        } else if (type === MemberZoneItem.ItemType.Invoice) {
            titleView.setText(StringResourceIds.brivanor_invoice_book)
            setNotice(null, NoticeStyle.None)
        } else if (type === MemberZoneItem.ItemType.CreditCardCommon) {
            titleView.setText(StringResourceIds.brivanor_credit_card_common)
            setNotice(null, NoticeStyle.None)
        } else if (type === MemberZoneItem.ItemType.ChangePassword) {
            titleView.setText(StringResourceIds.brivanor_change_password_title)
            setNotice(null, NoticeStyle.None)
        } else if (type === MemberZoneItem.ItemType.VipMemberDisplayLink) {
            // The title comes from the item's own data text and not from a string resource.
            val vipDisplayLink = item.data
            titleView.text = vipDisplayLink.displayText
            setNotice(null, NoticeStyle.None)
        } else if (type === MemberZoneItem.ItemType.CosmedVipMemberDisplayLink) {
            val vipDisplayLink = item.data
            titleView.text = vipDisplayLink.displayText
            // This differs from VipMemberDisplayLink only in colour: the theme highlight colour,
            // with the regular red as its fallback.
            titleView.setTextColor(ThemeManager.getInstance()
                .getHighlightColor(AppContext.getResources().getColor(R.color.cms_color_regularRed)))
            setNotice(null, NoticeStyle.None)
        } else if (type === MemberZoneItem.ItemType.VipMemberOtherInfo) {
            titleView.setText(StringResourceIds.brivanor_member_other_info)
            setNotice(null, NoticeStyle.None)
        } else if (type === MemberZoneItem.ItemType.LoyaltyPoint) {
            titleView.setText(StringResourceIds.brivanor_loyalty_point)
            setNotice(null, NoticeStyle.None)
        } else if (type === MemberZoneItem.ItemType.CouponPointExchange) {
            titleView.setText(StringResourceIds.brivanor_coupon_point_exchange)
            setNotice(StringResourceIds.brivanor_item_notice_new, NoticeStyle.General)
        } else if (type === MemberZoneItem.ItemType.RegularOrder) {
            titleView.setText(StringResourceIds.brivanor_regular_order)
            setNotice(null, NoticeStyle.None)
        } else if (type === MemberZoneItem.ItemType.Logout) {
            titleView.setText(StringResourceIds.action_logout)
            setNotice(null, NoticeStyle.None)
        } else if (type === MemberZoneItem.ItemType.MemberRight) {
            titleView.setText(StringResourceIds.action_memberright)
            setNotice(null, NoticeStyle.None)
        } else if (type === MemberZoneItem.ItemType.DeleteAccountEntry) {
            titleView.setText(StringResourceIds.user_account_deletion_entry_description)
            // The delete entry uses the sub-text colour and a 12 dp size, and both are reset on
            // the next bind.
            titleView.setTextColor(ThemeManager.getInstance().getSubTextColor(AppContext.getResources().getColor(
                R.color.cms_color_black_40, null)))
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setNotice(null, NoticeStyle.None)
        }
    }

    /**
     * A null id hides the badge whatever the style. Otherwise the badge is shown, and Emphasis
     * uses the fill drawable while every other style uses the stroke drawable. Each call here
     * passes None with a null id, so None always hides the badge.
     */
    private fun setNotice(resId: Int?, style: NoticeStyle) {
        if (resId == null) {
            noticeView.visibility = View.GONE
        } else {
            noticeView.visibility = View.VISIBLE
            noticeView.setText(resId)
            if (style === NoticeStyle.Emphasis) {
                noticeView.background = fillDrawable
            } else {
                noticeView.background = strokeDrawable
            }
        }
    }

    private enum class NoticeStyle {
        General, Emphasis, None
    }
}
