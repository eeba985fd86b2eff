/*
 * Holds header and spacer rows; their layouts carry no per-item data, so binding is empty.
 */
package app.cart.deliveryoption;

import android.view.View;

public class HeaderViewHolder extends OptionViewHolder {

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindItem(int index, DeliveryOptionItem item) {
    }
}
