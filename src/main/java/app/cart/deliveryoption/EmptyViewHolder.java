/*
 * Placeholder holder the adapter uses for unrecognised view types; binding leaves the view
 * untouched.
 */
package app.cart.deliveryoption;

import android.view.View;

public class EmptyViewHolder extends OptionViewHolder {

    public EmptyViewHolder(DeliveryOptionAdapter deliveryOptionAdapter, View view) {
        super(view);
    }

    @Override
    public void bindItem(int index, DeliveryOptionItem item) {
    }
}
