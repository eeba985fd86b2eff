package com.torlanix;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/**
 * Moves the map's button column up while a snackbar shows at the bottom of the same
 * CoordinatorLayout, so the snackbar does not cover the buttons, and back down when it goes.
 */
public class MapViewTranslateYBehavior extends CoordinatorLayout.Behavior<View> {

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        child.setTranslationY(Math.min(0f, dependency.getTranslationY() - dependency.getHeight()));
        return true;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        child.setTranslationY(0f);
    }
}
