/*
 * Lets cart rows that show a sale page be swiped toward the start edge, and passes each finished
 * swipe to the adapter's listener. While a swipe is drawn, only the row's inner item view moves,
 * and the favorite-or-delete view is made visible. clearView resets that translation and hides the
 * view again. Every swipeable row layout must contain both view ids, because the findViewById
 * results are used directly.
 */
package app.cache.mb;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.gc.GiftCouponViewHolder;
import app.resources6.ResourceIds;
import app.shoppingcart.salepage.SalePageBasicViewHolder;
import app.shoppingcart.salepage.SalePageGiftCouponViewHolder;
import app.shoppingcart.salepage.SalePageItemViewHolder;
import app.shoppingcart.salepage.SalePageItemWrapperViewHolder;
import app.shoppingcart.salepage.SalePageShippingViewHolder;
import app.shoppingcart.salepage.SalePageTypeFourViewHolder;
import app.shoppingcart.salepage.SalePageTypeSevenViewHolder;
import app.shoppingcart.salepage.SalePageTypeSeventeenViewHolder;
import app.shoppingcart.salepage.SalePageTypeTwentyEightViewHolder;

public class SwipeCallback extends ItemTouchHelper.Callback {

    public ShoppingCartAdapter adapter;

    public SwipeCallback(ShoppingCartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The views are looked up on this row, so another row's views are left alone.
        getDefaultUIUtil().clearView(viewHolder.itemView.findViewById(ResourceIds.shoppingcart_salepage_item_view));
        // Hiding it here undoes the VISIBLE set in onChildDraw once the row's swipe interaction
        // ends.
        viewHolder.itemView.findViewById(ResourceIds.tv_shoppingcart_favorite_or_delete).setVisibility(View.GONE);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Dragging is always off. Only the listed holder classes get a swipe direction; promotion,
        // coupon, temperature and buy-extra rows return no movement.
        int dragFlags = 0;
        int swipeFlags = 0;

        if (viewHolder instanceof SalePageShippingViewHolder
                || viewHolder instanceof SalePageTypeFourViewHolder
                || viewHolder instanceof SalePageTypeSevenViewHolder
                || viewHolder instanceof SalePageTypeSeventeenViewHolder
                || viewHolder instanceof GiftCouponViewHolder
                || viewHolder instanceof SalePageItemWrapperViewHolder
                || viewHolder instanceof SalePageGiftCouponViewHolder
                || viewHolder instanceof SalePageTypeTwentyEightViewHolder
                || viewHolder instanceof SalePageItemViewHolder
                || viewHolder instanceof SalePageBasicViewHolder
                ) {
            // START means left in left-to-right layouts and right in right-to-left layouts.
            swipeFlags = ItemTouchHelper.START;
        }

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Dragging is disabled by the flags above, so no move is ever accepted.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Reads the adapter's listener at swipe time, so it must be set by then. Nothing is
        // removed or reset here; the listener receives the holder and direction.
        adapter.listener.onItemSwiped(viewHolder, direction);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only the inner item view is passed to the default UI helper, so just that child moves by
        // dX while the rest of the row stays in place.
        getDefaultUIUtil().onDraw(c, recyclerView, viewHolder.itemView.findViewById(ResourceIds.shoppingcart_salepage_item_view), dX, dY, actionState, isCurrentlyActive);
        viewHolder.itemView.findViewById(ResourceIds.tv_shoppingcart_favorite_or_delete).setVisibility(View.VISIBLE);
    }
}
