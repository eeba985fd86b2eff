/*
 * Handles clicks on the eye icon of a CustomInputTextLayout: it notifies the optional callback,
 * then flips the layout's mask through applyMask.
 */
package com.torlanix.base.views.custom;

import android.view.View;

public class MaskToggleClickListener implements View.OnClickListener {
    public final CustomInputTextLayout layout;
    public final CustomInputTextLayout.EyeClickCallback listener;

    public MaskToggleClickListener(CustomInputTextLayout textLayout, CustomInputTextLayout.EyeClickCallback callback) {
        this.layout = textLayout;
        this.listener = callback;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onEyeClicked();
        }
        // When eyeEnabled is false this reads as unmasked, so every click masks.
        boolean currentState = layout.eyeEnabled && layout.masked;
        CustomInputTextLayout.applyMask(layout, !currentState);
    }
}
