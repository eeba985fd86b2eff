/*
 * Holder with no binding logic, for rows the adapter cannot build a real holder for; bind2 leaves
 * the row untouched.
 */
package app.adapter;

import android.view.View;

public class EmptyViewHolder extends BaseViewHolder<Object> {
    public EmptyViewHolder(MultiTypeAdapter multiTypeAdapter, View itemView) {
        super(itemView);
    }

    @Override
    public void bind2(Object obj, int position) {

    }
}
