/*
 * Holds a ConstraintLayout root with an ImageView and a TextView, all passed in by the caller. The
 * constructor stores them as given and getRoot returns the root; there is no lookup or validation,
 * so callers must pass views that really belong to that root.
 */
package pelsato.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView serviceCardImage;

    @NonNull
    public final TextView startShoppingBtn;

    public ImageTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView serviceCardImage, @NonNull TextView startShoppingBtn) {
        this.rootView = rootView;
        this.serviceCardImage = serviceCardImage;
        this.startShoppingBtn = startShoppingBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
