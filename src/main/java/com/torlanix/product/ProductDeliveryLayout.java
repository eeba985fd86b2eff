package com.torlanix.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.resources8.LayoutRes2;
import app.resources8.ViewIds;

/**
 * 商品頁-物流資訊
 */
public class ProductDeliveryLayout extends LinearLayout {

    public Context context;
    public LinearLayout deliveryLayout;

    /**
     * Inflates product_delivery_layout into this view, and deliveryLayout is looked up in that
     * inflated content.
     */
    public ProductDeliveryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(LayoutRes2.product_delivery_layout, this);

        this.deliveryLayout = findViewById(ViewIds.product_delivery_layout);
    }

}
