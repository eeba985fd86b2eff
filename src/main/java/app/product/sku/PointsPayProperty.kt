package app.product.sku

import java.math.BigDecimal

/**
 * One points-pay choice of a sale page: its id, the text shown, the points it takes, the price
 * paid with them and the price without.
 */
data class PointsPayProperty(
    val pointsPayId: Int,
    val pointsPayValue: String,
    val points: Int,
    val pairsPrice: BigDecimal,
    val rawPrice: BigDecimal
)
