/*
 * Product page marker that carries one plain String value.
 */
package app.product.model;

import com.torlanix.product.ProductPageMarker;

public class VariantWithText implements ProductPageMarker {
    public String value;

    public VariantWithText(String value) {
        this.value = value;
    }
}
