/*
 * Inflates the product YouTube row into this FrameLayout and, outside the layout editor, themes
 * it. The label gets the theme text color and a leading audio icon tinted with that color, and the
 * frame gets the theme layout background.
 */
package com.torlanix.product.firstscreen.ui;

import com.torlanix.R;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import theme.ThemeManager;
import theme.DrawableBuilder;

import app.resources8.ViewIds;
import app.resources8.StringResourceIds;

public class ProductYoutubeLayout extends FrameLayout {
    public TextView textView;

    public ProductYoutubeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(this.getContext()).inflate(R.layout.layout_product_youtube, this, true);

        // In the layout editor the theming is skipped and textView stays null.
        if (!isInEditMode()) {
            this.textView = (TextView) this.findViewById(ViewIds.layout_product_youtube_textview);
            this.textView.setTextColor(ThemeManager.getInstance().getThemeTextColor());
            StateListDrawable drawable = DrawableBuilder.createStateList(this.getContext(), StringResourceIds.icon_audio, ThemeManager.getInstance().getThemeTextColor());
            this.textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            this.setBackground(ThemeManager.getInstance().getLayoutBackground(this.getContext()));
        }
    }
}
