/*
 * Shows one sale page in the promotion list. Tapping the whole row opens that product's page and
 * logs an analytics event. Tapping its add button goes through SalePageClickListener, which bind()
 * attaches or removes depending on stock.
 */
package app.list;

import com.torlanix.R;
import android.view.View;

import analytics.AnalyticsTracker;
import app.config2.RestockType;
import app.promote.PromoteAdapter;
import app.promote.PromoteAdapterListener;
import app.promotion.view.PromoteSalePageView;
import app.route.args.CouponRouteFactory;
import app.viewtype.SalePageItem;

import com.torlanix.data.model.promotion.v2.PromoteTelreMex;

import router2.ProductRoutesKt;

public class SalePageViewHolder extends PromotionViewHolder {

    public PromoteSalePageView salePageView;
    public PromoteTelreMex salePage;
    public PromoteAdapter.PromoteItemListener listener;

    public SalePageViewHolder(PromoteSalePageView view, PromoteAdapter.PromoteItemListener onItemClickListener) {
        super(view);
        salePageView = view;
        listener = onItemClickListener;

        // Set once in the constructor, this handler reads the salePage field at tap time, so it
        // follows whatever bind() stored last.
        salePageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    PromoteTelreMex clickedSalePage = salePage;
                    PromoteAdapterListener adapterListener = (PromoteAdapterListener) listener;
                    // The fragment's isShoppingCart flag is passed to the product route together
                    // with the sale page id.
                    ProductRoutesKt.openProductPage(CouponRouteFactory.INSTANCE, clickedSalePage.getSalePageId(),
                            adapterListener.holderListener.fragment.isShoppingCart)
                            .navigate(adapterListener.holderListener.fragment.getActivity(), null);
                    AnalyticsTracker.getInstance()
                            .sendEvent(adapterListener.holderListener.fragment.getString(R.string.ga_promotion_discount_salepage_click_category),
                            adapterListener.holderListener.fragment.getString(R.string.ga_promote_discount_salepage_click_action),
                            String.valueOf(clickedSalePage.getSalePageId()));
                }
            }
        });
    }

    @Override
    public void bind(Object data, int position) {
        // The item must be a SalePageItem; salePage is kept in a field for the row click handler.
        SalePageItem item = (SalePageItem) data;
        salePage = item.salePage;
        salePageView.setData(item);

        SalePageClickListener clickListener = new SalePageClickListener(this, item, position);
        // When salePage is null neither branch runs, so the add button keeps whatever listener an
        // earlier bind left on it.
        if (salePage != null) {
            // sold-out items only stay clickable when they offer a back-in-stock alert
            if (salePage.isSoldOut() && !salePage.getSoldOutActionType().equalsIgnoreCase(RestockType.BACK_IN_STOCK_ALERT.getValue())) {
                salePageView.addWordingView.setOnClickListener(null);
            } else {
                salePageView.addWordingView.setOnClickListener(clickListener);
            }
        }
    }
}
