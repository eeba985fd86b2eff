/*
 * Lists delivery options grouped by temperature. getItemViewType maps each item's temperatureType
 * string to a number from 0 to 7, and onCreateViewHolder maps that number to a layout and a holder
 * class. Header, spacer and unrecognised rows get holders whose bindItem does nothing, so only
 * option rows receive the listener. Both methods use the same numbering, so a change to one must
 * be matched in the other.
 */
package app.cart.deliveryoption;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.R;

import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef;

import java.util.ArrayList;
import java.util.List;

public class DeliveryOptionAdapter extends RecyclerView.Adapter {

    public interface Callback {
    }

    /**
     * Stores the caller's list itself, not a copy, so the caller must follow any change to it with
     * a notify call.
     */
    public List<DeliveryOptionItem> items;
    /**
     * Passed to option row holders only when they are created, so it must be set before the first
     * layout.
     */
    public Callback listener;

    public DeliveryOptionAdapter(ArrayList<DeliveryOptionItem> items, boolean isSingleSelect) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        DeliveryOptionItem item = items.get(position);
        String temperatureType = item.temperatureType;

        // A null temperatureType throws here, because equals is called on it.
        if (temperatureType.equals(TemperatureTypeDef.Normal.name())) {
            return 0;
        } else if (temperatureType.equals(TemperatureTypeDef.Freezer.name())) {
            return 1;
        } else if (temperatureType.equals(TemperatureTypeDef.Refrigerator.name())) {
            return 2;
        } else if (temperatureType.equals("NORMAL_HEAD")) {
            return 3;
        } else if (temperatureType.equals("FREEZER_HEAD")) {
            return 4;
        } else if (temperatureType.equals("REFRIGERATOR_HEAD")) {
            return 5;
        } else if (temperatureType.equals("SPACE")) {
            // The spacer gets 7 because 6 is the fallback for any unrecognised string.
            return 7;
        } else {
            return 6;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((OptionViewHolder) holder).bindItem(position, items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view;
        OptionViewHolder holder;

        // Types 3, 4 and 5 each inflate their own header layout. Types 0, 1 and 2 share one option
        // layout and differ only in their number.
        if (viewType == 3) {
            view = inflater.inflate(R.layout.shoppingcart_delivery_other_option_normal_head_item, parent, false);
            holder = new HeaderViewHolder(view);

        } else if (viewType == 0) {
            // A null root drops the layout params from the XML root, so RecyclerView supplies
            // default ones.
            view = inflater.inflate(R.layout.shoppingcart_delivery_other_option_item, null);
            holder = new DeliveryOtherOptionViewHolder(view, listener);

        } else if (viewType == 4) {
            view = inflater.inflate(R.layout.shoppingcart_delivery_other_option_freezer_head_item, parent, false);
            holder = new HeaderViewHolder(view);

        } else if (viewType == 1) {
            view = inflater.inflate(R.layout.shoppingcart_delivery_other_option_item, null);
            holder = new DeliveryOtherOptionViewHolder(view, listener);

        } else if (viewType == 5) {
            view = inflater.inflate(R.layout.shoppingcart_delivery_other_option_refrigerator_head_item, parent, false);
            holder = new HeaderViewHolder(view);

        } else if (viewType == 2) {
            view = inflater.inflate(R.layout.shoppingcart_delivery_other_option_item, null);
            holder = new DeliveryOtherOptionViewHolder(view, listener);

        } else if (viewType == 7) {
            view = inflater.inflate(R.layout.shopping_cart_other_option_space, null);
            holder = new HeaderViewHolder(view);
        } else {
            // An unknown string gets a bare TextureView, so the row shows nothing instead of
            // failing.
            view = new TextureView(parent.getContext());
            holder = new EmptyViewHolder(this, view);
        }

        return holder;
    }

}
