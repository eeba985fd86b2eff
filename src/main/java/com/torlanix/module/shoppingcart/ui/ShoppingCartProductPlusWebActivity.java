/*
 * Shows HTML passed in the launch extras inside a ProductPlusWebView, with a themed toolbar and
 * zoom buttons. onCreate wires the zoom layout into webHandler and hands that handler to the web
 * view. The pause, resume and destroy callbacks all act on that same web view, and a screen view
 * is logged each time the activity starts.
 */
package com.torlanix.module.shoppingcart.ui;

import app.resources8.BottomNavVisibility;
import com.torlanix.R;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import viewutil.RankIconBinder;
import shoppingcart.NavigationClickListener;
import analytics.AnalyticsTracker;
import shoppingcart.ProductPlusWebViewClient;
import shoppingcart.WebFocusChangeListener;
import shoppingcart.ZoomInClickListener;
import shoppingcart.ZoomOutClickListener;
import theme.ThemeManager;
import colors.ThemeProvider;
import snackbar.SnackbarHelper;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.torlanix.activity.RetrofitActivity;
import com.torlanix.product.productplus.TorlanixWebActivity;
import com.torlanix.product.productplus.ProductPlusWebView;

public class ShoppingCartProductPlusWebActivity extends RetrofitActivity {

    /**
     * Passed to the web view through setMyHandler; its zoomLayout is set in onCreate before that
     * handoff.
     */
    public TorlanixWebActivity.ZoomHandler webHandler = new TorlanixWebActivity.ZoomHandler();
    public ProductPlusWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_plus_web_activity);

        Toolbar toolbar = findToolbar(ViewIds.activity_main_toolbar);
        // If the layout has no toolbar, the title, colors and navigation listener are all skipped.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            setActionBarTitle(getString(StringResourceIds.product_plus_web_actionbar_title));
            ThemeManager themeManager = ThemeManager.getInstance();
            int mainThemeColor = themeManager.getMainThemeColor(
                    ThemeProvider.getMainThemeProvider(), R.color.default_main_theme_color);
            int subThemeColor = themeManager.getSubThemeColor(
                    ThemeProvider.getMainThemeProvider(), R.color.default_sub_theme_color);
            toolbar.setBackgroundColor(mainThemeColor);
            toolbar.setTitleTextColor(subThemeColor);
            setNavigationClickListener(new NavigationClickListener(this));
        }

        // When there are no extras an empty bundle is used, so url is then null rather than the
        // getExtras() call failing.
        final Bundle bundle = getIntent().getExtras() != null ?
                getIntent().getExtras() : new Bundle();
        // Despite its name, this string is loaded as HTML markup, not fetched as an address.
        String url = bundle.getString("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartWebArgumentProvider.content");

        LinearLayout linearLayout = (LinearLayout) findViewById(ViewIds.id_linear_scale);
        // Must be set before setMyHandler below so the web view's handler already has its layout.
        webHandler.zoomLayout = linearLayout;

        ImageButton scaleZoomIn = (ImageButton) findViewById(ViewIds.id_imgbtn_scale_zoomin);
        scaleZoomIn.setOnClickListener(new ZoomInClickListener(this));
        RankIconBinder.bindIconWithTheme(scaleZoomIn,
                R.drawable.bg_btn_salepage_zoomin, ThemeProvider.getButtonThemeProvider());
        ImageButton scaleZoomOut = (ImageButton) findViewById(ViewIds.id_imgbtn_scale_zoomout);
        scaleZoomOut.setOnClickListener(new ZoomOutClickListener(this));
        RankIconBinder.bindIconWithTheme(scaleZoomOut,
                R.drawable.bg_btn_salepage_zoomout, ThemeProvider.getButtonThemeProvider());

        webView = (ProductPlusWebView) findViewById(ViewIds.id_web_content);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setOnFocusChangeListener(new WebFocusChangeListener(this));
        webView.setWebViewClient(new ProductPlusWebViewClient(this));
        webView.getSettings().setUseWideViewPort(true);
        // Renders the string directly as UTF-8 text/html, with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        webView.setMyHandler(webHandler);

        SnackbarHelper.attach(webView);

        // Passes true for this activity to the shared bottom navigation visibility helper.
        BottomNavVisibility.INSTANCE.updateVisibility(this, true);
    }

    @Override
    public void onDestroy() {
        // Removes child views and destroys the web view before super.onDestroy, then drops the
        // reference so it is not used again.
        if (webView != null) {
            webView.getSettings().setBuiltInZoomControls(true);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the web view along with the activity; onResume resumes it.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs on every start, so coming back to the screen counts as another view.
        AnalyticsTracker.getInstance().logScreenView(getString(StringResourceIds.product_plus_ga_screen_html));
    }
}
