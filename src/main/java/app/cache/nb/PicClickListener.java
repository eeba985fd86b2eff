/*
 * Click handler for a card's image; it passes the card to SalePageCardView.trackProductClick for
 * handling.
 */
package app.cache.nb;

import android.view.View;

public class PicClickListener implements View.OnClickListener {
    public final SalePageCardView holder;

    public PicClickListener(SalePageCardView holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SalePageCardView.trackProductClick(holder);
    }
}
