/*
 * Web activity for shop information that sets its toolbar title from resources.
 */
package com.torlanix.web;

import android.view.ScaleGestureDetector;

import com.torlanix.product.productplus.TorlanixWebActivity;

import app.resources8.StringResourceIds;

public class ShopInformationWebActivity extends TorlanixWebActivity {

    @Override
    public void setActionBarTitle() {
        setToolbarTitle(getString(StringResourceIds.shop_information));
    }

    /**
     * All three scale callbacks are overridden with empty bodies, so pinch gestures trigger
     * nothing in this activity.
     */
    @Override
    public void onScale(ScaleGestureDetector scaleGestureDetector) {

    }

    @Override
    public void onScaleBegin(ScaleGestureDetector scaleGestureDetector) {

    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {

    }

}
