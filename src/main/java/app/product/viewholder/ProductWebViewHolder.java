/*
 * Shows product content in a web view, or a blurred placeholder image when adult content is to be
 * censored. The constructor configures the WebView once and routes its touches through a
 * GestureDetector. bind2 only switches which of the two views is visible, based on the censor
 * setting read on each bind.
 */
package app.product.viewholder;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.torlanix.product.productplus.viewholders.ProductWebView;

import java.lang.ref.WeakReference;

import app.adapter.BaseViewHolder;
import snackbar.SnackbarHelper;
import app.common.AdultCensorPrefs;
import app.product.model.VariantWithText;
import app.resources8.ViewIds;

public class ProductWebViewHolder extends BaseViewHolder {

    public ProductWebView webView;
    public ImageView blurView;

    public GestureDetector detector;

    public ProductWebViewHolder(View view) {
        super(view);
        ViewCompat.setElevation(view, 1f);
        this.webView = (ProductWebView) view.findViewById(ViewIds.viewholder_product_webview);
        this.blurView = (ImageView) view.findViewById(ViewIds.viewholder_product_blur_iv);

        detector = new GestureDetector(view.getContext(), new TapGestureListener(view));
        // Every touch is fed to the detector and consumed by returning true, so the WebView does
        // not handle it itself; a confirmed single tap turns into a click on the item view.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                return true;
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        // Cached resources are used even when stale, and the network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onRequestFocus(WebView view) {}
        });

        // Together these lay the page out at its declared viewport width and zoom out so it fits
        // the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        SnackbarHelper.attach(webView);
    }

    @Override
    public void bind2(Object data, int position) {
        VariantWithText model = (VariantWithText) data;
        if (AdultCensorPrefs.instance.shouldCensor()) {
            blurView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            return;
        } else {
            blurView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
        }
    }

    public static class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Held weakly so the detector does not keep the item view alive; a cleared reference just
         * skips the click.
         */
        public WeakReference<View> viewRef;

        public TapGestureListener(View view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (viewRef != null && (viewRef.get() != null)) {
                viewRef.get().performClick();
            }
            return true;
        }
    }
}
