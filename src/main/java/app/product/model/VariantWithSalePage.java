/*
 * Product page marker that carries one ProductCardEntity as its sale page.
 */
package app.product.model;

import app.ui.cart.ProductCardEntity;
import com.torlanix.product.ProductPageMarker;

public class VariantWithSalePage implements ProductPageMarker {
    public ProductCardEntity salePage;

    public VariantWithSalePage(ProductCardEntity salePage, int id, int index) {
        this.salePage = salePage;
    }
}
