/*
 * Section header built from shopheader_layout, exposing its title and must-buy tag views to
 * callers.
 */
package com.torlanix.module.promotion.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.R;

public class PromotionSectionHeaderView extends RelativeLayout {

    public TextView titleView;
    public View mustBuyTagView;
    public View rootView;

    public PromotionSectionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With attachToRoot true, inflate returns this view, so rootView and setBackground act on
        // the header itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.shopheader_layout, this, true);
        titleView = rootView.findViewById(R.id.shopheader_title);
        mustBuyTagView = rootView.findViewById(R.id.shopheader_mustbuy_tag);
    }

    /**
     * Takes a resource id; this is an overload, not an override of View.setBackground(Drawable).
     */
    public void setBackground(int resId) {
        rootView.setBackgroundResource(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

}
