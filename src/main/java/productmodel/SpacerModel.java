package productmodel;

import com.torlanix.product.ProductPageMarker;

/**
 * Product page row of empty space; height is in pixels.
 */
public class SpacerModel implements ProductPageMarker {
    public final int height;

    public SpacerModel(int height) {
        this.height = height;
    }
}
