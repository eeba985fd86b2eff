package app.viewtype;

import com.torlanix.data.model.promotion.v2.PromotionV2Detail;

/**
 * The rules row of the promotion page (item type 1): the promotion's detail.
 */
public class PromotionRulesItemData implements PromoteItem<Object> {

    public final PromotionV2Detail promotion;

    public PromotionRulesItemData(PromotionV2Detail promotion) {
        this.promotion = promotion;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
