/*
 * Placeholder holder for unrecognised cart item types; bind ignores its argument, so nothing is
 * drawn.
 */
package app.shoppingcart.reachqty;

import android.view.View;

import cartviewholder.BaseViewHolder;

public class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder(ReachQtyAdapter adapter, View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object o) {
    }
}
