/*
 * Product page marker holding one String annotated @NonNull, stored as given by the constructor.
 */
package app.product.model;

import androidx.annotation.NonNull;

import com.torlanix.product.ProductPageMarker;

public class VariantWithNonNullText implements ProductPageMarker {
    @NonNull public String value;

    public VariantWithNonNullText(@NonNull String value) {
        this.value = value;
    }
}
