/*
 * Freezer section header in the cart list: the constructor looks up the title and picture views
 * once, and each bind sets the freezer title string and tints the picture.
 */
package app.cache.gc;

import com.torlanix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cache.mb.ShoppingCartAdapterBase;

import app.cart.SalePageItemInfo;

import app.resources6.ResourceIds;

import app.resources8.AppContext;

import viewutil.RankIconBinder;

public class FreezerViewHolder extends ShoppingCartAdapterBase.ViewHolderBase {
    public ImageView picView;
    public TextView titleView;

    public FreezerViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(ResourceIds.temperature_view_title);
        this.picView = view.findViewById(ResourceIds.temperature_pic);
    }

    @Override
    public void bind(SalePageItemInfo itemInfo) {
        // The cast throws ClassCastException unless the adapter passes a FreezerItem; the item's
        // value is never read.
        FreezerItem freezerItem = (FreezerItem)itemInfo;
        this.titleView.setText(R.string.shoppingcart_freezer_title);
        // Both colour arguments come from the same resource, so applyTint gets one colour twice.
        RankIconBinder.applyTint(this.picView, AppContext.getResources().getColor(R.color.shoppingcart_temperature_title), AppContext.getResources().getColor(R.color.shoppingcart_temperature_title));
    }
}
