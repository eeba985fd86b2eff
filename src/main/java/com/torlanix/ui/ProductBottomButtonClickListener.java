/*
 * Forwards a click to the listener stored on the given ProductBottomButton, reading that field
 * each time a click arrives.
 */
package com.torlanix.ui;

import android.view.View;

public class ProductBottomButtonClickListener implements View.OnClickListener {

    public final ProductBottomButton button;

    public ProductBottomButtonClickListener(final ProductBottomButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        button.buttonListener.onButtonClick(v);
    }
}
