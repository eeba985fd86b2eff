/*
 * Binds one member dashboard card. The constructor resolves every child view into a
 * DashboardBinding, fails fast if any is absent, sets fixed labels and wires click routes; bind2
 * then fills the card from a BrivaNorDashboardData. bind2 works through four parts in turn: the
 * trades-sum block (built by one of two branches, both ending in updateTradesSumView), shipping
 * counts, the notification marker and the gift banner. buildChannelConsumeInfos and setCountText
 * are helpers for those steps. The context and binding fields are set once in the constructor and
 * read by bind2 and by every listener, so bind2 is only usable on a holder whose constructor
 * completed.
 */
package app.membercard;

import pelsato.binding.DashboardBinding;
import pelsato.binding.OrderStatusItemBinding;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.VisibleForTesting;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import app.adapter.BaseViewHolder;
import analytics.AnalyticsTracker;
import app.config2.AppConfig;
import app.config3.ModuleType;
import app.membercard3.BrivaNorDashboardData;
import app.resources8.AppContext;
import com.torlanix.R;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.route.args.CouponRouteFactory;
import app.util2.ViewClickKt;
import app.util3.DateUtils;
import app.util3.TorlanixDateFormatter;
import app.cache.gh.NavigationHelper;
import routes.RouteBuildersKt;

import com.torlanix.base.router.args.MyTradesOrderArgs;
import com.torlanix.base.router.args.WebActivityArgs;
import com.torlanix.base.views.custom.IconTextView;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.brivanor.CrmMemberTier;
import com.torlanix.data.model.brivanor.FullCostGiftData;
import com.torlanix.data.model.brivanor.ShippingStatusData;
import com.torlanix.data.model.brivanor.TradesInfo;
import com.torlanix.data.model.brivanor.VIPMemberDisplaySettingsData;
import com.torlanix.data.model.brivanor.VipMemberChannelList;
import com.torlanix.data.model.brivanor.VipMemberData;
import com.torlanix.brivanor.ConsumeChannel;
import com.torlanix.brivanor.MemberStatusType;
import com.torlanix.brivanor.models.MemberConsumeInfo;

import price.FormattedAmount;
import price.PriceFormatHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.TimeZone;

import theme.ThemeManager;

/**
 * Every view lookup happens once in the constructor. Each bind2 call only changes text, visibility
 * and some listeners on those cached views.
 */
public class MemberDashboardViewHolder extends BaseViewHolder {

    /**
     * Taken from the root view at the end of a successful constructor. It is used for strings,
     * colours, shared preferences and as the navigation source inside listeners.
     */
    public Context context;

    /**
     * Built once in the constructor from the looked-up views, and never replaced afterwards.
     */
    @VisibleForTesting
    public DashboardBinding binding;

    /**
     * The root view must itself be a LinearLayout, because it is cast when the binding is built.
     * Any other root type fails with a ClassCastException after all lookups succeed.
     */
    public MemberDashboardViewHolder(View view) {
        super(view);
        // id always holds the id of the lookup in progress, so when a break leaves the block it
        // still names the view that was missing. For example, if brivanor_dashboard_gift_cost is
        // absent, id holds that value and the exception reports its resource name.
        int id = ViewIds.brivanor_dashboard_cytero;
        // Every required child view is looked up in turn; the first missing one ends in the exception below.
        missingView:
        {
            Group cyteroGroup = ViewBindings.findChildViewById(view, id);
            if (cyteroGroup == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_cytero_icon;
            IconTextView cyteroIcon = ViewBindings.findChildViewById(view, id);
            if (cyteroIcon == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_cytero_text;
            TextView cyteroText = ViewBindings.findChildViewById(view, id);
            if (cyteroText == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_dranoto;
            Group dranotoGroup = ViewBindings.findChildViewById(view, id);
            if (dranotoGroup == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_dranoto_icon;
            IconTextView dranotoIcon = ViewBindings.findChildViewById(view, id);
            if (dranotoIcon == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_dranoto_text;
            TextView dranotoText = ViewBindings.findChildViewById(view, id);
            if (dranotoText == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_gift_bg;
            LinearLayout giftBg = ViewBindings.findChildViewById(view, id);
            if (giftBg == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_gift_cost;
            TextView giftCost = ViewBindings.findChildViewById(view, id);
            if (giftCost == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_gift_date;
            TextView giftDate = ViewBindings.findChildViewById(view, id);
            if (giftDate == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_history;
            Group historyGroup = ViewBindings.findChildViewById(view, id);
            if (historyGroup == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_history_icon;
            IconTextView historyIcon = ViewBindings.findChildViewById(view, id);
            if (historyIcon == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_history_text;
            TextView historyText = ViewBindings.findChildViewById(view, id);
            if (historyText == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_notify;
            Group notifyGroup = ViewBindings.findChildViewById(view, id);
            if (notifyGroup == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_notify_badge;
            TextView notifyBadge = ViewBindings.findChildViewById(view, id);
            if (notifyBadge == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_notify_badge_icon;
            IconTextView notifyBadgeIcon = ViewBindings.findChildViewById(view, id);
            if (notifyBadgeIcon == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_notify_text;
            TextView notifyText = ViewBindings.findChildViewById(view, id);
            if (notifyText == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_order_area;
            RelativeLayout orderArea = ViewBindings.findChildViewById(view, id);
            if (orderArea == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_order_button;
            Button orderButton = ViewBindings.findChildViewById(view, id);
            if (orderButton == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_order_status_delivery;
            View deliveryView = ViewBindings.findChildViewById(view, id);
            if (deliveryView == null) {
                break missingView;
            }
            // bind is called only after the null check, because it wraps the found include root.
            // The three status items are each wrapped this way as they are found.
            OrderStatusItemBinding deliveryBinding = OrderStatusItemBinding.bind(deliveryView);
            id = ViewIds.brivanor_dashboard_order_status_layout;
            ConstraintLayout orderStatusLayout = ViewBindings.findChildViewById(view, id);
            if (orderStatusLayout == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_order_status_linear_layout;
            LinearLayout orderStatusLinearLayout = ViewBindings.findChildViewById(view, id);
            if (orderStatusLinearLayout == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_order_status_partial_shipping;
            TextView partialShipping = ViewBindings.findChildViewById(view, id);
            if (partialShipping == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_order_status_shipping;
            View shippingView = ViewBindings.findChildViewById(view, id);
            if (shippingView == null) {
                break missingView;
            }
            OrderStatusItemBinding shippingBinding = OrderStatusItemBinding.bind(shippingView);
            id = ViewIds.brivanor_dashboard_order_status_wait_for_shipping;
            View waitForShippingView = ViewBindings.findChildViewById(view, id);
            if (waitForShippingView == null) {
                break missingView;
            }
            OrderStatusItemBinding waitForShippingBinding = OrderStatusItemBinding.bind(waitForShippingView);
            id = ViewIds.brivanor_dashboard_trades_sum;
            TextView tradesSumText = ViewBindings.findChildViewById(view, id);
            if (tradesSumText == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_trades_sum_arrow;
            ImageView tradesSumArrow = ViewBindings.findChildViewById(view, id);
            if (tradesSumArrow == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_trades_sum_layout;
            RelativeLayout tradesSumLayout = ViewBindings.findChildViewById(view, id);
            if (tradesSumLayout == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_trades_sum_limittime;
            TextView tradesSumLimitTime = ViewBindings.findChildViewById(view, id);
            if (tradesSumLimitTime == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_trades_sum_title;
            TextView tradesSumTitle = ViewBindings.findChildViewById(view, id);
            if (tradesSumTitle == null) {
                break missingView;
            }
            id = ViewIds.brivanor_dashboard_trades_sum_updatetime;
            TextView tradesSumUpdateTime = ViewBindings.findChildViewById(view, id);
            if (tradesSumUpdateTime == null) {
                break missingView;
            }
            // Arguments must follow the DashboardBinding constructor's parameter order. Many
            // neighbours share a type (TextView, Group, IconTextView), so a swapped pair would
            // still compile but wire the wrong view to a field.
            binding = new DashboardBinding((LinearLayout) view, cyteroGroup, cyteroIcon,
                    cyteroText, dranotoGroup, dranotoIcon, dranotoText, giftBg,
                    giftCost, giftDate, historyGroup, historyIcon, historyText,
                    notifyGroup, notifyBadge, notifyBadgeIcon, notifyText, orderArea,
                    orderButton, deliveryBinding, orderStatusLayout, orderStatusLinearLayout, partialShipping,
                    shippingBinding, waitForShippingBinding, tradesSumText, tradesSumArrow, tradesSumLayout,
                    tradesSumLimitTime, tradesSumTitle, tradesSumUpdateTime);
            // Assigned only on the success path. If a view is missing, the exception is thrown
            // before context is ever set.
            context = view.getContext();

            // The three order-status labels never change, so they are set here once; bind2 only
            // rewrites the count text of these same items.
            binding.dashboardStatus3.dashboardOrderStatusItemText.setText(StringResourceIds.brivanor_dashboard_order_wait_for_shipping);
            binding.dashboardStatus2.dashboardOrderStatusItemText.setText(StringResourceIds.brivanor_dashboard_order_shipping);
            binding.dashboardStatus1.dashboardOrderStatusItemText.setText(StringResourceIds.brivanor_dashboard_order_delivery);

            // The price text colour starts from the base black colour and is passed through the
            // theme manager, which may swap it for a themed colour.
            binding.dashboardEmptyText.setTextColor(ThemeManager.getInstance().resolveTextColor(view.getResources().getColor(R.color.cms_color_black)));
            ThemeManager.getInstance().styleButton(binding.dashboardShoppinginfoBtn);
            // Opens a web-content route whose arguments carry a MyTradesOrderArgs bundle under the
            // given class-name string. The context captured above is the navigation source.
            binding.dashboardShoppinginfoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouteBuildersKt.webViewContentRoute(
                            CouponRouteFactory.instance,
                            new WebActivityArgs(
                                    "com.torlanix.base.router.args.MyTradesOrder",
                                    new MyTradesOrderArgs().toBundle()
                            )
                    ).navigate(context, null);
                }
            });
            // Both groups share MemberMenuClickListener, told apart only by the integer argument.
            // bind2 uses index 0 for card group 2.
            ViewClickKt.setClickListener(binding.dashboardShoppingGroup, new MemberMenuClickListener(this, 1));
            ViewClickKt.setClickListener(binding.dashboardOrderCountGroup, new MemberMenuClickListener(this, 2));
            // Goes to the coupon main route first and then logs the analytics event, so the event
            // is sent even though navigation has already started.
            ViewClickKt.setClickListener(binding.dashboardCardGroup1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CouponRouteFactory.routeCouponMain("myecoupon", null).navigate(context, null);
                    AnalyticsTracker.getInstance()
                            .trackEventWithLabel(context.getString(StringResourceIds.ga_ui_action), context.getString(StringResourceIds.ga_member),
                                    context.getString(StringResourceIds.ga_member_cytero));
                }
            });
            // The labelled block can only be left early through break, so this return is what
            // keeps a fully found layout from reaching the exception.
            return;
        }
        // getResourceName throws Resources.NotFoundException for an id the resources do not know,
        // so the message relies on every ViewIds value being a real resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * data must be a BrivaNorDashboardData, or the cast throws. Its tradesInfo is read with no
     * null check. The same holds for vipMemberData when the member modules are on or when a
     * trades-sum branch runs.
     */
    @Override
    public void bind2(Object data, int position) {
        BrivaNorDashboardData brivaNorDashboardData = (BrivaNorDashboardData) data;
        TradesInfo tradesInfo = brivaNorDashboardData.tradesInfo;
        String lastTradesDataUpdatedDateTime = tradesInfo.getLastTradesDataUpdatedDateTime();
        // True only when at least one member module is enabled and the status type matches the Vip
        // or LocationVip name, ignoring case. A null status leaves it false.
        boolean isVipOwner = false;
        if (AppConfig.instance.isEnabledFor(ModuleType.LocationMember) || AppConfig.instance.isEnabledFor(ModuleType.MemberModule)) {
            String type = brivaNorDashboardData.vipMemberData.getVipMember().getStatusTypeDef();
            boolean isVip = type != null
                    && (MemberStatusType.Vip.getName().equalsIgnoreCase(type) || MemberStatusType.LocationVip.getName().equalsIgnoreCase(type));
            if (isVip) {
                isVipOwner = true;
            }
        }

        // With no display settings, the whole trades-sum block is hidden and everything down to
        // the shipping part is skipped.
        VIPMemberDisplaySettingsData settings = brivaNorDashboardData.displaySettings;
        // The label lets the CRM branch jump out, after hiding the block, when neither sum flag is
        // set.
        tradesSumSection:
        if (settings == null) {
            binding.dashboardOrderStatusGroup.setVisibility(View.GONE);
        } else {
            // Card group 2 is shown and given its menu listener only when the flag is true. When
            // it is false, this call changes nothing on that group.
            if (settings.IsEnableDranoTo) {
                binding.dashboardCardGroup2.setVisibility(View.VISIBLE);
                ViewClickKt.setClickListener(binding.dashboardCardGroup2, new MemberMenuClickListener(this, 0));
            }

            TorlanixDate tradesSumEndDate;
            // Stays empty when there is no tier or the tier has no end date, so the limit-date
            // texts then receive an empty value.
            String tradesSumEndDateStr = "";
            if (brivaNorDashboardData.crmMemberTier != null && (tradesSumEndDate = brivaNorDashboardData.crmMemberTier.TradesSumEndDateTime) != null) {
                tradesSumEndDateStr = new TorlanixDateFormatter(tradesSumEndDate.getTimeLong()).toString();
                // A tier end date that formats to this far-future value is shown as the localized
                // "forever" text instead of a literal date. The check compares the formatted
                // string, so it depends on TorlanixDateFormatter producing exactly this pattern.
                if (tradesSumEndDateStr.equals("9999/12/31")) {
                    tradesSumEndDateStr = AppContext.getResources().getString(StringResourceIds.brivanor_forever);
                }
            }
            // For CRM members, the tier flag is checked before the total flag. With both set, the
            // tier sum and title are shown, and a tier row is also added to the record list below.
            if (brivaNorDashboardData.isCrmMember) {
                BigDecimal tradesSum;
                String title;
                if (settings.IsShowTierTradesSum) {
                    CrmMemberTier crmMemberTier = brivaNorDashboardData.crmMemberTier;
                    // The tier flag assumes crmMemberTier and its DailySummary are present, since
                    // both are dereferenced without checks.
                    tradesSum = crmMemberTier.DailySummary.TradesSum;
                    title = context.getString(StringResourceIds.brivanor_trades_sum_with_name, crmMemberTier.MemberCardName);
                } else if (settings.IsShowTotalTradesSum) {
                    TradesInfo totalTradesInfo = brivaNorDashboardData.vipMemberData.getTradesInfo();
                    // The total is location plus mobile. For example, location 300 and mobile 200
                    // gives 500.
                    tradesSum = totalTradesInfo.getLocationTradesSum().add(totalTradesInfo.getMobileTradesSum());
                    title = context.getString(StringResourceIds.brivanor_consumedetail_title_crm);
                } else {
                    binding.dashboardOrderStatusGroup.setVisibility(View.GONE);
                    break tradesSumSection;
                }

                CrmMemberTier crmMemberTier = brivaNorDashboardData.crmMemberTier;
                VipMemberData vipdata = brivaNorDashboardData.vipMemberData;

                // Rows go in this order: the tier row if the tier flag is set, then total, online,
                // a store row for Vip or LocationVip only, and the footer last. That gives three
                // to five entries, handed to the consume-record screen in this order.
                ArrayList<MemberConsumeInfo> consumeInfoArrayList = new ArrayList<MemberConsumeInfo>();
                if (settings.IsShowTierTradesSum) {
                    MemberConsumeInfo consumeInfo = new MemberConsumeInfo();
                    consumeInfo.title = context.getString(StringResourceIds.brivanor_trades_sum_with_colon_and_name, crmMemberTier.MemberCardName);
                    FormattedAmount formattedAmount = PriceFormatHelper.format(crmMemberTier.DailySummary.TradesSum);
                    formattedAmount.withSymbol = true;
                    consumeInfo.value = formattedAmount.toString();
                    consumeInfo.type = ConsumeChannel.ONLINE.getName();
                    // The tier row carries the end date computed above, or the forever text,
                    // inside the limit-date string.
                    consumeInfo.limitDate = context.getString(StringResourceIds.brivanor_limitdate, tradesSumEndDateStr);
                    consumeInfoArrayList.add(consumeInfo);
                }

                MemberConsumeInfo memberConsumeInfo = new MemberConsumeInfo();
                memberConsumeInfo.title = context.getString(StringResourceIds.brivanor_consumedetail_title_crm);
                FormattedAmount formattedAmount = PriceFormatHelper.format(
                        vipdata.getTradesInfo().getLocationTradesSum().add(vipdata.getTradesInfo().getMobileTradesSum()));

                formattedAmount.withSymbol = true;
                memberConsumeInfo.value = formattedAmount.toString();
                memberConsumeInfo.type = ConsumeChannel.TOTAL.getName();
                consumeInfoArrayList.add(memberConsumeInfo);

                MemberConsumeInfo onlineConsumeInfo = new MemberConsumeInfo();
                onlineConsumeInfo.title = context.getString(StringResourceIds.brivanor_buydetail_total_consume_online);
                FormattedAmount onlineAmount = PriceFormatHelper.format(vipdata.getTradesInfo().getMobileTradesSum());
                onlineAmount.withSymbol = true;
                onlineConsumeInfo.value = onlineAmount.toString();
                onlineConsumeInfo.type = ConsumeChannel.ONLINE.getName();
                consumeInfoArrayList.add(onlineConsumeInfo);

                // A Vip member gets a plain store-total row. A LocationVip member gets the
                // point-titled row with isPoint set. Any other status gets no store row at all.
                if (MemberStatusType.Vip.getName().equalsIgnoreCase(vipdata.getVipMember().getStatusTypeDef())) {
                    MemberConsumeInfo storeConsumeInfo = new MemberConsumeInfo();
                    storeConsumeInfo.title = context.getString(StringResourceIds.brivanor_buydetail_total_consume);
                    FormattedAmount storeAmount = PriceFormatHelper.format(vipdata.getTradesInfo().getLocationTradesSum());

                    storeAmount.withSymbol = true;
                    storeConsumeInfo.value = storeAmount.toString();
                    storeConsumeInfo.type = ConsumeChannel.STORE.getName();
                    consumeInfoArrayList.add(storeConsumeInfo);
                } else if (MemberStatusType.LocationVip.getName().equalsIgnoreCase(vipdata.getVipMember().getStatusTypeDef())) {
                    MemberConsumeInfo storeConsumeInfo = new MemberConsumeInfo();
                    storeConsumeInfo.title = context.getString(StringResourceIds.brivanor_consume_point_title);
                    FormattedAmount storeAmount = PriceFormatHelper.format(vipdata.getTradesInfo().getLocationTradesSum());

                    storeAmount.withSymbol = true;
                    storeConsumeInfo.value = storeAmount.toString();
                    storeConsumeInfo.type = ConsumeChannel.STORE.getName();
                    storeConsumeInfo.isPoint = true;
                    consumeInfoArrayList.add(storeConsumeInfo);
                }

                // The footer is the last-update prefix joined directly to the raw timestamp text
                // from vipMemberData's trades info, with no separator added.
                String lastUpdateInfo = context.getString(StringResourceIds.brivanor_buydetail_lastupdate)
                        + vipdata.getTradesInfo().getLastTradesDataUpdatedDateTime();
                MemberConsumeInfo footerConsumeInfo = new MemberConsumeInfo();
                footerConsumeInfo.title = lastUpdateInfo;
                footerConsumeInfo.type = ConsumeChannel.FOOTER.getName();
                consumeInfoArrayList.add(footerConsumeInfo);

                // Channel rows are built only for LocationVip members. Every other status passes
                // an empty list to the record screen.
                String type = brivaNorDashboardData.vipMemberData.getVipMember().getStatusTypeDef();
                ArrayList<MemberConsumeInfo> channelConsumeInfos = new ArrayList<>();
                if (MemberStatusType.LocationVip.getName().equalsIgnoreCase(type)) {
                    channelConsumeInfos = buildChannelConsumeInfos(brivaNorDashboardData.vipMemberData);
                }

                // The record link needs a VIP owner and the total flag together. isCrmMember is
                // always true here, so the limit-date line is always shown in this branch.
                updateTradesSumView(tradesSum, title, lastTradesDataUpdatedDateTime, tradesSumEndDateStr, consumeInfoArrayList,
                        channelConsumeInfos, isVipOwner && settings.IsShowTotalTradesSum, brivaNorDashboardData.isCrmMember);
            } else if (settings.IsShowTotalTradesSum) {
                // The headline sum comes from the dashboard's own tradesInfo, while the record
                // rows below read vipMemberData's trades info.
                BigDecimal tradesSum = tradesInfo.getLocationTradesSum().add(tradesInfo.getMobileTradesSum());
                String title = context.getString(StringResourceIds.brivanor_trades_sum);

                VipMemberData vipdata = brivaNorDashboardData.vipMemberData;
                // The status type is lower-cased in the comparison below, which checks it against
                // a lower-case resource string. That string resource therefore has to be lower
                // case for the match to succeed.
                String vipStatusText = vipdata.getVipMember().getStatusTypeDef();

                // A null status counts as not a location VIP.
                boolean isLocationVipMember = vipStatusText != null
                        && context.getString(StringResourceIds.member_zone_location_vip).equals(vipStatusText.toLowerCase());

                ArrayList<MemberConsumeInfo> consumeInfoArrayList = new ArrayList<>();

                MemberConsumeInfo memberConsumeInfo = new MemberConsumeInfo();
                memberConsumeInfo.title = context.getString(StringResourceIds.brivanor_consumedetail_title);
                FormattedAmount memberFormatAmount = PriceFormatHelper.formatPrice(
                        vipdata.getTradesInfo().getLocationTradesSum().add(vipdata.getTradesInfo().getMobileTradesSum()));

                memberFormatAmount.withSymbol = true;
                memberConsumeInfo.value = memberFormatAmount.toString();
                memberConsumeInfo.type = ConsumeChannel.TOTAL.getName();
                // Inserting at 0, 1 and 2 into an empty list in turn is the same as appending.
                // This branch always yields four rows: total, online, store, footer.
                consumeInfoArrayList.add(0, memberConsumeInfo);

                MemberConsumeInfo onlineConsumeInfo = new MemberConsumeInfo();
                onlineConsumeInfo.title = context.getString(StringResourceIds.brivanor_buydetail_total_consume_online);
                FormattedAmount onlineAmount = PriceFormatHelper.formatPrice(vipdata.getTradesInfo().getMobileTradesSum());
                onlineAmount.withSymbol = true;
                onlineConsumeInfo.value = onlineAmount.toString();
                onlineConsumeInfo.type = ConsumeChannel.ONLINE.getName();
                consumeInfoArrayList.add(1, onlineConsumeInfo);

                MemberConsumeInfo storeConsumeInfo = new MemberConsumeInfo();
                // The store row is always present here. Only its title and isPoint depend on
                // whether the member is a location VIP.
                if (isLocationVipMember) {
                    storeConsumeInfo.title = context.getString(StringResourceIds.brivanor_consume_point_title);
                } else {
                    storeConsumeInfo.title = context.getString(StringResourceIds.brivanor_buydetail_total_consume);
                }
                storeConsumeInfo.isPoint = isLocationVipMember;

                FormattedAmount storeAmount = PriceFormatHelper.formatPrice(vipdata.getTradesInfo().getLocationTradesSum());
                storeAmount.withSymbol = true;
                storeConsumeInfo.value = storeAmount.toString();
                storeConsumeInfo.type = ConsumeChannel.STORE.getName();
                consumeInfoArrayList.add(2, storeConsumeInfo);

                String lastUpdateInfo = context.getString(StringResourceIds.brivanor_buydetail_lastupdate)
                        + vipdata.getTradesInfo().getLastTradesDataUpdatedDateTime();
                MemberConsumeInfo footerConsumeInfo = new MemberConsumeInfo();
                footerConsumeInfo.title = lastUpdateInfo;
                footerConsumeInfo.type = ConsumeChannel.FOOTER.getName();
                consumeInfoArrayList.add(footerConsumeInfo);

                // Here channel rows are built whatever the status is. isCrmMember is false in this
                // branch, so the limit-date line is hidden.
                updateTradesSumView(tradesSum, title, lastTradesDataUpdatedDateTime, tradesSumEndDateStr, consumeInfoArrayList,
                        buildChannelConsumeInfos(brivaNorDashboardData.vipMemberData), isVipOwner, brivaNorDashboardData.isCrmMember);
            } else {
                binding.dashboardOrderStatusGroup.setVisibility(View.GONE);
            }
        }

        // When shipping data is null, the counts and the partial-shipping text keep whatever they
        // showed before.
        ShippingStatusData shippingStatusData = brivaNorDashboardData.shippingStatusData;
        if (shippingStatusData != null) {
            // Status3, status2 and status1 take the waiting, finished and arrived counts, matching
            // the labels set on the same items in the constructor.
            setCountText(binding.dashboardStatus3.dashboardOrderStatusItemCount, shippingStatusData.WaitingToShippingCount);
            setCountText(binding.dashboardStatus2.dashboardOrderStatusItemCount, shippingStatusData.ShippingFinishCount);
            setCountText(binding.dashboardStatus1.dashboardOrderStatusItemCount, shippingStatusData.ShippingArrivedCount);
            if (shippingStatusData.HasPartialShippingFinish) {
                binding.dashboardTitleText3.setVisibility(View.VISIBLE);
            } else {
                binding.dashboardTitleText3.setVisibility(View.GONE);
            }
        }

        // Reads a flag from a private shared-preferences file. A missing key reads as false, which
        // hides the marker.
        boolean hasNewNotifyMessage = context.getSharedPreferences("com.torlanix.notify.message", Context.MODE_PRIVATE)
                .getBoolean("com.torlanix.notifymessage.has.new.notify.message", false);

        if (Boolean.valueOf(hasNewNotifyMessage)) {
            binding.dashboardShoppinginfoCarttxt.setVisibility(View.VISIBLE);
        } else {
            binding.dashboardShoppinginfoCarttxt.setVisibility(View.GONE);
        }

        String presendsDateTime;
        FullCostGiftData fullCostGiftData = brivaNorDashboardData.fullCostGiftData;
        // With no gift data, the gift banner is hidden and nothing else in it is updated.
        if (fullCostGiftData == null) {
            binding.dashboardTitle.setVisibility(View.GONE);
        } else {
            TorlanixDate torlanixDate = fullCostGiftData.getEndDateTime();
            // The zone id is "GMT" followed by the date's timezone field, so a field of +8 gives
            // GMT+8. TimeZone.getTimeZone falls back to GMT for an id it cannot parse.
            presendsDateTime = DateUtils.formatDate(torlanixDate.getTimeLong(), DateUtils.getDatePattern(),
                    TimeZone.getTimeZone("GMT" + torlanixDate.getTimezone()));

            binding.dashboardTitle.setVisibility(View.VISIBLE);

            binding.dashboardTitleText2.setText(context.getString(StringResourceIds.brivanor_dashboard_gift_date, presendsDateTime));

            // Both amounts are formatted with the currency symbol and placed into an HTML string
            // resource. Html.fromHtml then renders any markup the resource contains.
            FormattedAmount formattedAmount = PriceFormatHelper.format(fullCostGiftData.getStillNeedCost());
            formattedAmount.withSymbol = true;
            // The gift value is found by passing the presents the member will get into
            // getGiftValue.
            FormattedAmount giftCountAmount = PriceFormatHelper.format(fullCostGiftData.getGiftValue(fullCostGiftData.getWillGetPresents()));
            giftCountAmount.withSymbol = true;
            binding.dashboardTitleText.setText(
                    Html.fromHtml(context.getString(StringResourceIds.brivanor_dashboard_gift_cost, formattedAmount.toString(),
                                    giftCountAmount.toString())));
        }
    }

    /**
     * Makes one row per channel, with the name as title and the value copied as given, without
     * price formatting. A null or empty channel list returns an empty list.
     */
    public final ArrayList<MemberConsumeInfo> buildChannelConsumeInfos(VipMemberData vipMemberData) {
        ArrayList<MemberConsumeInfo> channelConsumeInfoArrayList = new ArrayList<>();
        if (vipMemberData.getVipMemberChannelList() != null && vipMemberData.getVipMemberChannelList().size() > 0) {
            for (VipMemberChannelList channel : vipMemberData.getVipMemberChannelList()) {
                MemberConsumeInfo memberConsumeInfo = new MemberConsumeInfo();
                memberConsumeInfo.title = channel.getChannelName();
                memberConsumeInfo.value = channel.getChannelValue();
                // The channel type is lower-cased before the match, so any casing of the LOCATION
                // name becomes LOCATION, and every other type becomes OTHER. A null channel type
                // would throw here.
                if (ConsumeChannel.LOCATION.getName().equals(channel.getChannelType().toLowerCase())) {
                    memberConsumeInfo.type = ConsumeChannel.LOCATION.getName();
                } else {
                    memberConsumeInfo.type = ConsumeChannel.OTHER.getName();
                }
                channelConsumeInfoArrayList.add(memberConsumeInfo);
            }
        }
        return channelConsumeInfoArrayList;
    }

    /**
     * Writes the count as text. Any count above zero is shown in red, and zero or a negative count
     * in black; for example, 3 shows as red "3".
     */
    public final void setCountText(TextView countText, int count) {
        countText.setText(String.valueOf(count));
        if (count > 0) {
            countText.setTextColor(context.getResources().getColor(R.color.cms_color_regularRed));
        } else {
            countText.setTextColor(context.getResources().getColor(R.color.cms_color_black));
        }
    }

    /**
     * Makes the trades-sum block visible and fills its title, amount, update time and optional
     * limit date. When showRecord is true, it also makes the block open the consume-record screen.
     */
    @VisibleForTesting
    public void updateTradesSumView(BigDecimal tradeSum, String hint, String updateDate, String limitDateTime,
            final ArrayList<MemberConsumeInfo> consumeInfoArrayList, final ArrayList<MemberConsumeInfo> channelConsumeInfoArrayList,
            boolean showRecord, boolean isShowLimitDate) {
        FormattedAmount formattedAmount = PriceFormatHelper.formatPrice(tradeSum);
        formattedAmount.withSymbol = true;
        String price = formattedAmount.toString();
        binding.dashboardOrderStatusGroup.setVisibility(View.VISIBLE);
        binding.dashboardMemberLevel.setText(hint);
        SpannableString ss = new SpannableString(price);

        // The size argument is read in dp because the second argument is true. The span covers the
        // whole string, so the full amount shows at 20dp.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(20, true);
        ss.setSpan(span, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Concatenating a single Spanned keeps its span, so the 20dp size survives into the
        // TextView.
        binding.dashboardEmptyText.setText(TextUtils.concat(ss));
        binding.dashboardMemberTime.setText(AppContext.getResources().getString(StringResourceIds.memberzon_update, updateDate));

        // When isShowLimitDate is false, the text is also cleared, so a holder reused from a CRM
        // row does not keep an old date.
        if (isShowLimitDate) {
            binding.dashboardMemberLevelDesc.setText(AppContext.getResources().getString(StringResourceIds.brivanor_limitdate, limitDateTime));
            binding.dashboardMemberLevelDesc.setVisibility(View.VISIBLE);
        } else {
            binding.dashboardMemberLevelDesc.setText("");
            binding.dashboardMemberLevelDesc.setVisibility(View.GONE);
        }

        // When showRecord is false, this method neither hides the cart marker nor removes an
        // earlier click listener.
        if (showRecord) {
            binding.dashboardTitleCart.setVisibility(View.VISIBLE);
            // The listener captures the two lists passed in, so the record screen opens with the
            // rows built by the bind call that set it.
            binding.dashboardOrderStatusGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsTracker.getInstance()
                            .trackEventWithLabel(context.getString(StringResourceIds.ga_category_ui_action),
                                    context.getString(StringResourceIds.ga_action_location_member),
                                    context.getString(StringResourceIds.ga_label_consume_record));
                    // The analytics event is logged first, then the consume-record screen opens
                    // with both row lists and the action-bar title.
                    NavigationHelper.openConsumeRecord(context, consumeInfoArrayList, channelConsumeInfoArrayList,
                            context.getString(StringResourceIds.brivanor_buydetail_actionbartitle));
                }
            });
        }
    }
}
