/*
 * Plain mutable holder that bundles a total point balance, a list of wrapped transactions and a
 * count; the constructor stores each argument as given, without copying the list.
 */
package app.loyaltypoint;

import com.torlanix.data.model.brivanor.TotalBalancePointData;

import java.util.List;

public class LoyaltyPointData {

    public TotalBalancePointData balance;
    public List<TransactionInfoWrapper> transactions;
    public int count = 0;

    public LoyaltyPointData(TotalBalancePointData balance,
                     List<TransactionInfoWrapper> transactions, int count) {
        this.balance = balance;
        this.transactions = transactions;
        this.count = count;
    }

}
