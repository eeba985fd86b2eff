package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for every row holder in the promotion list; each subclass casts the untyped data it is
 * given to its own item type.
 */
public abstract class PromotionViewHolder<T> extends RecyclerView.ViewHolder {

    public PromotionViewHolder(View view) {
        super(view);
    }

    /**
     * Bind data to the viewHolder of this object
     *
     * @param data data needed to bind to the viewHolder
     * @param position the adapter position of the view
     */
    public abstract void bind(T data, int position);
}
