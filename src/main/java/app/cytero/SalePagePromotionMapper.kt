/*
 * Builds an applicable-activity model from a promotion with its sale-page label as the tag, giving
 * the same result as PromotionDetailMapper for any promotion.
 */
package app.cytero

import com.torlanix.data.model.salepagev2info.Promotion
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel

object SalePagePromotionMapper : (Promotion) -> ProductApplicableActivityDetailModel {
    override fun invoke(
        promotion: Promotion
    ): ProductApplicableActivityDetailModel {
        return ProductApplicableActivityDetailModel(
            promotion,
            promotion.salePagePromotionLabel
        )
    }

}
