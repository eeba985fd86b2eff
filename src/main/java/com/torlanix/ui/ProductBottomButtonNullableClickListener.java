/*
 * Routes a click to the button's listener as a share click, doing nothing when that listener field
 * is null at click time.
 */
package com.torlanix.ui;

import android.view.View;

public class ProductBottomButtonNullableClickListener implements View.OnClickListener {

    public final ProductBottomButton button;

    public ProductBottomButtonNullableClickListener(final ProductBottomButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (button.buttonListener != null) {
            button.buttonListener.onShareClick(v);
        }
    }

}
