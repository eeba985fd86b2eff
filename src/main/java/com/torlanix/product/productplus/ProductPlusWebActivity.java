/*
 * Shows the product-plus HTML page through the base web activity, giving it this screen's toolbar
 * title and reporting a screen view on every start.
 */
package com.torlanix.product.productplus;

import android.view.ScaleGestureDetector;

import app.config2.AppConfig;

import app.resources8.StringResourceIds;
import screentracking.ScreenTracker;

public class ProductPlusWebActivity extends TorlanixWebActivity {

    @Override
    public void setActionBarTitle() {
        // The base onCreate calls this after setSupportActionBar, so the title lands on that
        // toolbar.
        setToolbarTitle(getString(StringResourceIds.product_plus_web_actionbar_title));
    }

    @Override
    public void onStart() {
        super.onStart();
        String label = getString(StringResourceIds.product_plus_ga_screen_html);
        ScreenTracker.getInstance().trackScreen(this, label);
    }

    @Override
    public void onScaleBegin(ScaleGestureDetector detector) {
        AppConfig.instance.getClass();
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        AppConfig.instance.getClass();
    }

    @Override
    public void onScale(ScaleGestureDetector detector) {
        AppConfig.instance.getClass();
    }

}
