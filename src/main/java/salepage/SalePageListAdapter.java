/*
 * Adapter for a horizontal row of sale page pictures. Callers fill the public salePageLists
 * directly. onCreateViewHolder inflates one item layout per holder, and PictureViewHolder looks up
 * its ImageView once. onBindViewHolder then loads the picture of the item at that position into
 * the cached view through ImageLoader.
 */
package salepage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.R;
import com.torlanix.data.model.shoppingcart.v4.TelreMex;

import java.util.ArrayList;

import app.util2.ImageLoader;

/**
 * The cart's sale pages that count toward one reach-quantity promotion, one picture each.
 */
public class SalePageListAdapter extends RecyclerView.Adapter<SalePageListAdapter.PictureViewHolder> {

    /**
     * Public and mutable: the adapter reads it at every count and bind, so callers must notify the
     * adapter after changing it.
     */
    public ArrayList<TelreMex> salePageLists = new ArrayList<>();

    @Override
    public PictureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shoppingcart_reachqty_salepage_item, parent, false);
        return new PictureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PictureViewHolder holder, int position) {
        // The picture URL is scheme-relative, so "https:" is put in front of it.
        ImageLoader.getInstance(holder.itemView.getContext())
                .loadImage("https:" + salePageLists.get(position).getPicUrl(), holder.image);
    }

    @Override
    public int getItemCount() {
        // The field is public and can be set to null, so a null list counts as zero items instead
        // of throwing.
        return salePageLists != null ? salePageLists.size() : 0;
    }

    public static class PictureViewHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public PictureViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding reuses this view instead of searching the
            // layout each time.
            image = (ImageView) itemView.findViewById(R.id.shoppingcart_reachqty_salepage_item_pic);
        }
    }
}
