/*
 * A FrameLayout that fills itself from a fixed layout and keeps a handle to the title TextView
 * inside it.
 */
package com.torlanix.product.secondscreen.viewholder;

import com.torlanix.R;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources8.ViewIds;

public class ProductCategoryTree extends FrameLayout {

    public TextView titleTextView;

    public ProductCategoryTree(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root with attachToRoot true makes the inflated views children of this
        // view, so the findViewById call below can find the title.
        LayoutInflater.from(getContext())
            .inflate(R.layout.layout_product_category_tree, this, true);

        titleTextView = findViewById(ViewIds.layout_product_category_tree_title_textview);
    }

    public void setTitle(String title) {
        // Null or empty titles are ignored, and the label keeps its current text.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
        }
    }
}
