/*
 * Base holder for RecyclerView rows whose data has type T. The constructor routes a click anywhere
 * on the row to an optional listener, passing the row's adapter position. Subclasses fill in the
 * row in bind2.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Stays null until the owner sets it, and clicks made before then are dropped.
     * MultiTypeAdapter sets it right after it creates each holder.
     */
    @Nullable
    public ItemClickListener clickListener;

    public BaseViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // getAdapterPosition can be RecyclerView.NO_POSITION while the adapter is
                    // changing, so listeners must check for it before indexing data.
                    clickListener.onItemClick(getAdapterPosition());
                }
            }
        });
    }

    public abstract void bind2(T obj, int position);

    public static interface ItemClickListener {
        default void onItemClick(int position) {
            // override this
        }
    }
}
