/*
 * Shows a brand block with two link labels, a points label and a barcode image, and decides what
 * each tap does from the member's status: NotLogin, Login or LocationVip. bind supplies the
 * activity, link data and points response, and updatePointText renders the points label from
 * memberStatus and outerPoint. When a tap cannot be served yet, the wanted action (barcode or a
 * link URL) goes into PendingTargetStore with the status at that moment, and a dialog sends the
 * user to login or to the setting screen. onResume recomputes the status and, if it changed,
 * replays the saved action for a LocationVip member; the store is emptied either way.
 */
package com.torlanix.ui;

import com.torlanix.R;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.data.model.brand.CustomizeBrandData;
import com.torlanix.data.model.brand.OuterPoint;
import com.torlanix.web.FamilyWebViewWithControlsFragment;

import analytics.AnalyticsTracker;
import app.api.url.ApiErrorCode;
import app.brand.BrandViewContract;
import app.cache.gh.NavigationHelper;
import app.common.ReflectionUtils;
import app.config2.AppConfig;
import app.lifecycle.ModuleRegistry;
import app.brivanor.BarCodeDialog;
import app.membership.MemberPreferenceStore;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import action.ActionHandler;
import app.route.args.CouponRouteFactory;
import display.DisplayUtils;
import router2.BrivaNorRoutesKt;

public class ShopBrandO2OView extends ConstraintLayout implements BrandViewContract {

    public TextView groupOneText;
    public TextView groupTwoText;
    public TextView pointText;
    public ImageView barcodeImage;
    /**
     * Source of the stored barcode values and the LocationVip flag; it must be set before
     * getMemberStatus runs.
     */
    public MemberPreferenceStore loginManager;
    /**
     * The listeners read this field at tap time, so a status refreshed in onResume changes what
     * the next tap does.
     */
    public MemberStatus memberStatus;
    public Activity activity;
    public OuterPoint outerPoint;
    public PendingTargetStore pendingTargetStore;

    /**
     * Shared by the barcode image and the points label. It shows the barcode when both barcode
     * values are stored. Otherwise it saves the barcode as a pending target and asks a Login
     * member to finish the setting or a NotLogin member to log in. A LocationVip member without
     * barcode values gets no response.
     */
    public View.OnClickListener barcodeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AnalyticsTracker.getInstance().trackEventWithLabel(getResources().getString(StringResourceIds.ga_category_o2o_block),
                    getResources().getString(StringResourceIds.ga_action_o2o_barcode),
                    getResources().getString(StringResourceIds.ga_label_o2o_show_barcode));
            AnalyticsTracker.getInstance().logSelectContent(getContext().getString(StringResourceIds.fa_app_brand_001),
                    null,
                    null,
                    getContext().getString(StringResourceIds.fa_home),
                    null,
                    null);
            if (hasMemberCredentials()) {
                new BarCodeDialog().showDialog(activity);
            } else {
                switch (memberStatus) {
                    case Login:
                        // The target is saved before the dialog opens so that onResume can show
                        // the barcode once the user returns with a different status.
                        pendingTargetStore.savePendingTarget(memberStatus, PendingTargetStore.TARGET_BARCODE);
                        showNotSettingDialog(getResources().getString(StringResourceIds.shop_brand_o2o_not_setting_msg_point));
                        break;
                    case NotLogin:
                        pendingTargetStore.savePendingTarget(memberStatus, PendingTargetStore.TARGET_BARCODE);
                        showNotLoginDialog(getResources().getString(StringResourceIds.shop_brand_o2o_not_login_msg_point));
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Holds one pending action in a private preferences file: the status at save time, the target
     * kind and, for links, the URL. TARGET_BARCODE and TARGET_TYPE_URL are values stored under
     * TARGET, not key names.
     */
    public static class PendingTargetStore {
        public SharedPreferences preferences;
        private static final String MEMBER_STATUS = "pending.target.member.status.before.login";
        private static final String TARGET = "pending.target";
        private static final String TARGET_URL = "target.url.value";
        private static final String TARGET_BARCODE = "target.barcode";
        private static final String TARGET_TYPE_URL = "target.url";

        public PendingTargetStore(Context context) {
            preferences = context.getSharedPreferences("com.torlanix.brand.o2o.view.target", Context.MODE_PRIVATE);
        }

        /**
         * Writes only the status and the target, and leaves any earlier TARGET_URL in place. apply
         * updates the in-memory preferences at once, so onResume reads the new values right away.
         */
        public void savePendingTarget(MemberStatus memberStatus, String target) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(MEMBER_STATUS, memberStatus.name());
            editor.putString(TARGET, target);
            editor.apply();
        }

        /**
         * The argument order differs from savePendingTarget: target kind first, then status, then
         * the URL.
         */
        public void savePendingUrlTarget(String target, MemberStatus memberStatus, String targetValue) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(MEMBER_STATUS, memberStatus.name());
            editor.putString(TARGET, target);
            editor.putString(TARGET_URL, targetValue);
            editor.apply();
        }

        /**
         * Clears by writing empty strings rather than removing keys. onResume treats an empty
         * TARGET as nothing pending, and the "" default gives the same result for keys that were
         * never written.
         */
        public void clearPendingTarget() {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(TARGET, "");
            editor.putString(TARGET_URL, "");
            editor.putString(MEMBER_STATUS, "");
            editor.apply();
        }
    }

    /**
     * Inflates the layout into this view before the child lookups. loginManager is created before
     * getMemberStatus is called because the status reads its LocationVip flag.
     */
    public ShopBrandO2OView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.layout_o2o_brand_family, this);
        groupOneText = findViewById(ViewIds.brand_o2o_layout_group1_text);
        groupTwoText = findViewById(ViewIds.brand_o2o_layout_group2_image);
        pointText = findViewById(ViewIds.brand_o2o_layout_point_text);
        barcodeImage = findViewById(ViewIds.brand_o2o_layout_barcode_img);

        loginManager = new MemberPreferenceStore(getContext());
        memberStatus = getMemberStatus();
        pendingTargetStore = new PendingTargetStore(getContext());
    }

    /**
     * The session check comes first, so without a session the result is NotLogin even if a
     * LocationVip flag is stored.
     */
    private MemberStatus getMemberStatus() {
        if (!ReflectionUtils.hasActiveSession()) {
            return MemberStatus.NotLogin;
        } else if (loginManager.isLocationVip()) {
            return MemberStatus.LocationVip;
        } else {
            return MemberStatus.Login;
        }
    }

    /**
     * Returns a pixel size for the points label. Only LocationVip with a response whose ReturnCode
     * maps to API0001 scales by the length of the decimal form: 123456 gets 13dp, 12345 gets 14dp
     * and 1234 gets 15dp. A missing or failed response gets 14dp, and the other statuses get 11dp.
     */
    private int getSize() {
        if (memberStatus == MemberStatus.LocationVip) {
            if (outerPoint == null || ApiErrorCode.from(outerPoint.ReturnCode) != ApiErrorCode.API0001) {
                return dpToPx(14f);
            } else {
                String str_point = String.valueOf(outerPoint.Data.Point);
                if (str_point.length() >= 6) {
                    return dpToPx(13f);
                } else if (str_point.length() >= 5) {
                    return dpToPx(14f);
                } else {
                    return dpToPx(15f);
                }
            }
        } else {
            return dpToPx(11f);
        }
    }

    /**
     * Statuses are saved in preferences by name(), so renaming a constant stops an older saved
     * status from ever matching.
     */
    public enum MemberStatus {
        NotLogin,
        Login,
        LocationVip
    }

    @Override
    public void bind(Activity activity, final CustomizeBrandData brandData, OuterPoint outerPoint) {
        this.outerPoint = outerPoint;
        this.activity = activity;
        groupOneText.setText(brandData.VipMemberCustomLinkGroup01.DisplayText);
        groupOneText.setTag(getResources().getString(StringResourceIds.o2o_point));
        groupOneText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsTracker.getInstance().trackEventWithLabel(getResources().getString(StringResourceIds.ga_category_o2o_block),
                                getResources().getString(StringResourceIds.ga_action_o2o_custom),
                                getResources().getString(StringResourceIds.ga_label_o2o_group1));
                        AnalyticsTracker.getInstance().logSelectContent(getContext().getString(StringResourceIds.fa_app_brand_002),
                                null,
                                null,
                                getContext().getString(StringResourceIds.fa_home),
                                null,
                                brandData.VipMemberCustomLinkGroup01.Url);
                        handleClickByStatus(ShopBrandO2OView.this, memberStatus, brandData.VipMemberCustomLinkGroup01.Url, groupOneText.getTag().toString());
                    }
                }
        );

        groupTwoText.setText(brandData.VipMemberCustomLinkGroup02.DisplayText);
        groupTwoText.setTag(getResources().getString(StringResourceIds.o2o_preorder));
        groupTwoText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsTracker.getInstance().trackEventWithLabel(getResources().getString(StringResourceIds.ga_category_o2o_block),
                                getResources().getString(StringResourceIds.ga_action_o2o_custom),
                                getResources().getString(StringResourceIds.ga_label_o2o_group2));
                        AnalyticsTracker.getInstance().logSelectContent(getContext().getString(StringResourceIds.fa_app_brand_003),
                                null,
                                null,
                                getContext().getString(StringResourceIds.fa_home),
                                null,
                                brandData.VipMemberCustomLinkGroup02.Url);
                        handleClickByStatus(ShopBrandO2OView.this, memberStatus, brandData.VipMemberCustomLinkGroup02.Url, groupTwoText.getTag().toString());
                    }
                }
        );

        updatePointText();

        barcodeImage.setOnClickListener(barcodeClickListener);
    }

    /**
     * TextUtils.isEmpty counts null as empty, so a missing barcode or barcode type means there are
     * no credentials.
     */
    public final boolean hasMemberCredentials() {
        return !TextUtils.isEmpty(loginManager.getBarcode()) && !TextUtils.isEmpty(loginManager.getBarcodeType());
    }

    /**
     * Login and NotLogin save the link as a pending URL target and get a dialog whose message
     * includes the tag. Only LocationVip opens the link at once. Because the method is static, it
     * reaches the store and the dialogs through the view instance passed in.
     */
    public static void handleClickByStatus(ShopBrandO2OView shopBrandO2OView, MemberStatus memberStatus, String url, String tag) {
        switch (memberStatus) {
            case Login:
                shopBrandO2OView.pendingTargetStore.savePendingUrlTarget
                        (PendingTargetStore.TARGET_TYPE_URL, memberStatus, url);
                shopBrandO2OView.showNotSettingDialog(shopBrandO2OView.getResources().getString(StringResourceIds.shop_brand_o2o_not_setting_msg_group, tag));
                break;
            case NotLogin:
                shopBrandO2OView.pendingTargetStore.savePendingUrlTarget
                        (PendingTargetStore.TARGET_TYPE_URL, memberStatus, url);
                shopBrandO2OView.showNotLoginDialog(shopBrandO2OView.getResources().getString(StringResourceIds.shop_brand_o2o_not_login_msg_group, tag));
                break;
            case LocationVip:
                shopBrandO2OView.openUrl(url);
                break;
            default:
                break;
        }
    }

    /**
     * The result stays in pixels because updatePointText applies it with COMPLEX_UNIT_PX.
     */
    public final int dpToPx(float dp) {
        return DisplayUtils.dpToPx(dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * If AppConfig's brandIdentityType value is "family", the URL goes into a bundle and opens
     * FamilyWebViewWithControlsFragment through a content route. Any other value, including null,
     * opens the plain web view.
     */
    public final void openUrl(String url) {
        ModuleRegistry registry = ModuleRegistry.INSTANCE;
        if ("family".equals(AppConfig.brandIdentityType.getValue())) {
            Context context = getContext();
            Bundle bundle = new Bundle();
            bundle.putString("com.torlanix.extra.url", url);
            ActionHandler route = NavigationHelper
                    .createContentRoute(FamilyWebViewWithControlsFragment.class, bundle);
            route.launch(context);
        } else {
            NavigationHelper.openWebView(getContext(), url, false);
        }
    }

    /**
     * Call this after memberStatus or outerPoint changes; onResume calls it after refreshing the
     * status.
     */
    public final void updatePointText() {
        pointText.setText(getPointText(memberStatus, outerPoint));
        pointText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getSize());
        pointText.setOnClickListener(barcodeClickListener);
    }

    /**
     * LocationVip shows the formatted points when data exists and the decimal form has at most six
     * characters. For example, 999999 is formatted, while 1234567 has seven characters and shows
     * the out-of-range string. Without data it falls back to the plain point string.
     */
    private String getPointText(MemberStatus memberStatus, OuterPoint outerPoint) {
        String pointText = "";
        switch (memberStatus) {
            case Login:
                pointText = getContext().getString(StringResourceIds.shop_brand_o2o_point_write_data);
                break;
            case NotLogin:
                pointText = getContext().getString(StringResourceIds.shop_brand_o2o_point_register);
                break;
            case LocationVip:
                if (outerPoint != null && outerPoint.Data != null) {
                    String str_point = String.valueOf(outerPoint.Data.Point);
                    if (str_point.length() > 6) {
                        pointText = getContext().getString(StringResourceIds.shop_brand_o2o_points_out_of_range);
                    } else {
                        pointText = getContext().getString(StringResourceIds.shop_brand_o2o_points, outerPoint.Data.Point);
                    }
                } else {
                    pointText = getContext().getString(StringResourceIds.shop_brand_o2o_point);
                }
                break;
            default:
                pointText = getContext().getString(StringResourceIds.shop_brand_o2o_point);
                break;
        }
        return pointText;
    }

    /**
     * Back and outside touches cannot dismiss the dialog, and its only button, OK, opens the
     * default login route.
     */
    public final void showNotLoginDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setPositiveButton(StringResourceIds.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CouponRouteFactory.routeLoginMainDefault().navigate(getContext(), null);
            }
        });
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Same as showNotLoginDialog, except that OK opens the setting route built from
     * CouponRouteFactory.instance.
     */
    public final void showNotSettingDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setPositiveButton(StringResourceIds.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BrivaNorRoutesKt.openBrivaNorSetting(CouponRouteFactory.instance).navigate(getContext(), null);
            }
        });
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onResume() {
        memberStatus = getMemberStatus();
        updatePointText();
        // Continue the action saved before leaving, but only if the member status has changed since then
        if (!pendingTargetStore.preferences.getString
                (PendingTargetStore.TARGET, "").equals("")) {
            // An unchanged status means the user came back without logging in or finishing the
            // setting, so the action is dropped.
            if (pendingTargetStore.preferences.getString
                    (PendingTargetStore.MEMBER_STATUS, "").equals(memberStatus.name())) {
                pendingTargetStore.clearPendingTarget();
            } else {
                String pendingTarget = pendingTargetStore.preferences.getString
                        (PendingTargetStore.TARGET, "");
                String pendingUrl = pendingTargetStore.preferences.getString
                        (PendingTargetStore.TARGET_URL, "");
                // Both values are read before the store is cleared, and clearing happens before
                // acting, so a repeated onResume cannot replay the action.
                pendingTargetStore.clearPendingTarget();
                // Only LocationVip replays the action. A NotLogin member who comes back as Login
                // has the target cleared with nothing opened, and a barcode target is dropped
                // while the barcode values are still missing.
                switch (memberStatus) {
                    case LocationVip:
                        if (pendingTarget.equals(PendingTargetStore.TARGET_BARCODE) && hasMemberCredentials()) {
                            new BarCodeDialog().showDialog(activity);
                        } else if (pendingTarget.equals(PendingTargetStore.TARGET_TYPE_URL)) {
                            openUrl(pendingUrl);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }
}
