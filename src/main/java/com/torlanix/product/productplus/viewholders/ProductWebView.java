/*
 * Wraps the platform WebView so that after each animation end, layout pass, zoom-in and zoom-out
 * the superclass work runs first and WebViewObserver.INSTANCE is then required to be non-null; the
 * zoom methods return the superclass result unchanged.
 */
package com.torlanix.product.productplus.viewholders;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.Objects;

import webview.WebViewObserver;

public class ProductWebView extends WebView {

    public ProductWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        // Throws NullPointerException when the observer instance is null, after the animation
        // handling has already completed.
        Objects.requireNonNull(WebViewObserver.INSTANCE);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Objects.requireNonNull(WebViewObserver.INSTANCE);
    }

    @Override
    public boolean zoomIn() {
        boolean zoomIn = super.zoomIn();
        Objects.requireNonNull(WebViewObserver.INSTANCE);
        return zoomIn;
    }

    @Override
    public boolean zoomOut() {
        boolean zoomOut = super.zoomOut();
        Objects.requireNonNull(WebViewObserver.INSTANCE);
        return zoomOut;
    }
}
