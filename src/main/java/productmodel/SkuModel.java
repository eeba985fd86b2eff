package productmodel;

import com.torlanix.product.ProductPageMarker;

/**
 * SKU selection row; disabled rows ignore clicks.
 */
public class SkuModel implements ProductPageMarker {
    public final boolean isEnabled;

    public SkuModel(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
