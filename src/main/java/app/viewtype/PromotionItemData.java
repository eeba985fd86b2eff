package app.viewtype;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;

/**
 * The date-range / countdown row of a non-regular promotion (item type 4): the promotion's detail.
 */
public class PromotionItemData implements PromoteItem<Object> {

    public final PromotionV2Detail promotion;

    public PromotionItemData(PromotionV2Detail promotion) {
        this.promotion = promotion;
    }

    @Override
    public int getItemType() {
        return 4;
    }
}
