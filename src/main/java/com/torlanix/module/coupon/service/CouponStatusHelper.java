/*
 * Turns coupon data from the server into the app's CouponData and decides which CouponStatus each
 * coupon shows. toCouponModel copies a CyteRoDetail into a CouponData.Builder and overlays the
 * member's own status record when there is one. It then calls getCouponStatus, which picks a rule
 * by coupon type and combines the use-window, collect-window or point checks. The instance state
 * is read only on the first-download path: deviceStore says whether this device already took that
 * coupon, and repository gives the app register time. Static helpers pick tag and store text, test
 * type strings, parse channels and wire coupon views.
 */
package com.torlanix.module.coupon.service;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.appcompat.app.AlertDialog;

import app.cytero.CyteRoPreferences;

import com.torlanix.R;
import app.resources2.ViewIds;
import app.resources2.StringIds;

import app.promotion2.CouponType;

import core.CouponInfoClickListener;

import coupon.card.CouponClickListener2;

import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.cytero.CyteRoMemberCyteRoStatusList;
import com.torlanix.data.model.cytero.IECoupon;
import com.torlanix.data.model.gson.TorlanixDate;
import com.torlanix.data.model.newo2o.LocationListDataList;
import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.model.CouponData.CouponStatus;
import com.torlanix.module.coupon.ui.product.CouponProductActivity;

import app.ui.dispatch.ClickDispatcher;

import app.resources8.MigrationPrefs;

import theme.ThemeManager;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CouponStatusHelper {

    /**
     * Stands for "no member record". toCouponModel tests it by identity, so only this exact
     * instance, like null, takes the detail-only path.
     */
    public static final CyteRoMemberCyteRoStatusList EMPTY_STATUS_LIST = new CyteRoMemberCyteRoStatusList();
    public final CyteRoPreferences deviceStore;
    public final MigrationPrefs repository;
    /**
     * A PublishSubject delivers each list only to observers subscribed at the time of onNext.
     * Nothing is replayed to later subscribers.
     */
    public final Subject<List<CouponItem>> couponSubject = PublishSubject.create();

    public CouponStatusHelper(MigrationPrefs repository, CyteRoPreferences deviceStore) {
        this.repository = repository;
        this.deviceStore = deviceStore;
    }

    @NonNull
    public static String getCouponTagText(@NonNull Context context, @NonNull IECoupon coupon) {
        boolean hasNormalCoupon = coupon.isHasNormalCoupon();
        boolean isOnline = coupon.isOnline();
        boolean isOffline = coupon.isOffline();

        boolean isExchangeLocation = coupon.isExchangeLocation();
        Integer exchangeLocationId = coupon.getExchangeLocationId();
        String couponTagText;

        // The checks run in priority order. A member-held coupon tied to an exchange location is
        // tagged by its location id: above zero gives offline, while null, zero or negative gives
        // online. Only after that are the online and offline flags looked at. For example, a held
        // coupon with exchange location id 5 is tagged offline even when isOnline is also true.
        if (hasNormalCoupon && isExchangeLocation) {
            couponTagText = exchangeLocationId != null && exchangeLocationId > 0
                    ? context.getResources().getString(StringIds.coupon_tag_offline)
                    : context.getResources().getString(StringIds.coupon_tag_online);
        } else if (isOffline && isOnline) {
            couponTagText = context.getResources().getString(StringIds.coupon_tag_offline_and_online);
        } else if (isOnline) {
            couponTagText = context.getResources().getString(StringIds.coupon_tag_online);
        } else if (isOffline) {
            couponTagText = context.getResources().getString(StringIds.coupon_tag_offline);
        } else {
            // The result is empty rather than null, so callers can always call equals on it.
            couponTagText = "";
        }

        return couponTagText;
    }

    /**
     * 顯示門市使用文字
     */
    @NonNull
    public static String getStoreUseText(@NonNull Context context, @NonNull CouponData couponModel, boolean isForVisitStore) {
        LocationListDataList store = couponModel.locationList;
        // All four conditions must hold. Otherwise, including when no location is attached, the
        // result is empty.
        if (couponModel.isOffline()
                && couponModel.isExchangeLocation()
                && !isForVisitStore
                && store != null) {
            String locationName = store.getName();
            String outerLocationCode = store.getOuterLocationCode();
            // With an outer location code, the formatted string carries both the name and the
            // code. With a null or empty code, only the location name is returned.
            return outerLocationCode != null && !outerLocationCode.isEmpty()
                    ? context.getString(StringIds.coupon_offline_dialog_confirm_use_store,
                    locationName,
                    outerLocationCode)
                    : locationName;
        } else {
            return "";
        }
    }

    public static void bindCouponViews(Context context, TextView textView, @Nullable TextView textViewCouponInfo, @Nullable Button buttonUse, CouponData couponModel, CouponClickListener2 listener) {
        // The two nullable views are themed and wired only when present. Visibility depends on
        // whether the context is a CouponProductActivity: there the info text and the use button
        // are hidden and textView is shown, and elsewhere it is the opposite.
        if (textViewCouponInfo != null) {
            if (context instanceof CouponProductActivity) {
                textViewCouponInfo.setVisibility(View.GONE);
            } else {
                textViewCouponInfo.setVisibility(View.VISIBLE);
            }
            ThemeManager.getInstance().applyTextViewTheme(textViewCouponInfo);
            // The click listener is attached even while the view is GONE inside
            // CouponProductActivity.
            textViewCouponInfo.setOnClickListener(new CouponInfoClickListener(couponModel, context, 0));
        }
        if (buttonUse != null) {
            ThemeManager.getInstance().applyButtonTheme(buttonUse);
            if (context instanceof CouponProductActivity) {
                buttonUse.setVisibility(View.GONE);
            } else {
                buttonUse.setVisibility(View.VISIBLE);
            }
        }
        if (context instanceof CouponProductActivity) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        // Clicks on textView go through ClickDispatcher with the given listener and this coupon,
        // whatever visibility was set above.
        textView.setOnClickListener(new ClickDispatcher(listener, couponModel));
    }

    // 生日活動－使用生日優惠券 Key
    public static boolean isBirthdayType(String typeDefString) {
        // A null or empty type returns false. Only the argument is lower-cased, so a match needs
        // getTypeDef() to return lower-case text.
        return !TextUtils.isEmpty(typeDefString)
                && typeDefString.toLowerCase().equals(CouponType.BIRTHDAY.getTypeDef());
    }

    public static boolean isCodeType(String typeDefString) {
        // There is no null check here, unlike isBirthdayType, so a null type throws
        // NullPointerException from toLowerCase. The same precondition holds for isAutoGrantType
        // and isCardBasedType.
        return typeDefString.toLowerCase().equals(CouponType.CODE.getTypeDef());
    }

    // 判斷是否為自動註冊會員活動 含 生日活動
    public static boolean isAutoGrantType(String typeDefString) {
        // BIRTHDAY matches here and also in isCardBasedType. getCouponStatus tests isCardBasedType
        // first, so there birthday coupons never reach the auto-grant rule.
        return typeDefString.toLowerCase().equals(CouponType.DRAW_OUT.getTypeDef()) ||
                typeDefString.toLowerCase().equals(CouponType.OPEN_CARD.getTypeDef()) ||
                typeDefString.toLowerCase().equals(CouponType.BIRTHDAY.getTypeDef());
    }

    // 註冊加碼
    public static boolean isFirstDownloadType(String typeDefString) {
        return (typeDefString != null) && typeDefString.toLowerCase().equals(CouponType.FIRST_DOWNLOAD.getTypeDef());
    }

    // 兌換赠品券活动 - 让会员使用点数兑换折价券
    public static boolean isPointExchangeType(String typeDefString) {
        return (typeDefString != null) && typeDefString.toLowerCase().equals(CouponType.POINT_EXCHANGE.getTypeDef());
    }

    public static boolean isOfflineAndOnline(@NonNull Context context, @NonNull IECoupon couponModel) {
        String couponTagText = getCouponTagText(context, couponModel);
        // The answer comes from the tag text, so it follows getCouponTagText's priority order
        // rather than the raw flags. The same holds for isOfflineOnly and isOnlineOnly.
        return couponTagText.equals(context.getResources().getString(StringIds.coupon_tag_offline_and_online));
    }

    public static boolean isOfflineOnly(@NonNull Context context, @NonNull IECoupon couponModel) {
        String couponTagText = getCouponTagText(context, couponModel);
        // For example, a coupon with both flags set, held by the member with an exchange location
        // id of 3, counts as offline only.
        return couponTagText.equals(context.getResources().getString(StringIds.coupon_tag_offline));
    }

    public static boolean isOnlineOnly(@NonNull Context context, @NonNull IECoupon couponModel) {
        String couponTagText = getCouponTagText(context, couponModel);
        return couponTagText.equals(context.getResources().getString(StringIds.coupon_tag_online));
    }

    public static boolean isCardBasedType(String typeDefString) {
        // getCouponStatus tests these types before any other rule. Coupons of these types get only
        // the use-status logic and never a collect status.
        return typeDefString.toLowerCase().equals(CouponType.OPEN_CARD.getTypeDef()) ||
                typeDefString.toLowerCase().equals(CouponType.BIRTHDAY.getTypeDef());
    }

    public enum CouponChannel {
        All,
        Offline,
        Online
    }

    @NonNull
    public static CouponChannel parseChannel(@Nullable String rawChannel) {
        // Null maps to All. Otherwise the match against the enum names ignores case, so "OFFLINE"
        // and "offline" both give Offline, and any other text, empty included, falls back to All.
        if (rawChannel == null) {
            return CouponChannel.All;
        }
        if (rawChannel.toLowerCase().equals(CouponChannel.Offline.toString().toLowerCase())) {
            return CouponChannel.Offline;
        }
        if (rawChannel.toLowerCase().equals(CouponChannel.Online.toString().toLowerCase())) {
            return CouponChannel.Online;
        }
        return CouponChannel.All;
    }

    /**
     * Builds a CouponData from the campaign detail and, when one is given, the member's own coupon
     * record. The status is computed last from the dates picked here, with curTime as now and
     * fromKey selecting the point-exchange rule.
     */
    public CouponData toCouponModel(CyteRoDetail cyteRoDetail, CyteRoMemberCyteRoStatusList cyteRoStatus, Date curTime, String fromKey) {
        CouponData.Builder builder = new CouponData.Builder();
        // CouponData takes many fields from builder fields of other names (see its constructor);
        // the comment at the end of a line names the CouponData field it fills.
        builder.cyteroId = cyteRoDetail.Id;
        builder.shopIdAlt = cyteRoDetail.ShopId; // shopId
        builder.title = cyteRoDetail.Name;
        builder.endDate = cyteRoDetail.TypeDef; // couponType
        builder.couponSubTypeText = cyteRoDetail.TypeDef; // couponSubType
        builder.discountPrice = cyteRoDetail.DiscountPrice;
        builder.useStartDate = cyteRoDetail.StartDateTime; // startDate
        builder.useEndDate = cyteRoDetail.EndDateTime; // endDate
        builder.onlineFlag = cyteRoDetail.IsOnline; // online
        builder.offlineFlag = cyteRoDetail.IsOffline; // offline
        builder.enabledFlag = cyteRoDetail.HasCyteRoUsingMinPrice; // enabled
        builder.maxAmount = cyteRoDetail.CyteRoUsingMinPrice; // minAmount
        builder.minPurchase = cyteRoDetail.CyteRoMaxDiscountLimit; // maxDiscountLimit
        // Any total count above zero counts as coupons left. The same test feeds hasCoupon in the
        // getCouponStatus call below.
        builder.collectRestricted = cyteRoDetail.CouponTotalCount > 0;
        builder.quantityLeft = cyteRoDetail.CouponTotalCount; // quantity
        builder.discountType = cyteRoDetail.DiscountTypeDef;
        builder.discountPercent = cyteRoDetail.DiscountPercent;
        builder.extraInfo = cyteRoDetail.TicketDisplayText;
        builder.discountLabel = cyteRoDetail.CyteroWording;
        builder.exchangeable = cyteRoDetail.IsApplicableForSomeProducts;
        builder.useCondition = cyteRoDetail.UseDurationType;
        builder.maxDiscountLimit = cyteRoDetail.ImgUrl; // imageUrl
        builder.minAmount = cyteRoDetail.Description; // descriptionText
        builder.couponSubType = cyteRoDetail.ShopName; // termsUrl
        builder.discountRate = cyteRoDetail.ExchangePointCost;
        builder.exchangeStartText = cyteRoDetail.CustomInfo;
        builder.exchangeEndText = cyteRoDetail.CrmShopMemberCardName;
        builder.collectLimitCount = cyteRoDetail.UseAfterDay;
        builder.usedCount = cyteRoDetail.UseDurationDay;
        builder.count = cyteRoDetail.SalePageId;
        // Set from the detail first and overwritten below when a member record exists.
        builder.exchangeLocation = cyteRoDetail.IsExchangeLocation;
        builder.showInList = cyteRoDetail.HasMemberTierLevel;
        builder.showInDetail = cyteRoDetail.IsMatchMemberTierCondition;
        builder.memberTierLevels = cyteRoDetail.MemberTierLevel;
        builder.sortOrder = cyteRoDetail.pieceThreshold;
        builder.pendingOrder = cyteRoDetail.pieceThresholdBalance;
        builder.extraCode = cyteRoDetail.ShippingProfileTypeDefDesc;
        builder.tags = cyteRoDetail.getUseRules();
        TorlanixDate usingEndDate;
        TorlanixDate usingStartDate;
        // Null or the EMPTY_STATUS_LIST instance means the member has no record for this coupon.
        if (cyteRoStatus != null && cyteRoStatus != EMPTY_STATUS_LIST) {
            // The duration type is read from the member record, not the detail. For "Relative",
            // the use window comes from the member record; for any other value, null included, the
            // detail's fixed use window applies.
            if (!"Relative".equals(cyteRoStatus.UseDurationType)) {
                usingEndDate = cyteRoDetail.UsingEndDateTime;
                usingStartDate = cyteRoDetail.UsingStartDateTime;
            } else {
                usingEndDate = cyteRoStatus.UsingEndDateTime;
                usingStartDate = cyteRoStatus.UsingStartDateTime;
            }
            builder.imageUrl = usingEndDate; // useEndDate
            builder.descriptionText = usingStartDate; // useStartDate

            builder.collectCount = cyteRoStatus.CyteRoSlaveId;
            builder.codeText = cyteRoStatus.CouponCode;
            builder.hasNormalFlag = cyteRoStatus.HasNormalCoupon; // hasNormalCoupon
            builder.pendingFlag = cyteRoStatus.IsUsing;
            builder.exchangeLocationId = cyteRoStatus.ExchangeLocationId;
            builder.exchangeLocation = cyteRoStatus.IsExchangeLocation;
            // Only this branch sets the channel. Without a member record, limitType keeps the
            // builder's default.
            builder.limitType = parseChannel(cyteRoStatus.CyteRoSlaveExchangeChannelType);
        } else {
            usingStartDate = cyteRoDetail.UsingStartDateTime;
            usingEndDate = cyteRoDetail.UsingEndDateTime;

            builder.descriptionText = usingStartDate; // useStartDate
            builder.imageUrl = usingEndDate; // useEndDate
            builder.hasNormalFlag = false; // hasNormalCoupon
            // Without a member record, the code shown is the campaign's own code, and the coupon
            // counts as neither held nor in use.
            builder.codeText = cyteRoDetail.Code;
            builder.pendingFlag = false;
        }

        // The collect window comes from the detail's StartDateTime and EndDateTime, and the use
        // window from the dates chosen above. These getTimeLong calls need all four dates to be
        // non-null. The last argument is true when the campaign has no tier levels or the member
        // meets them.
        CouponData.CouponStatus couponStatus = getCouponStatus(
                cyteRoDetail.TypeDef,
                cyteRoDetail.StartDateTime.getTimeLong(),
                cyteRoDetail.EndDateTime.getTimeLong(),
                usingStartDate.getTimeLong(),
                usingEndDate.getTimeLong(),
                cyteRoDetail.CouponTotalCount > 0,
                cyteRoStatus,
                curTime,
                fromKey,
                !cyteRoDetail.HasMemberTierLevel || cyteRoDetail.IsMatchMemberTierCondition);
        builder.status = couponStatus;
        return builder.build();
    }

    // 蒐集狀態邏輯
    public final CouponData.CouponStatus getCollectStatus(long collectStartDate,
                                                          long collectEndDate,
                                                          boolean hasCoupon,
                                                          Date curTime,
                                                          boolean hasMemberTierLevel) {
        // The checks run in order: before start, after end, stock, then the final flag. The bounds
        // are inclusive, so with start 1000, end 2000 and now 2000 neither time check fires and
        // stock decides. A false final flag turns an available coupon into UNQUALIFIED.
        if (curTime.getTime() < collectStartDate) {
            return CouponData.CouponStatus.BEFORE_COLLECT_TIME;
        } else if (curTime.getTime() > collectEndDate) {
            return CouponData.CouponStatus.AFTER_COLLECT_TIME;
        } else if (hasCoupon) {
            return hasMemberTierLevel ? CouponStatus.AVAILABLE : CouponStatus.UNQUALIFIED;
        } else {
            return CouponData.CouponStatus.NO_MORE_COUPONS;
        }
    }

    // 使用狀態邏輯
    public final CouponData.CouponStatus getUseStatus(long useStartDate,
                                                      long useEndDate,
                                                      CyteRoMemberCyteRoStatusList cyteRoStatucCouponList,
                                                      Date curTime) {
        // Only a member record with HasNormalCoupon yields a use status. Otherwise the result is
        // UNKNOWN, which the callers here treat as "not held" and then fall through to the collect
        // rules.
        if (cyteRoStatucCouponList != null && cyteRoStatucCouponList.HasNormalCoupon) {
            // A coupon in use reports USED regardless of its use window.
            if (cyteRoStatucCouponList.IsUsing) {
                return CouponData.CouponStatus.USED;
            }

            // The window bounds are inclusive, as in getCollectStatus. Inside the window, a held
            // coupon is COLLECTED.
            if (curTime.getTime() < useStartDate) {
                return CouponData.CouponStatus.BEFORE_USE_TIME;
            } else if (curTime.getTime() > useEndDate) {
                return CouponData.CouponStatus.AFTER_USE_TIME;
            }
            return CouponData.CouponStatus.COLLECTED;
        } else {
            return CouponData.CouponStatus.UNKNOWN;
        }
    }

    // 判斷活動是否 有無開放蒐集
    @VisibleForTesting
    public CouponData.CouponStatus getCouponStatus(String couponType,
                                            long collectStartDate,
                                            long collectEndDate,
                                            long useStartDate,
                                            long useEndDate,
                                            boolean hasCoupon,
                                            CyteRoMemberCyteRoStatusList cyteRoStatusCouponList,
                                            Date currentTime,
                                            String fromKey,
                                            boolean isMatchMemberTier) {

        // check the coupon type which can used for the birthday setting card
        if (isCardBasedType(couponType)) {
            return getUseStatus(
                    useStartDate,
                    useEndDate,
                    cyteRoStatusCouponList,
                    currentTime);
        }

        // check the coupon type which can get from automatic rule
        if (isAutoGrantType(couponType) || isCodeType(couponType)) {
            // 使用中。已蒐集 (已兌換 / 有效中 / 未生效/ 已過期)
            CouponData.CouponStatus couponStatus = getUseStatus(useStartDate,
                    useEndDate,
                    cyteRoStatusCouponList,
                    currentTime);
            // UNKNOWN here means no held coupon. The decision then moves to the collect window,
            // the stock and the tier match.
            if (couponStatus != CouponData.CouponStatus.UNKNOWN) {
                return couponStatus;
            }

            // 未蒐集
            // 未開始 / 結束 / 沒有券 / 等級不符
            return getCollectStatus(
                    collectStartDate,
                    collectEndDate,
                    hasCoupon,
                    currentTime,
                    isMatchMemberTier);
        }

        // 點數優惠券活動
        if(isPointExchangeType(couponType)){
            // From these two screens, the member record is ignored and both point cost and balance
            // are passed as null. Inside the collect window with stock left, the result is
            // therefore COUPON_CANNOT_GET_POINT_INFO; outside the window or without stock, the
            // usual collect statuses apply.
            if ("arg_from_point_exchange".equals(fromKey) || "arg_from_point_exchange_gift_coupon".equals(fromKey)) {
                return getPointExchangeStatus(
                        collectStartDate,
                        collectEndDate,
                        hasCoupon,
                        null,
                        null ,
                        currentTime);
            } else {
                // Follows the same order as getUseStatus, except that a held, unused coupon inside
                // its use window is EXCHANGED rather than COLLECTED.
                CouponData.CouponStatus couponStatus = CouponData.CouponStatus.UNKNOWN;
                if (cyteRoStatusCouponList != null && cyteRoStatusCouponList.HasNormalCoupon) {
                    if(cyteRoStatusCouponList.IsUsing){
                        couponStatus = CouponStatus.USED;
                    } else {
                        if (currentTime.getTime() < useStartDate) {
                            couponStatus = CouponStatus.BEFORE_USE_TIME;
                        } else if (currentTime.getTime() > useEndDate) {
                            couponStatus = CouponStatus.AFTER_USE_TIME;
                        } else {
                            couponStatus = CouponStatus.EXCHANGED;
                        }
                    }
                }

                // For a coupon that is not held, tier match is not checked: true is passed below,
                // so stock inside the window gives AVAILABLE.
                if(couponStatus != CouponData.CouponStatus.UNKNOWN){
                    return couponStatus;
                }

                // 未蒐集
                // 未開始 / 結束 / 沒有券
                return getCollectStatus(
                        collectStartDate,
                        collectEndDate,
                        hasCoupon,
                        currentTime,
                        true);
            }
        }

        // First-download coupons add device and registration checks on top of the normal collect
        // result, applied only once that result is AVAILABLE. A type that matches none of the four
        // rules ends as UNKNOWN.
        if(isFirstDownloadType(couponType)){
            // 使用中。已蒐集 (已兌換 / 有效中 / 未生效/ 已過期)
            CouponData.CouponStatus couponStatus = getUseStatus(useStartDate,
                    useEndDate,
                    cyteRoStatusCouponList,
                    currentTime);
            if (couponStatus != CouponData.CouponStatus.UNKNOWN) {
                return couponStatus;
            }

            // 未蒐集
            // 未開始 / 結束 / 沒有券
            couponStatus = getCollectStatus(
                    collectStartDate,
                    collectEndDate,
                    hasCoupon,
                    currentTime,
                    true);

            if(couponStatus != CouponStatus.AVAILABLE){
                return couponStatus;
            }

            // The device check comes before the registration window, so a device that already took
            // the coupon is reported as such even when its register time would not qualify.
            if(deviceStore.isCyteRoFirstDownloadPicked()) {
                return CouponStatus.FIRST_DOWNLOAD_DEVICE_COLLECTED;
            }

            // 是否在註冊後蒐集期間
            long appRegisterTime = repository.getAppRegisterTime();
            // The app register time must fall inside the collect window, bounds included. With a
            // window of 1000 to 2000, a register time of 999 gives FIRST_DOWNLOAD_NOT_QUALIFIED,
            // while 1000 passes.
            if(appRegisterTime < collectStartDate || appRegisterTime > collectEndDate){

                return CouponStatus.FIRST_DOWNLOAD_NOT_QUALIFIED;
            }

            return CouponStatus.AVAILABLE;
        }

        // undefined status
        return CouponData.CouponStatus.UNKNOWN;
    }

    /**
     * Carries no data. publishEmptyList emits one instance as a placeholder element.
     */
    public static class CouponItem {
    }

    public AlertDialog createCollectDialog(Context context, String msg, DialogInterface.OnClickListener listener) {
        // The view is inflated with a null parent, so the inflater does not apply the layout's
        // root layout params. The dialog hosts the view through setView.
        View dialogContent = LayoutInflater.from(context).inflate(R.layout.coupon_collect_dialog, null);
        TextView couponCollectMsg = (TextView) dialogContent.findViewById(ViewIds.coupon_collect_msg);
        couponCollectMsg.setText(msg);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(dialogContent)
                .create();

        // Only a positive button is added, labelled with the confirm string and handled by the
        // caller's listener. The dialog is returned without being shown.
        dialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                context.getString(StringIds.alertdialog_confirm),
                listener);

        return dialog;
    }

    @VisibleForTesting
    public CouponStatus getPointExchangeStatus(
                                                            long collectStartDate,
                                                            long collectEndDate,
                                                            boolean hasCoupon,
                                                            Double exchangePointCost,
                                                            BigDecimal pointBalance,
                                                            Date currentTime) {
        // Uses the same window checks as getCollectStatus, then checks points. A null cost or
        // balance gives COUPON_CANNOT_GET_POINT_INFO. Otherwise a balance equal to or above the
        // cost can exchange: balance 100 with cost 100 gives CAN_POINT_EXCHANGE, while 99.5 gives
        // POINT_NOT_ENOUGH.
        if (currentTime.getTime() < collectStartDate) {
            return CouponStatus.BEFORE_COLLECT_TIME;
        } else if (currentTime.getTime() > collectEndDate) {
            return CouponStatus.AFTER_COLLECT_TIME;
        } else if (hasCoupon) {
            if(exchangePointCost == null || pointBalance == null){
                return CouponStatus.COUPON_CANNOT_GET_POINT_INFO;
            }
            // The BigDecimal balance is compared as a double against the unboxed cost.
            if(pointBalance.doubleValue() >= exchangePointCost){
                return CouponStatus.CAN_POINT_EXCHANGE;
            }
            return CouponStatus.POINT_NOT_ENOUGH;
        } else {
            return CouponStatus.NO_MORE_COUPONS;
        }
    }

    public void publishEmptyList() {
        // Emits a one-element list holding a blank CouponItem, not an empty list. Observers that
        // subscribe after this call do not see it.
        ArrayList<CouponItem> list = new ArrayList<>();
        list.add(new CouponItem());
        couponSubject.onNext(list);
    }
}
