/*
 * Product page marker that carries one plain String value.
 */
package app.product.model;

import com.torlanix.product.ProductPageMarker;

public class VariantWithString implements ProductPageMarker {
    public String value;

    public VariantWithString(String value) {
        this.value = value;
    }
}
