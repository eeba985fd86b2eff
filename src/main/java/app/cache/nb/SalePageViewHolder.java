/*
 * Holds one sale-page card; the item view must be a SalePageCardView, which is cast and kept as
 * content.
 */
package app.cache.nb;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SalePageViewHolder extends RecyclerView.ViewHolder {
    public SalePageCardView content;

    public SalePageViewHolder(View itemView) {
        super(itemView);
        this.content = (SalePageCardView) itemView;
    }
}
