package com.torlanix.ui;

import android.view.View;

/**
 * The "notify me" button of a sale page that has not started selling: hands the click to the
 * button's listener.
 */
public class NotifyMeClickListener implements View.OnClickListener {

    public final ProductBottomButton button;

    public NotifyMeClickListener(ProductBottomButton button) {
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        button.buttonListener.onNotifyClick(v);
    }
}
