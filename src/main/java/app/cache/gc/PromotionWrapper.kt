/*
 * Base for promotion rows in the sale page list: it forwards IPromotionListWrapper members to the
 * wrapped PromotionList, and subclasses supply the type.
 */
package app.cache.gc

import app.cart.SalePageItemInfo
import com.torlanix.data.model.shoppingcart.v4.IPromotionListWrapper
import com.torlanix.data.model.shoppingcart.v4.PromotionList
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef

abstract class PromotionWrapper(
    val promotionList: PromotionList
) : SalePageItemInfo, IPromotionListWrapper by promotionList {

    abstract val promotionType: PromotionTypeDef
}
