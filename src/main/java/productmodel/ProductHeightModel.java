package productmodel;

import com.torlanix.product.ProductPageMarker;

/**
 * Product page row of empty space without elevation; height is in pixels.
 */
public class ProductHeightModel implements ProductPageMarker {
    public final int height;

    public ProductHeightModel(int height) {
        this.height = height;
    }
}
