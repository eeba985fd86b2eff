/*
 * Product page marker that keeps the String value passed to its constructor.
 */
package app.product.model;

import com.torlanix.product.ProductPageMarker;

public class VariantWithStringAndInt implements ProductPageMarker {
    public String value;

    public VariantWithStringAndInt(int data, String value) {
        this.value = value;
    }
}
