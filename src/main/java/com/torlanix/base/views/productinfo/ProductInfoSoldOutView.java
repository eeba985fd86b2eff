/*
 * Sold-out overlay: a text view with the sold-out text from SoldOutTextHelper, white and centred
 * on a semi-transparent black background. Its text size comes from the npisoTextSize attribute
 * through DisplayUtils. It starts hidden and is shown or hidden by setSoldOutVisibility.
 */
package com.torlanix.base.views.productinfo;

import com.torlanix.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.SoldOutTextHelper;

import imagesettings.Checkable;

import display.DisplayUtils;

public class ProductInfoSoldOutView extends AppCompatTextView {

    public ProductInfoSoldOutView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
        SoldOutTextHelper.applySoldOutText(this);

        setTextColor(Color.WHITE);
        setBackgroundColor(Color.parseColor("#99000000"));
        setGravity(Gravity.CENTER);
        // Starts GONE, so nothing covers the content until setSoldOutVisibility is called with a
        // checked value.
        setVisibility(View.GONE);


        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NyProductInfoSoldOut);

        DisplayUtils.applyTextSize(a, this, R.styleable.NyProductInfoSoldOut_npisoTextSize, 13);

        a.recycle();
    }

    /**
     * Visible when checked, otherwise GONE, so a hidden overlay takes no layout space.
     */
    public void setSoldOutVisibility(Checkable checkable) {
        if (checkable.isChecked()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }
}
