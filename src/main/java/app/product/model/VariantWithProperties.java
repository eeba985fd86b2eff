/*
 * Product page marker wrapping a list of NotKeyProperty entries. The constructor keeps the
 * caller's list itself, so later changes to that list show here.
 */
package app.product.model;

import androidx.annotation.NonNull;

import com.torlanix.data.bffmodel.salepage.NotKeyProperty;
import com.torlanix.product.ProductPageMarker;

import java.util.ArrayList;

public class VariantWithProperties implements ProductPageMarker {
    @NonNull
    public ArrayList<NotKeyProperty> properties;

    public VariantWithProperties(@NonNull ArrayList<NotKeyProperty> properties) {
        this.properties = properties;
    }
}
