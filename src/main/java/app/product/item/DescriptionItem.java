/*
 * Product page entry holding a single mutable description string.
 */
package app.product.item;

import com.torlanix.product.ProductPageMarker;

public class DescriptionItem
        implements ProductPageMarker {
    public String description;

    public DescriptionItem(String description) {
        this.description = description;
    }
}
