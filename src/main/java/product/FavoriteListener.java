/*
 * Favorite-button click listener that keeps the product first-screen fragment it was created for
 * in a final field.
 */
package product;

import com.torlanix.base.views.custom.FavoriteButton;
import com.torlanix.product.firstscreen.ProductFirstScreenFragment;

public class FavoriteListener implements FavoriteButton.FavoriteClickListener {

    public final ProductFirstScreenFragment fragment;

    public FavoriteListener(ProductFirstScreenFragment productFirstScreenFragment) {
        this.fragment = productFirstScreenFragment;
    }
}
