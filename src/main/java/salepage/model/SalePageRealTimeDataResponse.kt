/*
 * Holds a sale page's real-time prices and status from the realtime info query. The secondary
 * constructor turns each price into a BigDecimal and copies the status text unchanged. toString
 * prints all seven fields.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePage_realtime_infoQuery
import java.math.BigDecimal

/**
 * Data class equality uses BigDecimal.equals, which compares scale too. So two responses whose
 * price texts are 199.9 and 199.90 are not equal, though compareTo finds the prices the same.
 */
data class SalePageRealTimeDataResponse(
    @JvmField val suggestPrice: BigDecimal?,
    @JvmField val price: BigDecimal?,
    @JvmField val minPrice: BigDecimal?,
    @JvmField val minSuggestPrice: BigDecimal?,
    @JvmField val maxPrice: BigDecimal?,
    @JvmField val maxSuggestPrice: BigDecimal?,
    @JvmField val statusDef: String?,
) {
    /**
     * Each price converts through its text form, so the BigDecimal keeps the value as printed; a
     * missing price stays null instead of becoming zero.
     */
    constructor(bffRealTimeData: Android_salePage_realtime_infoQuery.RealTimeData) : this(
        suggestPrice = bffRealTimeData.suggestPrice?.let { BigDecimal(it.toString()) },
        price = bffRealTimeData.price?.let { BigDecimal(it.toString()) },
        minPrice = bffRealTimeData.minPrice?.let { BigDecimal(it.toString()) },
        minSuggestPrice = bffRealTimeData.minSuggestPrice?.let { BigDecimal(it.toString()) },
        maxPrice = bffRealTimeData.maxPrice?.let { BigDecimal(it.toString()) },
        maxSuggestPrice = bffRealTimeData.maxSuggestPrice?.let { BigDecimal(it.toString()) },
        statusDef = bffRealTimeData.statusDef,
    )

    /**
     * Lists the seven fields in declaration order. Each BigDecimal prints in its own text form,
     * and a missing price shows as "null".
     */
    override fun toString(): String =
        "SalePageRealTimeDataResponse(suggestPrice=$suggestPrice, price=$price, minPrice=$minPrice, " +
            "minSuggestPrice=$minSuggestPrice, maxPrice=$maxPrice, maxSuggestPrice=$maxSuggestPrice, " +
            "statusDef=$statusDef)"

}
