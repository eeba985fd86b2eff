/*
 * Gives the shared empty-state view the app's current theme color by overriding its style-color
 * hook, and passes construction straight to the base class.
 */
package com.torlanix.views;

import android.content.Context;
import android.util.AttributeSet;

import app.favorite2.CommonEmptyView;

import colors.ThemeProvider;

public class TorlanixEmptyView extends CommonEmptyView {
    public TorlanixEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getGlobalStyleColor() {
        return ThemeProvider.getThemeColor();
    }
}
