/*
 * Bundles a ConstraintLayout root and its ImageView behind the ViewBinding interface; both are
 * fixed at construction and getRoot returns the root.
 */
package pelsato.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.productinfo.ProductInfoSmallImageView;
import com.torlanix.ui.AddShoppingCartButton;

public final class ImageCellBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    /**
     * Argument order is fixed: root, image, name, cart button, price, small image, count,
     * subtitle, label, badge; the two kept references come from the first two arguments.
     */
    public ImageCellBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
            @NonNull TextView nameText, @NonNull AddShoppingCartButton addToCartButton,
            @NonNull TextView priceText, @NonNull ProductInfoSmallImageView smallImage,
            @NonNull TextView countText, @NonNull TextView subtitleText,
            @NonNull TextView labelText, @NonNull TextView badgeText) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
