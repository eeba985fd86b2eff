/*
 * Supplies the row count and each row's view type by reading ShoppingCartAdapter's items list, and
 * defines the common holder whose bind receives one item.
 */
package app.cache.mb;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.cart.SalePageItemInfo;

public abstract class ShoppingCartAdapterBase extends RecyclerView.Adapter<ShoppingCartAdapterBase.ViewHolderBase> {

    public abstract static class ViewHolderBase<T extends SalePageItemInfo> extends RecyclerView.ViewHolder {

        public ViewHolderBase(View itemView) {
            super(itemView);
        }

        /**
         * Empty by default, so a subclass that does not override it keeps whatever its constructor
         * set up.
         */
        public void bind(T info) {
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Casts this to ShoppingCartAdapter, so only that subclass can use it. For example, an
        // item whose getQuantity returns 27 gets a SalePageItemViewHolder.
        return ((ShoppingCartAdapter) this).items.get(position).getQuantity();
    }

    @Override
    public int getItemCount() {
        return ((ShoppingCartAdapter) this).items.size();
    }
}
