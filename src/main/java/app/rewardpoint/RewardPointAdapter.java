/*
 * Shows reward point entries in a RecyclerView. Each item's getType chooses the row kind,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder passes the item
 * to that holder's bindItem. Types 0, 1 and 2 give a time header, a point circle and the bottom
 * text, and any other value also gives a point circle.
 */
package app.rewardpoint;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.R;

import rewardpointdata.RewardPointItem;

import java.util.ArrayList;

public class RewardPointAdapter extends RecyclerView.Adapter {

    /**
     * Callers fill this list directly and the adapter is not told of changes, so a notify call
     * must follow each change.
     */
    public ArrayList<RewardPointItem> items = new ArrayList<>();

    public RewardPointAdapter() {

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        RewardPointItem pointItem = items.get(position);

        return pointItem.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;
        RewardPointViewHolder holder;

        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.reward_my_point_top_item, parent, false);
                holder = new RewardPointViewHolder.TimeViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.reward_point_recycleview_layout, parent, false);
                holder = new RewardPointViewHolder.PointViewHolder(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.reward_my_point_bottom_text_item, parent, false);
                holder = new RewardPointViewHolder.BottomTextViewHolder(view);
                break;
            // Unknown types get a point holder, which casts to PointItem, so such items must still
            // be PointItems.
            default:
                view = inflater.inflate(R.layout.reward_point_recycleview_layout, parent, false);
                holder = new RewardPointViewHolder.PointViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RewardPointViewHolder) holder).bindItem(items.get(position), position);
    }
}
