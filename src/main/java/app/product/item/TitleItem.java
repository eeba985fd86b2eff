/*
 * Product page entry holding a title marked as never null, set at construction.
 */
package app.product.item;

import androidx.annotation.NonNull;

import com.torlanix.product.ProductPageMarker;

public class TitleItem
        implements ProductPageMarker {
    @NonNull
    public String title;

    public TitleItem(@NonNull String title) {
        this.title = title;
    }
}
