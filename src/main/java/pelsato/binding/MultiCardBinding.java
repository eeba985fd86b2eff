/*
 * Holds a ConstraintLayout root containing two nested ConstraintLayout sections, each with its own
 * TextView, plus an ImageView and a divider ImageView. The caller finds every view and passes it
 * to the constructor, which stores all seven as given; getRoot returns the outer root.
 */
package pelsato.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MultiCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView homeCardOrder;

    /**
     * Inner ConstraintLayout distinct from rootView; constraints set inside it position only its
     * own children.
     */
    @NonNull
    public final ConstraintLayout homeCardOrderConstraint;

    @NonNull
    public final ImageView homeCardOrderDivider;

    /**
     * Second inner ConstraintLayout, a sibling section to homeCardOrderConstraint; the TextView
     * snipcodeBtn is stored separately from it.
     */
    @NonNull
    public final ConstraintLayout homeCardSnipcode;

    @NonNull
    public final TextView orderBtn;

    @NonNull
    public final TextView snipcodeBtn;

    public MultiCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView homeCardOrder, @NonNull ConstraintLayout homeCardOrderConstraint,
            @NonNull ImageView homeCardOrderDivider, @NonNull ConstraintLayout homeCardSnipcode,
            @NonNull TextView orderBtn, @NonNull TextView snipcodeBtn) {
        this.rootView = rootView;
        this.homeCardOrder = homeCardOrder;
        this.homeCardOrderConstraint = homeCardOrderConstraint;
        this.homeCardOrderDivider = homeCardOrderDivider;
        this.homeCardSnipcode = homeCardSnipcode;
        this.orderBtn = orderBtn;
        this.snipcodeBtn = snipcodeBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
