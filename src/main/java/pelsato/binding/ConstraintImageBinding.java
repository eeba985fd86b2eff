/*
 * Wraps a ConstraintLayout root and its logo ImageView for typed access. bind looks the logo up
 * under a given root view and throws when it is absent, so a binding never holds a null logo.
 * getRoot hands the same root back to whoever attaches the hierarchy.
 */
package pelsato.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.R;

public final class ConstraintImageBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView logo;

    public ConstraintImageBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView logo) {
        this.rootView = rootView;
        this.logo = logo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Binds layout/actionbar_retail_store_selector; throws NullPointerException naming the first
     * view the layout lacks.
     */
    @NonNull
    public static ConstraintImageBinding bind(@NonNull View rootView) {
        // findViewById searches the root and its descendants and returns null on a miss, which the
        // next check turns into an exception.
        ImageView logo = rootView.findViewById(R.id.actionbar_shop_logo);
        if (logo == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionbar_shop_logo));
        }
        // The cast needs the root passed to bind to be a ConstraintLayout; any other view type
        // throws ClassCastException here.
        return new ConstraintImageBinding((ConstraintLayout) rootView, logo);
    }
}
