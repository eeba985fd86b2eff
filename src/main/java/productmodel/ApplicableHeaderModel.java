package productmodel;

import com.torlanix.product.ProductPageMarker;

/**
 * Header row above the applicable activities; holds how many there are.
 */
public class ApplicableHeaderModel implements ProductPageMarker {
    public final int count;

    public ApplicableHeaderModel(int count) {
        this.count = count;
    }
}
