/*
 * Holds one back-in-stock subscription row as a data class; its generated equality drives the
 * adapter's content diff and the removal of a cancelled item from the list.
 */
package backinstock

import app.config2.RestockType
import app.time.Timestamp
import java.math.BigDecimal

data class BackInStockInfo(
    val salePageId: Int,
    val saleProductSkuId: Int,
    val salePageCode: String,
    val salePageStatusDef: String,
    val saleProductImage: String,
    val saleProductTitle: String,
    val saleProductSkuName: String,
    val saleProductPrice: BigDecimal,
    val saleProductSuggestPrice: BigDecimal?,
    val backInStockSubscribedTime: Timestamp?,
    val isSoldOut: Boolean,
    val soldOutActionType: RestockType
)
