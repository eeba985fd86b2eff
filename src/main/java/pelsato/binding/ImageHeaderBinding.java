/*
 * Exposes a ConstraintLayout root and one ImageView as a ViewBinding, both fixed when constructed.
 */
package pelsato.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    /**
     * imageView is taken from the third argument, after a second ConstraintLayout; the three
     * trailing TextViews share a type, so the compiler cannot catch two of them being swapped.
     */
    public ImageHeaderBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout extraLayout, @NonNull ImageView imageView,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView captionText) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
