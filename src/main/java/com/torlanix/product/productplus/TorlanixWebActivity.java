/*
 * Base screen that shows an HTML string in a ProductPlusWebView, with zoom-in and zoom-out buttons
 * and a panel that fades in during gestures and hides after a pause. onCreate reads the HTML from
 * the launching intent and wires up the toolbar, buttons and web view. It then hands zoomHandler
 * to the web view and registers itself as the web view's ScaleCallback, while subclasses supply
 * the title and the scale behavior. onResume swaps the web view for a blur image while adult
 * censoring is on, and onDestroy tears the web view down.
 */
package com.torlanix.product.productplus;

import com.torlanix.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.torlanix.activity.RetrofitActivity;

import app.config2.AppConfig;

import app.common.AdultCensorPrefs;

import snackbar.SnackbarHelper;

import theme.ThemeManager;

import viewutil.RankIconBinder;

import colors.ThemeProvider;

import app.resources8.ViewIds;

public abstract class TorlanixWebActivity extends RetrofitActivity implements ProductPlusWebView.ScaleCallback {

    public ProductPlusWebView mWebView;
    /**
     * The handler is built together with the activity on the main thread, so its messages run on
     * that thread and may touch views.
     */
    public ZoomHandler zoomHandler = new ZoomHandler();
    public ImageView mBlurImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_plus_web_activity);

        final Toolbar toolbar = findToolbar(ViewIds.activity_main_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The title is set only when a toolbar exists, and after setSupportActionBar so the
            // subclass title goes to that toolbar.
            setActionBarTitle();
            final int defaultMainThemeColor = ThemeManager.getInstance().getMainThemeColor(
                    ThemeProvider.getContext(),
                    R.color.default_main_theme_color);
            final int defaultSubThemeColor = ThemeManager.getInstance().getSubThemeColor(
                    ThemeProvider.getContext(),
                    R.color.default_sub_theme_color);
            toolbar.setBackgroundColor(defaultMainThemeColor);
            toolbar.setTitleTextColor(defaultSubThemeColor);
        }

        // The launching intent must carry extras, because getExtras is dereferenced at once; a
        // missing webviewContent key yields null content.
        Intent mIntent = getIntent();
        Bundle bundle = mIntent.getExtras();
        String mString = bundle.getString("com.torlanix.product.productplus.webviewContent");

        LinearLayout mLinearLayout = (LinearLayout) this.findViewById(ViewIds.id_linear_scale);
        // zoomLayout is set here, before setMyHandler sends the first message, because every
        // message changes this layout.
        zoomHandler.zoomLayout = mLinearLayout;

        ImageButton imgBtnPlus = (ImageButton) this.findViewById(ViewIds.id_imgbtn_scale_zoomin);
        RankIconBinder.bindIcon(
                imgBtnPlus, R.drawable.bg_btn_salepage_zoomin, ThemeProvider.getIconColor());
        imgBtnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks can only arrive after onCreate returns, and by then mWebView is assigned
                // below.
                mWebView.zoomIn();
            }
        });

        ImageButton imgBtnMinus = (ImageButton) this.findViewById(ViewIds.id_imgbtn_scale_zoomout);
        RankIconBinder.bindIcon(
                imgBtnMinus, R.drawable.bg_btn_salepage_zoomout, ThemeProvider.getIconColor());
        imgBtnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.zoomOut();
            }
        });

        mBlurImageView = (ImageView) findViewById(ViewIds.product_plus_web_activity_blur_iv);

        mWebView = (ProductPlusWebView) this.findViewById(ViewIds.id_web_content);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        // Zoom works through the built-in pinch gestures, while the platform's own on-screen
        // controls are hidden, so the buttons above are the only visible zoom controls.
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setBuiltInZoomControls(true);

        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        mWebView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    mWebView.requestFocus();
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mWebView.getSettings().setUseWideViewPort(true);
        // With a null base URL, relative links in the HTML resolve against about:blank, and the
        // string is treated as UTF-8 HTML.
        mWebView.loadDataWithBaseURL(null, mString, "text/html", "UTF-8", null);
        // pass the zoom handler to mWebView.
        mWebView.setMyHandler(zoomHandler);
        // receive scale callbacks from the web view's gesture detector
        mWebView.setOnGestureListener(this);

        SnackbarHelper.attach(mWebView);
    }

    public abstract void setActionBarTitle();

    @Override
    public void onDestroy() {
        if (this.mWebView != null) {
            this.mWebView.getSettings().setBuiltInZoomControls(true);
            this.mWebView.removeAllViews();
            this.mWebView.destroy();
            this.mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume use mWebView without a null check, so they depend on onCreate having
        // set it.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The censor check runs on every resume, so a setting changed elsewhere takes effect when
        // the user returns.
        if (AdultCensorPrefs.instance.shouldCensor()) {
            mBlurImageView.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
        } else {
            mBlurImageView.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
        }

        mWebView.onResume();
    }

    /**
     * Message 1 fades the zoom controls in at once. Message 0 shows them fully and fades them out
     * after a 3 s delay.
     * Each message cancels the running fade, so repeated 0s keep pushing the hide back.
     */
    public static class ZoomHandler extends Handler {
        /**
         * This is the fade currently running, kept so the next message can cancel it; it is null
         * until the first message.
         */
        public ObjectAnimator fadeAnimator;
        public LinearLayout zoomLayout;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (null != fadeAnimator) {
                        fadeAnimator.cancel();
                    }

                    // Resetting alpha to 0 makes each fade-in run the full 0-to-1 range, even when
                    // a fade-out was only half done.
                    zoomLayout.setAlpha(0f);
                    AppConfig.instance.getClass();
                    fadeAnimator = ObjectAnimator.ofFloat(zoomLayout, "alpha", 0f, 1f);
                    fadeAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // The panel becomes visible as the fade-in starts, which undoes the
                            // GONE set at the end of a fade-out.
                            zoomLayout.setVisibility(View.VISIBLE);
                        }
                    });
                    fadeAnimator.setDuration(300);
                    fadeAnimator.start();
                    break;

                case 0:
                    if (null != fadeAnimator) {
                        fadeAnimator.cancel();
                    }

                    // A fade-in cancelled above leaves the controls part-transparent; they stay
                    // fully shown until the delayed fade-out starts.
                    zoomLayout.setAlpha(1f);
                    // With a 3000 ms delay and a 300 ms duration, a 0 sent at time zero starts
                    // fading at 3.0 s and is finished at 3.3 s.
                    fadeAnimator = ObjectAnimator.ofFloat(zoomLayout, "alpha", 1f, 0f);
                    fadeAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Setting GONE once the fade-out finishes takes the invisible panel
                            // out of layout and touch handling.
                            zoomLayout.setVisibility(View.GONE);
                        }
                    });
                    fadeAnimator.setStartDelay(3000);
                    fadeAnimator.setDuration(300);
                    fadeAnimator.start();

                    AppConfig.instance.getClass();
                    break;
            }
        }
    }

}
