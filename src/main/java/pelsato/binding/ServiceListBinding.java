/*
 * Keeps a ConstraintLayout root with an action-bar overlay, a ServiceDropDownView, a floating
 * ImageView and the service RecyclerView. All views come from the caller, and getRoot returns the
 * root.
 */
package pelsato.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.px.service.ServiceDropDownView;

public final class ServiceListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View actionBarOverlay;

    @NonNull
    public final ServiceDropDownView dropDownView;

    @NonNull
    public final ImageView floatingView;

    @NonNull
    public final RecyclerView serviceList;

    /**
     * Every argument except serviceListProgressBar is stored; the progress bar has no field, so
     * the binding cannot reach it later.
     */
    public ServiceListBinding(@NonNull ConstraintLayout rootView, @NonNull View actionBarOverlay,
            @NonNull ServiceDropDownView dropDownView, @NonNull ImageView floatingView,
            @NonNull ProgressBar serviceListProgressBar, @NonNull RecyclerView serviceList) {
        this.rootView = rootView;
        this.actionBarOverlay = actionBarOverlay;
        this.dropDownView = dropDownView;
        this.floatingView = floatingView;
        this.serviceList = serviceList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
