/*
 * Wraps a PromotionDetail as the promotion's info row; getResult returns the detail itself, not
 * this item, for the info row's holder to bind.
 */
package cartitem;

import com.torlanix.data.model.promotion.PromotionDetail;

/**
 * The promotion's info row (name, period, detail).
 */
public class PromotionHeaderItem implements ReachQtyItem {

    public PromotionDetail promotionDetail;

    public PromotionHeaderItem(PromotionDetail promotionDetail) {
        this.promotionDetail = promotionDetail;
    }

    @Override
    public Object getResult() {
        return promotionDetail;
    }
}
