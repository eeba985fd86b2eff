/*
 * Wraps a promotion in an applicable-activity model with the promotion's own sale-page label as
 * the tag text, so no Context or resource lookup is needed.
 */
package app.cytero

import com.torlanix.data.model.salepagev2info.Promotion
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel

object PromotionDetailMapper : (Promotion) -> ProductApplicableActivityDetailModel {

    override fun invoke(
        promotion: Promotion
    ): ProductApplicableActivityDetailModel {
        return ProductApplicableActivityDetailModel(promotion, promotion.salePagePromotionLabel)
    }

}
