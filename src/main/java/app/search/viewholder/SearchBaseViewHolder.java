/*
 * Base for search list holders, typed by the item they show; each subclass implements bind to show
 * one item at its adapter position.
 */
package app.search.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.search.item.SearchItem;

public abstract class SearchBaseViewHolder<T extends SearchItem>
        extends RecyclerView.ViewHolder {
    public SearchBaseViewHolder(View view) {
        super(view);
    }

    public abstract void bind(T item, int position);
}
