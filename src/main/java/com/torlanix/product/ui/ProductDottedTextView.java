/*
 * A FrameLayout that inflates a one-label layout into itself and passes any text it is given to
 * that label.
 */
package com.torlanix.product.ui;

import com.torlanix.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.resources8.ViewIds;

public class ProductDottedTextView extends FrameLayout {

    public TextView labelTextView;

    public ProductDottedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as root and attachToRoot true is what lets the findViewById call
        // below reach the label.
        LayoutInflater.from(getContext())
                .inflate(R.layout.layout_product_dotted_textview, this, true);

        labelTextView = findViewById(ViewIds.layout_dotted_textview_label_textview);
    }

    /**
     * Both overloads write straight to the label with no empty check; this one lets the TextView
     * resolve the string resource id itself.
     */
    public void setText(@StringRes int resId) {
        labelTextView.setText(resId);
    }

    public void setText(@NonNull CharSequence charSequence) {
        labelTextView.setText(charSequence);
    }
}
