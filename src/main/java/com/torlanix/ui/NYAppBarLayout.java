/*
 * App bar layout that replaces its default outline, which shapes the elevation shadow, with an
 * AppBarOutlineProvider built from this view.
 */
package com.torlanix.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.widget.AppBarOutlineProvider;

import com.google.android.material.appbar.AppBarLayout;

public class NYAppBarLayout extends AppBarLayout {

    public NYAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Use a custom outline provider
        setOutlineProvider(new AppBarOutlineProvider(this));
    }
}
