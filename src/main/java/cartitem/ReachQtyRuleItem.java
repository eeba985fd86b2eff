package cartitem;

import com.torlanix.data.model.shoppingcart.v4.ReachQtyPromotionList;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

/**
 * The rule row of one reach-quantity promotion: the cart and the cart's entry for the promotion
 * (null when the cart holds none for this id).
 */
public class ReachQtyRuleItem implements ReachQtyItem {

    public int promotionId;

    public ShoppingCartV4 shoppingCart;

    public ReachQtyPromotionList reachQtyPromotion;

    public ReachQtyRuleItem(int promotionId, ShoppingCartV4 shoppingCart) {
        this.promotionId = promotionId;
        this.shoppingCart = shoppingCart;
        if (shoppingCart != null && shoppingCart.getShoppingCartData() != null
                && shoppingCart.getShoppingCartData().getReachQtyPromotionList() != null) {
            for (ReachQtyPromotionList promotionList : shoppingCart.getShoppingCartData().getReachQtyPromotionList()) {
                if (promotionList.getPromotionId() != null && promotionList.getPromotionId() == promotionId) {
                    reachQtyPromotion = promotionList;
                    break;
                }
            }
        }
    }

    @Override
    public Object getResult() {
        return this;
    }
}
