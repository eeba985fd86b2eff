/*
 * Zips the balance, transaction and link-enable results into one LoyaltyPointData. It first
 * records the link flag on the owning repository, because toPointRecords reads that flag when it
 * sorts transaction entries into categories.
 */
package app.loyaltypoint

import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import com.torlanix.data.model.brivanor.TransactionLinkEnableResult
import com.torlanix.data.model.brivanor.TransactionReturnCode
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import app.api.url.ApiErrorCode
import io.reactivex.functions.Function3

internal class TransactionLinkZipper(private val owner: LoyaltyPointRepository) : Function3<TotalBalancePointReturnCode, TransactionReturnCode, TransactionLinkEnableResult, LoyaltyPointData> {

    override fun apply(totalBalancePointReturnCode: TotalBalancePointReturnCode, transactionReturnCode: TransactionReturnCode, isTransactionLinkEnableResult: TransactionLinkEnableResult): LoyaltyPointData {
        // A null data field leaves the flag null, which maps transactions to TransactionNoDetail.
        this.owner.transactionLinkEnabled = isTransactionLinkEnableResult.data?.enableLink
        // A failure in either the balance result or the transaction result throws
        // ApiErrorException with that result's message, so no data is built.
        if (ApiErrorCode.API0001.toString() != totalBalancePointReturnCode.getReturnCode())
            throw ApiErrorException(totalBalancePointReturnCode.getMessage())
        if (ApiErrorCode.API0001.toString() != transactionReturnCode.getReturnCode())
            throw ApiErrorException(transactionReturnCode.getMessage())
        // A failed link-enable lookup overrides the value set above. For example, a non-API0001
        // code with enableLink false still sets the flag to true.
        if (ApiErrorCode.API0001.toString() != isTransactionLinkEnableResult.returnCode)
            this.owner.transactionLinkEnabled = true

        return LoyaltyPointData(totalBalancePointReturnCode.getData(), this.owner.toPointRecords(transactionReturnCode.getData().getTransactionList()), transactionReturnCode.getData().getTotalCount())
    }
}
