/*
 * Holds a root View and one background View; getRoot returns the root, and nothing is looked up.
 */
package pelsato.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class TwoViewBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final View navigationPageBg;

    /**
     * Of the six arguments only rootView and navigationPageBg are stored; the two icons and two
     * title TextViews have no fields.
     */
    public TwoViewBinding(@NonNull View rootView, @NonNull View navigationPageBg,
            @NonNull IconTextView navigationPageIcon, @NonNull IconTextView navigationPageCloseIcon,
            @NonNull TextView navigationPageTitle,
            @NonNull TextView navigationPageCloseTitle) {
        this.rootView = rootView;
        this.navigationPageBg = navigationPageBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
