package price

import java.math.BigDecimal

/**
 * Text of a points-pay price: the points with their unit, plus the cash part in the display
 * currency when there is one, e.g. "100 Points + $50".
 */
object PointsTextFormatter {

    @JvmStatic
    fun format(points: Int, pointsUnit: String, price: BigDecimal?): String {
        val pointsText = "$points $pointsUnit"
        if (price == null || price.signum() == 0) {
            return pointsText
        }
        return "$pointsText + ${PriceFormatHelper.format(price).withSymbol()}"
    }
}
