/*
 * Common base that lets the adapter cast any holder and call bindItem with the row's position and
 * item.
 */
package app.cart.deliveryoption;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OptionViewHolder extends RecyclerView.ViewHolder {

    public abstract void bindItem(int index, DeliveryOptionItem item);

    public OptionViewHolder(View itemView) {
        super(itemView);
    }
}
