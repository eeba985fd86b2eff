/*
 * Vertical layout for the plain buy-extra section. The constructor inflates the shared buy-extra
 * layout, keeps the title, and sets up a horizontal sale-page list. The list's
 * TrackingLayoutManager reports the last visible card to this view's presenter while scrolling.
 * bindData sets the title and replaces the list contents, and setBuyExtraComponent gives the
 * presenter to both this view and the adapter.
 */
package app.cache.nb;

import com.torlanix.R;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;

import app.resources6.ResourceIds;

public class BuyExtraView extends LinearLayout {
    public Context context;
    public TextView titleView;
    public RecyclerView telreMex;
    public BuyExtraPresenter presenter;
    public SalePageAdapter adapter;

    public BuyExtraView(Context context) {
        super(context);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);

        // Layout preview skips inflation, so the children and the adapter stay null there.
        if (!isInEditMode()) {
            LinearLayout.inflate(context, R.layout.shoppingcart_buy_extra, this);
            titleView = findViewById(ResourceIds.buy_extra_title);

            telreMex = findViewById(ResourceIds.buy_extra_sale_page_list);
            telreMex.setHasFixedSize(true);
            // The presenter must be set before the user scrolls, because this manager reads it on
            // every horizontal scroll.
            LinearLayoutManager layoutManager = new TrackingLayoutManager(this, this.context, LinearLayoutManager.HORIZONTAL, false);
            telreMex.setLayoutManager(layoutManager);
            telreMex.addItemDecoration(new SalePageItemDecoration(context));
            adapter = new SalePageAdapter();
            telreMex.setAdapter(adapter);
        }
    }

    public TextView getTitle() {
        return titleView;
    }

    public RecyclerView getTelreMex() {
        return telreMex;
    }

    public void bindData(BuyExtraData data) {
        titleView.setText(data.getTitle());

        // This is a full refresh, and getItemCount needs this list to be non-null.
        adapter.salePages = data.getTelreMex();
        adapter.notifyDataSetChanged();
    }

    public void setBuyExtraComponent(BuyExtraPresenter buyExtraComponent) {
        this.presenter = buyExtraComponent;
        adapter.presenter = buyExtraComponent;
    }
}
