/*
 * Builds a gap view between second-screen items from an inflated layout with a body-colored
 * background, showing or hiding its label according to an XML attribute that defaults to shown.
 */
package com.torlanix.product.secondscreen.ui;

import com.torlanix.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources8.ViewIds;

/* This class is just a gap between items (with or without texts) */
public class ProductSecondScreenGapView extends FrameLayout {

    public TextView labelView;

    public boolean showText = true;

    public ProductSecondScreenGapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this FrameLayout makes the inflated layout its child, so the label lookup
        // below can find it.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_product_second_screen_gap, this, true);

        this.labelView = this.findViewById(ViewIds.layout_second_gap_label);

        setBackgroundColor(getContext().getResources().getColor(R.color.bg_body));

        // Without XML attributes the label keeps the default of being shown.
        if (attrs != null) {
            TypedArray styled = getContext().obtainStyledAttributes(attrs, R.styleable.NyProductGapView);
            showText = styled.getBoolean(R.styleable.NyProductGapView_npgShowText, showText);
            styled.recycle();
        }

        if (showText) {
            labelView.setVisibility(VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the label still takes up layout space.
            labelView.setVisibility(INVISIBLE);
        }
    }

}
