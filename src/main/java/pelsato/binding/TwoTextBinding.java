/*
 * Holds a ConstraintLayout root and two status TextViews supplied by the caller; getRoot returns
 * the root.
 */
package pelsato.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView retailStoreStatus;

    @NonNull
    public final TextView retailStoreStatusTextView;

    /**
     * A fourth argument, the inner ConstraintLayout retailStoreStatusContainer, is accepted but
     * not stored, so only the root and the two TextViews are reachable through the binding.
     */
    public TwoTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView retailStoreStatus, @NonNull TextView retailStoreStatusTextView,
            @NonNull ConstraintLayout retailStoreStatusContainer) {
        this.rootView = rootView;
        this.retailStoreStatus = retailStoreStatus;
        this.retailStoreStatusTextView = retailStoreStatusTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
