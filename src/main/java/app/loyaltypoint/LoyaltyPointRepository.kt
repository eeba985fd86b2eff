/*
 * Converts server transaction records into TransactionInfoWrapper entries. Each entry's category
 * is chosen by matching its occurType text against each category's toString().
 */
package app.loyaltypoint

import app.analytics.TimeProvider
import com.torlanix.data.model.brivanor.TransactionInfo
import com.torlanix.brivanor.v2.loyaltypoint.LoyaltyPointCategory

class LoyaltyPointRepository constructor(internal val service: TimeProvider) {

    /**
     * TransactionLinkZipper sets this flag before mapping. Null and false both make transaction
     * entries TransactionNoDetail, and only true keeps Transaction.
     */
    var transactionLinkEnabled: Boolean? = null

    internal fun toPointRecords(list: List<TransactionInfo>): List<TransactionInfoWrapper> {
        return list.map {
            val occurType: String = it.occurType
            TransactionInfoWrapper(
                it.code,
                it.date,
                it.points,
                when (occurType) {
                    // An occurType that matches none of these names, including a differently cased
                    // one, becomes OthersTransaction.
                    LoyaltyPointCategory.Transaction.toString() -> if (transactionLinkEnabled == true) LoyaltyPointCategory.Transaction else LoyaltyPointCategory.TransactionNoDetail
                    LoyaltyPointCategory.CustomerService.toString() -> LoyaltyPointCategory.CustomerService
                    LoyaltyPointCategory.SystemSchedule.toString() -> LoyaltyPointCategory.SystemSchedule
                    LoyaltyPointCategory.CyteRoExchange.toString() -> LoyaltyPointCategory.CyteRoExchange
                    LoyaltyPointCategory.Promotion.toString() -> LoyaltyPointCategory.Promotion
                    else -> LoyaltyPointCategory.OthersTransaction
                },
                it.displayForOccurType,
                it.displayForOrderId,
                it.description,
                it.displayForOccurInfo
            )
        }
    }
}
