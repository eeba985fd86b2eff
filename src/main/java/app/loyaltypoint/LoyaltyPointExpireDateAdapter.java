/*
 * RecyclerView adapter that shows one row per LoyaltyPointInfo in its public list, inflating the
 * expire-date row layout and handing each entry to LoyaltyPointExpireDateViewHolder.bind.
 */
package app.loyaltypoint;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.brivanor.LoyaltyPointInfo;

import java.util.ArrayList;
import java.util.List;

import com.torlanix.R;

public class LoyaltyPointExpireDateAdapter extends RecyclerView.Adapter {

    /**
     * Backing data. getItemCount reads its size directly, so callers that replace or change it
     * must notify the adapter themselves.
     */
    public List<LoyaltyPointInfo> pointInfos = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.pointInfos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from onCreateViewHolder below.
        LoyaltyPointExpireDateViewHolder viewHolder = (LoyaltyPointExpireDateViewHolder)holder;

        viewHolder.bind(this.pointInfos.get(position));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewRoot = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.member_loyalty_point_expire_date_viewholder, parent, false);
        return new LoyaltyPointExpireDateViewHolder(viewRoot);
    }
}
