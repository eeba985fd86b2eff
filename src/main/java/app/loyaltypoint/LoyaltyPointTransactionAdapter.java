/*
 * Adapter for the transaction list that treats its last entry as a footer. getItemViewType returns
 * 1 for the final position and 0 otherwise. onCreateViewHolder then inflates either a transaction
 * row or the footer layout, and onBindViewHolder hands the entry to the holder's bind.
 */
package app.loyaltypoint;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.torlanix.R;

public class LoyaltyPointTransactionAdapter extends RecyclerView.Adapter {

    /**
     * The final element is always rendered with the footer holder, whatever it contains.
     */
    public List<TransactionInfoWrapper> transactions;
    public MemberLoyaltyPointViewHolder.LoyaltyPointListener listener;
    private final int footerType = 1;

    public LoyaltyPointTransactionAdapter() {
        transactions = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public int getItemViewType(int position) {
        int retValue = 0;

        // the last item is the footer
        if (position >= getItemCount() - 1) {
            retValue = footerType;
        }

        return retValue;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder creating every holder.
        LoyaltyPointTransactionViewHolder viewHolder = (LoyaltyPointTransactionViewHolder)holder;

        viewHolder.bind(this.transactions.get(position));

        viewHolder.isRecyclable();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View viewRoot = null;
        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0: {
                viewRoot = inflater.inflate(R.layout.member_loyalty_point_transaction_viewholder, parent, false);
                // Regular rows receive the adapter's listener at creation, so the listener must be
                // set before rows are created.
                viewHolder = new TransactionViewHolder(viewRoot, this.listener);
            }
                break;

            // Any view type other than 0 gets the footer, which matches the 1 that getItemViewType
            // returns for the last position.
            default: {
                viewRoot = inflater.inflate(R.layout.member_loyalty_point_transaction_footer, parent, false);
                viewHolder = new LoyaltyPointFooterViewHolder(viewRoot);
            }
                break;
        }

        return viewHolder;
    }
}
