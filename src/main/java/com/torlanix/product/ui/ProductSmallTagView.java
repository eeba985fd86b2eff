/*
 * A FrameLayout that inflates a small tag layout into itself, pads its TextView and styles it.
 * When the theme preference is on, the style comes from ThemeManager. Otherwise the constructor
 * builds a stroked, rounded background with a white fill and sets the text colour itself.
 */
package com.torlanix.product.ui;

import com.torlanix.R;
import app.cms.holder.DimensionUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import app.config2.AppPreferencesHolder;

import display.DisplayUtils;

import theme.ThemeManager;

import app.resources8.ViewIds;

public class ProductSmallTagView extends FrameLayout {

    public TextView tagTextView;

    public ProductSmallTagView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater factory = LayoutInflater.from(context);
        // With a non-null root, this inflate overload attaches the views and returns the root, so
        // tagContainer is this view and the lookup searches its new children.
        View tagContainer = factory.inflate(R.layout.layout_product_small_tag_textview, this);

        tagTextView = tagContainer.findViewById(ViewIds.layout_product_small_tag_textview_textview);
        // The padding is 4dp on every side; the bottom value is converted with DisplayUtils rather
        // than DimensionUtils.
        tagTextView.setPadding(DimensionUtils.dpToPx(context, 4.0F), DimensionUtils.dpToPx(context, 4.0F),
                DimensionUtils.dpToPx(context, 4.0F), DisplayUtils.toPixels(4.0F, context.getResources().getDisplayMetrics()));

        if (AppPreferencesHolder.getInstance().isThemeEnabled()) {
            ThemeManager.getInstance().applySecondaryTagStyle(tagTextView);
        } else {
            // The fallback style has a 1dp stroke in the frame colour, a white fill and 2dp
            // corners, and every colour first passes through a ThemeManager resolve method.
            GradientDrawable gradientDrawable = new GradientDrawable();

            gradientDrawable.setStroke(DimensionUtils.dpToPx(context, 1.0F),
                    ThemeManager.getInstance().resolveTagBackgroundColor(context.getResources().getColor(R.color.bg_secondary_tag_frame)));
            gradientDrawable.setColor(ThemeManager.getInstance().resolveTagBackgroundColor(Color.WHITE));
            gradientDrawable.setCornerRadius(DisplayUtils.toPixels(2.0F, context.getResources().getDisplayMetrics()));

            tagTextView.setTextColor(ThemeManager.getInstance().resolveTagTextColor(context.getResources().getColor(R.color.font_secondary_tag)));
            tagTextView.setBackground(gradientDrawable);
        }
    }

    public void setText(CharSequence text) {
        tagTextView.setText(text);
    }

    public void setText(@StringRes int resId) {
        tagTextView.setText(resId);
    }
}
