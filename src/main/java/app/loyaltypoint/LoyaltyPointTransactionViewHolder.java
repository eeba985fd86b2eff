/*
 * Abstract base for transaction list holders; each subclass binds one TransactionInfoWrapper to
 * its row.
 */
package app.loyaltypoint;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class LoyaltyPointTransactionViewHolder extends RecyclerView.ViewHolder {

    public LoyaltyPointTransactionViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(TransactionInfoWrapper transactionInfo);
}
