/*
 * Same shape as the pair binding: a ConstraintLayout root plus name and price TextViews held as
 * final fields; ProductDetailBinding nests one of these as skuSection, so the two texts are
 * reachable from there.
 */
package pelsato.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class IconTextRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    public IconTextRowBinding(@NonNull ConstraintLayout root, @NonNull TextView nameText,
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
