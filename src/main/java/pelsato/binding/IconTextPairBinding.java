/*
 * Holds a ConstraintLayout root and two TextViews for a name and a price as final fields set once
 * in the constructor; getRoot hands back the root so the binding serves as a ViewBinding.
 */
package pelsato.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class IconTextPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    public IconTextPairBinding(@NonNull ConstraintLayout root, @NonNull TextView nameText,
            @NonNull IconTextView iconText, @NonNull TextView priceText) {
        this.root = root;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
