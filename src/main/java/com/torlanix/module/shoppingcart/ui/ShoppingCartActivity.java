/*
 * Runs the cart screen: it picks the first page, loads cart and shipping data, and holds back the
 * check sale page until both loads finish. onCreate either applies a send-to-cart code or calls
 * showCartContent, which shows the preview fragment in preview mode and otherwise calls onCancel.
 * onCancel and retryCheckSalePage start the cart load and loadShippingSettings together. The
 * boolean fields are state shared by these calls and onResume: loginPending and storeSelectPending
 * record a login or store choice to act on when the user comes back. Subscriptions go into
 * cartDisposables.
 */
package com.torlanix.module.shoppingcart.ui;

import app.resources8.FlowableUtils;
import app.cart.ShoppingCartView;
import app.aldalor.CartPreferences;
import app.aldalor.RetailStorePrefs;
import app.resources6.ResourceIds;
import app.common.ReflectionUtils;
import app.config2.AppConfig;
import app.lifecycle.ModuleRegistry;
import app.router2.ActivityNavigator;
import launcher.FragmentLauncher;
import app.resources8.StringResourceIds;
import app.route.args.CouponRouteFactory;
import callbacks.ShippingDataCallback;
import app.shoppingcart.ActionListener;
import service.OnShoppingCartErrorListener;
import shoppingcart.NavigationClickListener;
import app.shoppingcart.ShippingDataSubscriber;
import app.shoppingcart.ShoppingCartDialogHost;
import app.shoppingcart.ShoppingCartErrorDialogHandler;
import app.shoppingcart.ShoppingCartLogoutHandler;
import app.shoppingcart.ShoppingCartUpdateListener;
import theme.DrawableBuilder;
import theme.ThemeManager;
import colors.ThemeProvider;
import app.util2.Flagged;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.torlanix.R;
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingData;
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail;
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail;
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment;
import com.torlanix.module.shoppingcart.ui.payready.PayReadyFragment;
import com.torlanix.module.shoppingcart.ui.preview.ShoppingCartPreviewFragment;
import com.torlanix.px.PxRetailStoreHelper;
import com.torlanix.px.selectstore.SelectRetailStoreFragment;
import shoppingcart.api.ShoppingCartApi;

import io.reactivex.disposables.Disposable;

import java.util.List;

import payment.thirdparty.ThirdPartyPaymentFactory;
import payment.thirdparty.ThirdPartySDKPayment;

public class ShoppingCartActivity extends AbsShoppingCartDataActivity implements ActionListener, OnShoppingCartErrorListener {

    public static final int NO_VALUE = 0;
    public static final int DEFAULT_STATE = 0;

    /**
     * Must be true together with shippingLoaded before showCheckSalePageIfReady shows anything;
     * onCancel and retryCheckSalePage reset it to false.
     */
    public boolean cartLoaded = false;
    /**
     * Set to true only by the shipping callback in loadShippingSettings, and reset when that load
     * starts.
     */
    public boolean shippingLoaded = false;
    public ProgressBar progressBar;
    /**
     * Set by retryCheckSalePage so that the next ready check pops back to the existing check sale
     * page instead of adding a new one.
     */
    public boolean checkSaleFailed = false;
    /**
     * Set by onConfirm and consumed by onResume.
     */
    public boolean storeSelectPending = false;
    /**
     * Set when onCancel finds no active session and opens login; onResume clears it once a session
     * exists.
     */
    public boolean loginPending = false;
    /**
     * Read from CartPreferences in onCreate; it decides whether the preview page is shown first.
     */
    public boolean isPreviewMode = false;
    /**
     * Filled from the shipping response in loadShippingSettings, and both lists are replaced on
     * each load.
     */
    public List<ShopPayTypeDisplaySettingDetail> payTypeDetails;
    public List<ShopShippingTypeDisplaySettingDetail> shippingTypeDetails;

    /**
     * Bundle extra read from the launching intent under the send-to-cart key.
     */
    public Bundle sendToCartBundle;

    /**
     * Checks whether both cart and shipping data are loaded, then shows the check sale page.
     */
    public static void showCheckSalePageIfReady(@NonNull ShoppingCartActivity activity) {
        // Only a call that finds both flags true goes on. For example, if shipping data arrives
        // while cartLoaded is still false, this returns and the page waits for a later call.
        if (!activity.cartLoaded || !activity.shippingLoaded) {
            return;
        }
        // The progress bar shown by loadShoppingCart, onCancel or onCreate is hidden here, once
        // both loads are in.
        activity.progressBar.setVisibility(View.GONE);
        if (activity.checkSaleFailed) {
            // Reset first so that only this one retry reuses the existing page.
            activity.checkSaleFailed = false;
            // Pops back to the existing check sale page.
            FragmentLauncher launcher = new FragmentLauncher();
            launcher.backStackMode = FragmentLauncher.BackStackMode.PopStack;
            launcher.backStackName = "ShoppingCartCheckSalePageFragment";
            launcher.launch(activity);
        } else {
            FragmentLauncher launcher = new FragmentLauncher();
            Fragment fragment = new ShoppingCartCheckSalePageFragment();
            Bundle bundle = new Bundle();
            // The flag is false for a fresh page; showCheckSalePage passes true when it pops back.
            bundle.putBoolean("com.torlanix.shoppingcartv4.nospace", false);
            fragment.setArguments(bundle);
            launcher.fragment = fragment;
            launcher.tag = "ShoppingCartCheckSalePageFragment";
            launcher.containerId = ResourceIds.shoppingcart_content_frame;
            // In preview mode the page is pushed onto the back stack under the preview's name, so
            // pressing back returns to the preview.
            if (activity.isPreviewMode) {
                launcher.backStackName = "ShoppingCartPreviewFragment";
                launcher.backStackMode = FragmentLauncher.BackStackMode.AddStack;
            }
            launcher.launch(activity);
        }
    }

    @Override
    public void loadShoppingCart() {
        // Shows progress and marks the load as a plain cart fetch, then loads the member's
        // selected store; showCartContent runs once that load completes.
        progressBar.setVisibility(View.VISIBLE);
        ModuleRegistry.INSTANCE.getCartComponent().getShoppingCartView().setLoadType(ShoppingCartView.CartLoadType.GetShoppingCart);

        PxRetailStoreHelper storeHelper = new PxRetailStoreHelper(this);
        storeHelper.loadMemberSelectedStore(
                cartDisposables,
                this::showCartContent
        );
    }

    @Override
    public void onConfirm() {
        // Only sets the flag; the reload happens in onResume after the user comes back.
        storeSelectPending = true;
    }

    public final void loadShippingSettings() {
        // Reset so the check sale page waits for this fresh response and not an earlier one.
        shippingLoaded = false;
        ShippingDataCallback callback = new ShippingDataCallback() {
            @Override
            public void onShippingDataLoaded(@NonNull ShopPayShippingData data) {
                shippingLoaded = true;
                shippingTypeDetails = data.getShopShippingTypeDisplaySettingDetailList();
                payTypeDetails = data.getShopPayTypeDisplaySettingDetailList();
                // Either order of arrival works, because the ready check tests both flags.
                showCheckSalePageIfReady(ShoppingCartActivity.this);
            }
        };
        Disposable disposable = FlowableUtils.applySchedulers(
                ShoppingCartApi.getService().getShopPayShippingTypeDisplaySettingList(
                        AppConfig.instance.getMaxRetryCount(),
                        AppConfig.instance.getAppKey()))
                .subscribeWith(new ShippingDataSubscriber(this, callback));
        // Kept in cartDisposables, so this request shares that holder's lifetime with the cart
        // loads.
        cartDisposables.disposables.add(disposable);
    }

    public final void showCartContent() {
        // Preview mode opens the preview fragment first; otherwise onCancel either loads cart and
        // shipping at once or sends the user to login.
        if (isPreviewMode) {
            FragmentLauncher launcher = new FragmentLauncher();
            launcher.fragment = new ShoppingCartPreviewFragment();
            launcher.backStackName = "ShoppingCartPreviewFragment";
            launcher.tag = "ShoppingCartPreviewFragment";
            launcher.containerId = ResourceIds.shoppingcart_content_frame;
            launcher.launch(this);
        } else {
            onCancel();
        }
    }

    @Override
    public void showCheckSalePage(String errorPayId) {
        Bundle args = new Bundle();
        // Pops back to the check sale page entry with the nospace flag set to true.
        args.putBoolean("com.torlanix.shoppingcartv4.nospace", true);
        FragmentLauncher launcher = new FragmentLauncher();
        launcher.backStackMode = FragmentLauncher.BackStackMode.PopStack;
        launcher.backStackName = "ShoppingCartCheckSalePageFragment";
        launcher.tag = "ShoppingCartCheckSalePageFragment";
        launcher.args = args;
        launcher.launch(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to every attached PayReadyFragment, whatever the request code.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PayReadyFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(ResourceIds.shoppingcart_content_frame);
        // A Flagged fragment whose isEnabled() returns true swallows the back press, so nothing is
        // popped or finished.
        if (currentFragment instanceof Flagged && ((Flagged) currentFragment).isEnabled()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shoppingcart_main_activity);

        progressBar = (ProgressBar) findViewById(ResourceIds.shoppingcart_progressbar);
        Toolbar toolbar = findViewById(ResourceIds.activity_main_toolbar);
        setSupportActionBar(toolbar);
        setActionBarTitle(getString(StringResourceIds.actionbar_title_cart));

        Drawable backArrowDrawable = DrawableBuilder.createTintedDrawable(
                this,
                StringResourceIds.icon_common_back,
                ThemeManager.getInstance().getSubThemeColor(
                        ThemeProvider.getSubThemeProvider(),
                        R.color.default_sub_theme_color));
        toolbar.setNavigationIcon(backArrowDrawable);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        // Must be read before the showCartContent call below, which branches on it.
        isPreviewMode = CartPreferences.Companion.getInstance(this).isPreviewPageEnable();
        ShoppingCartDialogHost dialogHost = new ShoppingCartDialogHost(this);
        getCheckoutNavigator().onSalePagesLoaded(AppConfig.instance.getMaxRetryCount(), cartDisposables, dialogHost);
        ShoppingCartActivity activity = ShoppingCartActivity.this;
        Intent intent = getIntent();
        String sendToCartCode = null;
        // The bundle and the string are both read under the same key.
        if (intent != null){
            this.sendToCartBundle = intent.getBundleExtra("sendToCartCode");
            sendToCartCode = intent.getStringExtra("sendToCartCode");
        }
        // A non-empty code is applied as a promotion while progress is shown; a null or empty code
        // goes straight to showCartContent.
        if(sendToCartCode != null && !sendToCartCode.isEmpty()){
            progressBar.setVisibility(View.VISIBLE);
            ShoppingCartErrorDialogHandler dialogHandler = new ShoppingCartErrorDialogHandler(activity);
            getCheckoutNavigator().onPromotionApplied(cartDisposables, dialogHandler, sendToCartCode);
        }else {
            showCartContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the stored preview type when the screen is destroyed; showPreviewFragment also
        // clears it.
        CartPreferences.Companion.getInstance(this).setCurrentPreviewType(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 is forwarded, and only when a third-party payment is current.
        if (requestCode == 101) {
            ThirdPartySDKPayment thirdPartySdkPayment = ThirdPartyPaymentFactory.Companion.getCurrent();
            if (thirdPartySdkPayment != null) {
                thirdPartySdkPayment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new logout handler is registered with the checkout navigator on every resume.
        ShoppingCartLogoutHandler logoutHandler = new ShoppingCartLogoutHandler(this);
        getCheckoutNavigator().onCartError(cartDisposables, logoutHandler);
        // Store selection is only resumed in preview mode; a pending login is resumed in either mode.
        if (!isPreviewMode && !loginPending) {
            return;
        }
        // When both are pending, loginPending is cleared whether or not a session now exists. With
        // a session and a selected store the cart reloads; otherwise the store picker opens and
        // storeSelectPending stays set, so a later resume in preview mode deals with the store
        // alone.
        if (loginPending && storeSelectPending) {
            loginPending = false;
            boolean hasSession = ReflectionUtils.hasActiveSession();
            if (hasSession) {
                RetailStorePrefs retailStorePrefs = RetailStorePrefs.Companion.getInstance(this);
                boolean hasSelectedStore = retailStorePrefs.isLocationStoreEnable();
                if (hasSelectedStore) {
                    storeSelectPending = false;
                    onCancel();
                } else {
                    ActivityNavigator.createSelectRetailStore(
                            SelectRetailStoreFragment.TabType.getDefaultSelectRetailStorePageTabTypes(),
                            NO_VALUE,
                            PxRetailStoreHelper.StoreNavigationAction.Back.getValue())
                            .launch(this);
                }
            }
        } else if (loginPending) {
            // A login that is pending on its own stays pending until a session exists, and then
            // the cart reloads.
            boolean hasSession = ReflectionUtils.hasActiveSession();
            if (hasSession) {
                loginPending = false;
                onCancel();
            }
        } else if (storeSelectPending) {
            // Cleared before the check, so a missing store is not retried on later resumes.
            storeSelectPending = false;
            RetailStorePrefs retailStorePrefs = RetailStorePrefs.Companion.getInstance(this);
            boolean hasSelectedStore = retailStorePrefs.isLocationStoreEnable();
            if (hasSelectedStore) {
                onCancel();
            }
        }
    }

    @Override
    public void onCancel() {
        // Without a session, loginPending is set and login opens; onResume finishes the load once
        // a session exists.
        boolean hasSession = ReflectionUtils.hasActiveSession();
        if (hasSession) {
            progressBar.setVisibility(View.VISIBLE);
            // Reset before the cart load starts, so the ready check waits for it.
            cartLoaded = false;
            ShoppingCartUpdateListener cartListener = new ShoppingCartUpdateListener(this);
            getCheckoutNavigator().onShippingLoaded(this, cartDisposables, cartListener);
            // Started alongside the cart load; the ready check handles whichever finishes last.
            loadShippingSettings();
            loginPending = false;
        } else {
            loginPending = true;
            CouponRouteFactory.routeLoginMainDefault().navigate(this, null);
        }
    }

    @Override
    public void showPreviewFragment() {
        // Clears the stored preview type, then pops back to the preview entry.
        CartPreferences.Companion.getInstance(this).setCurrentPreviewType(null);
        FragmentLauncher launcher = new FragmentLauncher();
        launcher.backStackMode = FragmentLauncher.BackStackMode.PopStack;
        launcher.backStackName = "ShoppingCartPreviewFragment";
        launcher.tag = "ShoppingCartPreviewFragment";
        launcher.launch(this);
    }

    @Override
    public void retryCheckSalePage(String errorPayId) {
        checkSaleFailed = true;
        // Then reloads cart and shipping as onCancel does, but without the session check.
        cartLoaded = false;
        ShoppingCartUpdateListener updateListener = new ShoppingCartUpdateListener(this);
        getCheckoutNavigator().onShippingLoaded(this, cartDisposables, updateListener);
        loadShippingSettings();
    }
}
