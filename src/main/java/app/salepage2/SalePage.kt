/*
 * Describes one sale item for listing, with its prices, pictures and selling state. When not
 * given, prices default to zero, the sold-out and coming-soon flags to false, and the start time
 * to Timestamp(0L).
 */
package app.salepage2

import app.time.Timestamp
import java.math.BigDecimal

data class SalePage(
    val salePageId: Int = 0,
    val title: String?,
    val price: BigDecimal = BigDecimal.ZERO,
    val isDynamicPic: Boolean,
    val dynamicPicUrl: String? = null,
    val picList: List<String>?,
    val picUrl: String?,
    val suggestPrice: BigDecimal = BigDecimal.ZERO,
    val isSoldOut: Boolean = false,
    val isComingSoon: Boolean = false,
    val sellingStartDateTime: Timestamp = Timestamp(0L),
    val soldOutActionType: String? = ""
)
