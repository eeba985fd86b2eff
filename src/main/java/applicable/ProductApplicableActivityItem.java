package applicable;

import com.torlanix.product.ProductPageMarker;
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;

/**
 * First-screen row for one activity (coupon, promotion or gift) that applies to the product.
 */
public class ProductApplicableActivityItem implements ProductPageMarker {
    public final ProductApplicableActivityDetailModel model;
    /** The last of the listed activities, drawn as the closing row. */
    public boolean isLastItem = false;
    /** Drawn on a plain white background instead of the gift-row background. */
    public boolean highlighted = false;

    public ProductApplicableActivityItem(ProductApplicableActivityDetailModel model) {
        this.model = model;
    }
}
