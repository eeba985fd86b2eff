/*
 * Click handler for a card's price text; it passes the card to SalePageCardView.trackProductClick.
 */
package app.cache.nb;

import android.view.View;

public class PriceClickListener implements View.OnClickListener {
    public final SalePageCardView holder;

    public PriceClickListener(SalePageCardView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SalePageCardView.trackProductClick(holder);
    }
}
