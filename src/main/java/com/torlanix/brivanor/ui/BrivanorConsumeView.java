/*
 * Compound row view that inflates its own layout into this RelativeLayout and exposes the shop
 * icon, subtitle, consume text and trailing arrow as public fields. The constructor must run
 * first, since every setter dereferences the views it looks up. Setters then switch visibility or
 * replace content: the arrow and subtitle toggle between VISIBLE and GONE, so hidden parts free
 * their space in the layout.
 */
package com.torlanix.brivanor.ui;

import com.torlanix.R;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.graphics.drawable.ColorDrawable;

import app.resources8.ViewIds;

public class BrivanorConsumeView extends RelativeLayout {

    public ImageView shopIcon;

    public TextView subTitleView;

    public TextView shopConsumeView;

    public ImageView arrowView;

    public BrivanorConsumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this with attachToRoot true adds the inflated children to this view, so the
        // lookups below search this view's own subtree.
        View layoutView = LayoutInflater.from(getContext()).inflate(R.layout.brivanor_consume_view, this, true);
        shopIcon = layoutView.findViewById(ViewIds.brivanor_buydetail_shop);
        subTitleView = layoutView.findViewById(ViewIds.brivanor_buydetail_shop_consume_subtitle);
        shopConsumeView = layoutView.findViewById(ViewIds.brivanor_buydetail_shop_consume);
        arrowView = layoutView.findViewById(ViewIds.brivanor_buydetail_arrow);
        // The arrow image is replaced by a solid grey color drawable, which fills the ImageView's
        // bounds instead of showing any icon from the layout.
        ColorDrawable drawable = new ColorDrawable(Color.parseColor("#999999"));
        arrowView.setImageDrawable(drawable);
    }

    public void setArrowShow(boolean isShow) {
        if (isShow) {
            arrowView.setVisibility(VISIBLE);
        } else {
            arrowView.setVisibility(GONE);
        }
    }

    public void setIcon(int resId) {
        shopIcon.setImageDrawable(getContext().getResources().getDrawable(resId));
    }

    /**
     * Plain text replaces any spans set earlier by setSpannableShopConsume.
     */
    public void setShopConsume(String consume) {
        shopConsumeView.setText(consume);
    }

    public void setSpannableShopConsume(SpannableStringBuilder consume) {
        // BufferType.SPANNABLE keeps the builder's spans, for example colored parts of an amount,
        // in the displayed text.
        shopConsumeView.setText(consume, TextView.BufferType.SPANNABLE);
    }

    public void setSubTitle(String subTitle) {
        // Both null and "" hide the subtitle with GONE, and the old text stays in the view until a
        // non-empty value is set.
        if (subTitle == null || subTitle.isEmpty()) {
            subTitleView.setVisibility(GONE);
        } else {
            subTitleView.setVisibility(VISIBLE);
            subTitleView.setText(subTitle);
        }
    }
}
