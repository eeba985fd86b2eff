/*
 * Click handler for a card's name text; it passes the card to SalePageCardView.trackProductClick.
 */
package app.cache.nb;

import android.view.View;

public class TitleClickListener implements View.OnClickListener {
    public final SalePageCardView holder;

    public TitleClickListener(SalePageCardView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SalePageCardView.trackProductClick(holder);
    }
}
