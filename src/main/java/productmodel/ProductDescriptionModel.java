/*
 * Holds one product page row's description text, set once at construction and never changed.
 */
package productmodel;

import com.torlanix.product.ProductPageMarker;

/**
 * Row with the product's description text.
 */
public class ProductDescriptionModel implements ProductPageMarker {
    public final String description;

    public ProductDescriptionModel(String description) {
        this.description = description;
    }
}
