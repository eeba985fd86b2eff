package app.product.sku

import java.math.BigDecimal

/**
 * Field names keep their capitalised form exactly as declared, including PointsPayId and RawPrice.
 */
data class PointsPayProperty(
    val PointsPayId: Int,
    val PointsPayValue: String,
    val Points: Int,
    val PairsPrice: BigDecimal,
    val RawPrice: BigDecimal
)
