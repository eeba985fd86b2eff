/*
 * Variant of the brand block with only two statuses: any active session counts as LocationVip,
 * otherwise NotLogin. Link and barcode taps from a NotLogin member save the wanted action under
 * the same preference key strings that ShopBrandO2OView.PendingTargetStore uses, then go straight
 * to login with no dialog. onResume replays the action once the status has changed. The second
 * group is an image that launches an external payment app described by the GaldaTec feature
 * config, or offers its store page when AppInstallChecker rejects that package at the configured
 * minimum version.
 */
package com.torlanix.ui;

import com.torlanix.R;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.base.router.args.PxWebFragmentArgs;
import com.torlanix.data.model.brand.CustomizeBrandData;
import com.torlanix.data.model.brand.OuterPoint;

import analytics.AnalyticsTracker;
import app.brand.BrandViewContract;
import app.common.ReflectionUtils;
import app.config2.AppConfig;
import app.config3.PaymentChannel;
import app.dialog2.DialogUtils;
import app.cms.page.DialogClickHandler;
import app.brivanor.BarCodeDialog;
import app.membership.MemberPreferenceStore;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.route.args.CouponRouteFactory;
import theme.ThemeManager;
import app.util2.AppInstallChecker;
import router2.WebRoutesKt;

public class ShopBrandO2OViewPx extends ConstraintLayout implements BrandViewContract {

    public TextView groupOneText;
    public ImageView groupTwoImage;
    public TextView pointText;
    public ImageView barcodeImage;
    public MemberPreferenceStore loginManager;
    /**
     * Reuses ShopBrandO2OView.MemberStatus, but getMemberStatus here never returns Login.
     */
    public ShopBrandO2OView.MemberStatus memberStatus;
    public Activity activity;
    public OuterPoint outerPoint;
    /**
     * Read through its preferences field and cleared with clearTargets; the key strings are
     * written inline in this class.
     */
    public TargetStore pendingStore;

    /**
     * Shows the barcode when both barcode values are stored. Otherwise only a NotLogin member gets
     * a response: the barcode target is saved with the status and login opens. A logged-in member
     * without barcode values gets nothing.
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
                    case NotLogin:
                        SharedPreferences.Editor editor = pendingStore.preferences.edit();
                        // These literals must match the ones onResume reads, or the saved action
                        // is never replayed.
                        editor.putString("pending.target.member.status.before.login", memberStatus.name());
                        editor.putString("pending.target", "target.barcode");
                        editor.apply();
                        CouponRouteFactory.routeLoginMainDefault().navigate(getContext(), null);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    public ShopBrandO2OViewPx(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.layout_o2o_brand_px, this);
        // The background takes the theme's primary color once here; nothing else in this class
        // updates it.
        setBackgroundColor(ThemeManager.getInstance().getPrimaryColor());
        groupOneText = findViewById(ViewIds.brand_o2o_layout_group1_text);
        groupTwoImage = findViewById(ViewIds.brand_o2o_layout_group2_image);
        pointText = findViewById(ViewIds.brand_o2o_layout_point_text);
        barcodeImage = findViewById(ViewIds.brand_o2o_layout_barcode_img);

        loginManager = new MemberPreferenceStore(getContext());
        memberStatus = getMemberStatus();
        pendingStore = new TargetStore(getContext());
    }

    /**
     * There is no separate Login state. Any session returns LocationVip without checking a stored
     * VIP flag, so in this layout logging in is enough to unlock the links and the points.
     */
    private ShopBrandO2OView.MemberStatus getMemberStatus() {
        if (!ReflectionUtils.hasActiveSession()) {
            return ShopBrandO2OView.MemberStatus.NotLogin;
        } else {
            return ShopBrandO2OView.MemberStatus.LocationVip;
        }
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
                        handleClickByStatus(ShopBrandO2OViewPx.this, memberStatus, brandData.VipMemberCustomLinkGroup01.Url, groupOneText.getTag().toString());
                    }
                }
        );

        groupTwoImage.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AnalyticsTracker.getInstance().trackEventWithLabel(getResources().getString(StringResourceIds.ga_category_o2o_block),
                                getResources().getString(StringResourceIds.ga_action_o2o_custom),
                                getResources().getString(StringResourceIds.ga_label_o2o_group2));
                        AnalyticsTracker.getInstance().logSelectContent(getContext().getString(StringResourceIds.fa_app_brand_003),
                                null,
                                null,
                                getContext().getString(StringResourceIds.fa_home),
                                null,
                                null);
                        AppConfig mConfig = AppConfig.instance;
                        // The package, minimum version, component and app name all come from the
                        // same feature entry, which is looked up again for each value.
                        final String packageName = mConfig.getFeatureByName(PaymentChannel.GaldaTec).getPackageName();
                        final int versionCode = mConfig.getFeatureByName(PaymentChannel.GaldaTec).getMinSupportVersion();
                        // An explicit component is launched only when the checker accepts the
                        // package at that version. FLAG_ACTIVITY_NEW_TASK lets startActivity work
                        // even if the view's context is not an Activity.
                        if (AppInstallChecker.isInstalled(getContext(), packageName, versionCode)) {
                            String className = mConfig.getFeatureByName(PaymentChannel.GaldaTec).getComponentName();
                            ComponentName componentName = new ComponentName(packageName, className);
                            Intent launchIntent = new Intent().setComponent(componentName).setAction(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getContext().startActivity(launchIntent);
                        } else {
                            // A store-page intent for the same package is handed, with this view,
                            // to DialogClickHandler. The message fills the app name into the
                            // not-installed template, and the button shows the download label.
                            final Intent dialogMarketIntent = new Intent().setAction(Intent.ACTION_VIEW).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).setData(Uri.parse("market://details?id=" + packageName));
                            String message = String.format(getContext().getString(StringResourceIds.shop_brand_o2o_app_not_install_message),
                                    mConfig.getFeatureByName(PaymentChannel.GaldaTec).getAppName());
                            DialogUtils.showCommonDialog(getContext(), null,
                                    message
                                    , new DialogClickHandler(ShopBrandO2OViewPx.this, dialogMarketIntent),
                                    getContext().getString(StringResourceIds.shop_brand_o2o_app_not_install_download), null).show();

                        }
                    }
                }
        );
        updatePointText();

        barcodeImage.setOnClickListener(barcodeClickListener);
    }

    public final boolean hasMemberCredentials() {
        return !TextUtils.isEmpty(loginManager.getBarcode()) && !TextUtils.isEmpty(loginManager.getBarcodeType());
    }

    /**
     * NotLogin saves the status, the URL kind and the URL, then opens login. LocationVip opens the
     * link at once.
     */
    private static void handleClickByStatus(ShopBrandO2OViewPx shopBrandO2OView, ShopBrandO2OView.MemberStatus memberStatus, String url, String tag) {
        switch (memberStatus) {
            case NotLogin: {
                SharedPreferences.Editor editor = shopBrandO2OView.pendingStore.preferences.edit();
                editor.putString("pending.target.member.status.before.login", memberStatus.name());
                editor.putString("pending.target", "target.url");
                editor.putString("target.url.value", url);
                editor.apply();
                CouponRouteFactory.routeLoginMainDefault().navigate(shopBrandO2OView.getContext(), null);
                break;
            }
            case LocationVip:
                shopBrandO2OView.openUrl(url);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the web fragment named by the class-name string, with the URL packed into a bundle by
     * PxWebFragmentArgs.
     */
    public final void openUrl(String url) {
        WebRoutesKt.openWebPage("com.torlanix.base.router.args.PxWebWithControlFragment",
                new PxWebFragmentArgs(url).toBundle()
        ).navigate(getContext(), null);
    }

    /**
     * The layout's text size is kept, unlike ShopBrandO2OView, which resizes the label by digit
     * count.
     */
    public final void updatePointText() {
        pointText.setText(getPointText(memberStatus, outerPoint));
        pointText.setOnClickListener(barcodeClickListener);
    }

    /**
     * NotLogin shows the join string. LocationVip shows the formatted points when data exists and
     * the decimal form has at most six characters, so 1234567 shows the out-of-range string.
     * Missing data and the default branch show the barcode string.
     */
    private String getPointText(ShopBrandO2OView.MemberStatus memberStatus, OuterPoint outerPoint) {
        String pointText = "";
        switch (memberStatus) {
            case NotLogin:
                pointText = getContext().getString(StringResourceIds.shop_brand_o2o_point_join_now);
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
                    pointText = getContext().getString(StringResourceIds.shop_brand_o2o_point_barcode);
                }
                break;
            default:
                pointText = getContext().getString(StringResourceIds.shop_brand_o2o_point_barcode);
                break;
        }
        return pointText;
    }

    /**
     * The status is refreshed first. After a login it becomes LocationVip, which differs from the
     * saved NotLogin, so the saved barcode or link is replayed.
     */
    @Override
    public void onResume() {
        memberStatus = getMemberStatus();
        updatePointText();
        // Continue the action saved before login, but only if the member status has changed since then
        if (!pendingStore.preferences.getString
                ("pending.target", "").equals("")) {
            if (pendingStore.preferences.getString
                    ("pending.target.member.status.before.login", "").equals(memberStatus.name())) {
                // An unchanged status means the user returned still logged out, so the action is
                // dropped.
                pendingStore.clearTargets();
            } else {
                String pendingTarget = pendingStore.preferences.getString
                        ("pending.target", "");
                String pendingUrl = pendingStore.preferences.getString
                        ("target.url.value", "");
                // The store is cleared before acting so a later resume cannot replay the action. A
                // barcode target is dropped if the barcode values are still missing.
                pendingStore.clearTargets();
                switch (memberStatus) {
                    case LocationVip:
                        if (pendingTarget.equals("target.barcode") && hasMemberCredentials()) {
                            new BarCodeDialog().showDialog(activity);
                        } else if (pendingTarget.equals("target.url")) {
                            openUrl(pendingUrl);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void show() {
        this.setVisibility(VISIBLE);
    }
}
