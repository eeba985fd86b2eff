/*
 * Holds one row of loyalty point history: order and code text, date, signed point amount,
 * category, and the display strings a row renders.
 */
package app.loyaltypoint

import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.brivanor.v2.loyaltypoint.LoyaltyPointCategory
import java.math.BigDecimal

data class TransactionInfoWrapper (
    val code: String?,
    val date: TorlanixDate,
    val points: BigDecimal,
    val occurType: LoyaltyPointCategory,
    val displayForOccurType: String?,
    val displayForOrderId: String?,
    val description: String?,
    val displayForOccurInfo: String?
)
