package app.viewtype;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;

/**
 * The title row of the promotion page (item type 5): the promotion's detail.
 */
public class PromoteDetailItem implements PromoteItem<Object> {

    public final PromotionV2Detail promotion;

    public PromoteDetailItem(PromotionV2Detail promotion) {
        this.promotion = promotion;
    }

    @Override
    public int getItemType() {
        return 5;
    }
}
