/*
 * Holds references to the parts of the shopping-cart mask layout: the item image, plus sold-out
 * and customization overlays with their labels. The constructor inflates the layout once and looks
 * up each part, which callers then fill in through the public fields.
 */
package com.torlanix.module.shoppingcart.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.R;

public class MaskImageViewV2 extends RelativeLayout {

    public View maskView;

    public ImageView itemImage;
    public RelativeLayout soldOutLayout;
    public RelativeLayout customizationLayout;

    public TextView soldOutText;
    public TextView customizationText;

    public MaskImageViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with no parent; the root is kept in maskView, and the lookups below search
        // within it.
        maskView = LayoutInflater.from(getContext()).inflate(R.layout.shoppingcart_maskview, null);
        itemImage = maskView.findViewById(R.id.item_image);
        soldOutLayout = maskView.findViewById(R.id.sold_out_layout);
        customizationLayout = maskView.findViewById(R.id.customization_layout);
        soldOutText = maskView.findViewById(R.id.item_sold_out_text);
        customizationText = maskView.findViewById(R.id.item_customization_text);
    }
}
