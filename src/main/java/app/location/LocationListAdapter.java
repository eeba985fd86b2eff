/*
 * RecyclerView adapter for a store list. Each row's layout comes from its item's getType(): 0
 * gives a store row, 1 gives a bottom text row, and any other value falls back to a store row.
 * Binding hands the context, the item, the click listener, the callback and the footer flag to
 * LocationListViewHolder.bind. The list starts empty, and callers fill items and notify the
 * adapter.
 */
package app.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.NyLocation;
import com.torlanix.R;

import com.torlanix.data.model.newo2o.LocationListDataList;

import java.util.ArrayList;

/**
 * 提供給店舖列表顯示的adapter
 */
public class LocationListAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<LocationListDataList> items;
    /**
     * Holds a ListItemListener despite its name, and it is passed to every row's bind.
     */
    public ListItemListener comparator;
    /**
     * Assigned by callers after construction. Until then it is null and is passed to bind as null.
     */
    public NyLocation callback;

    /**
     * Defaults to false. Every row receives the current value when it is bound, so changing it
     * affects only rows bound afterwards.
     */
    public boolean showFooter;

    public LocationListAdapter(Context context, ListItemListener comparator) {
        this.context = context;
        this.items = new ArrayList<>();
        this.comparator = comparator;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The view type comes from the data, so the 0/1 values here must match the cases in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    /**
     * Every holder created below is a LocationListViewHolder subtype, so the cast holds for every
     * view type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LocationListViewHolder) holder).bind(context, items.get(position), comparator, callback, showFooter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each switch branch overwrites this null, so the method never returns null.
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View item;
        switch (viewType) {
            case 0:
                item = inflater.inflate(R.layout.o2o_newstore_list_item, parent, false);
                holder = new LocationListViewHolder.StoreViewHolder(item);
                break;
            case 1:
                item = inflater.inflate(R.layout.o2o_newlocation_bottom_text, parent, false);
                holder = new LocationListViewHolder.EmptyViewHolder(item);
                break;
            // Unknown type values reuse the store row layout instead of failing.
            default:
                item = inflater.inflate(R.layout.o2o_newstore_list_item, parent, false);
                holder = new LocationListViewHolder.StoreViewHolder(item);
                break;
        }
        return holder;
    }

    /**
     * Told which store row was tapped; passed through to row binding.
     */
    public interface ListItemListener {
        void onItemClick(LocationListDataList item);
    }
}
