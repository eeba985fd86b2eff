/*
 * Holder with no fields of its own that wraps an item view unchanged.
 */
package app.coupon3;

import android.view.View;

public class EmptyViewHolder
        extends BaseViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
