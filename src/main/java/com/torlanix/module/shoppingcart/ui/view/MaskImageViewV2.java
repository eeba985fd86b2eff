package com.torlanix.module.shoppingcart.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cartresources.CartLayouts;
import cartresources.CartViewIds;

/**
 * Holds an item image with sold-out and customization overlays, exposed as public fields for
 * callers to toggle.
 */
public class MaskImageViewV2 extends RelativeLayout {

    public View maskView;

    public ImageView itemImage;
    public RelativeLayout soldOutLayout;
    public RelativeLayout customizationLayout;

    public TextView soldOutText;
    public TextView customizationText;

    public MaskImageViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with no parent and never added to this layout, so these views
        // show only if a caller attaches maskView.
        maskView = LayoutInflater.from(getContext()).inflate(CartLayouts.shoppingcart_maskview, null);
        itemImage = maskView.findViewById(CartViewIds.item_image);
        soldOutLayout = maskView.findViewById(CartViewIds.sold_out_layout);
        customizationLayout = maskView.findViewById(CartViewIds.customization_layout);
        soldOutText = maskView.findViewById(CartViewIds.item_sold_out_text);
        customizationText = maskView.findViewById(CartViewIds.item_customization_text);
    }
}
