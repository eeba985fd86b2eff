/*
 * Copies one points-pay pair from the sale-page query into a model, keeping any null field as
 * null.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery
import java.math.BigDecimal

data class PointsPayPair(
    @JvmField val pointsPayId: Int?,
    @JvmField val pairsPrice: BigDecimal?,
    @JvmField val pairsPoints: Int?
) {
    constructor(bffPointsPayPairList: Android_salePageQuery.PointsPayPairsList) : this(
        pointsPayId = bffPointsPayPairList.pointsPayId,
        pairsPrice = bffPointsPayPairList.pairsPrice?.let { BigDecimal(it.toString()) },
        pairsPoints = bffPointsPayPairList.pairsPoints
    )
}
