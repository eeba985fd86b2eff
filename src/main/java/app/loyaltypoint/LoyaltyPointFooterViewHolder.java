/*
 * Holder for the trailing footer row of the transaction list; its bind does nothing, so the footer
 * layout is shown unchanged.
 */
package app.loyaltypoint;

import android.view.View;

public class LoyaltyPointFooterViewHolder extends LoyaltyPointTransactionViewHolder {

    public LoyaltyPointFooterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(TransactionInfoWrapper transactionInfo) {

    }
}
