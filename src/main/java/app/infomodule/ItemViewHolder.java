/*
 * Base RecyclerView holder whose subclasses fill their view from one item of type T and its
 * position.
 */
package app.infomodule;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.infomodule3.InfoItem;

public abstract class ItemViewHolder<T extends InfoItem> extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T infoItem, int position);
}
