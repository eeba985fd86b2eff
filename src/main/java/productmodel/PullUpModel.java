package productmodel;

import com.torlanix.product.ProductPageMarker;

/**
 * Last first-screen row: the "pull up for details" hint, shown or hidden.
 */
public class PullUpModel implements ProductPageMarker {
    public boolean pullUpTextVisible;

    public PullUpModel(boolean pullUpTextVisible) {
        this.pullUpTextVisible = pullUpTextVisible;
    }
}
