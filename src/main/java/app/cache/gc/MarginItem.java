/*
 * Cart spacer entry: getPosition returns the middle_margin_top dimension in whole pixels, read
 * through the held Context on each call, and getQuantity returns 16.
 */
package app.cache.gc;

import com.torlanix.R;
import android.content.Context;

import app.cart.SalePageItemInfo;


public class MarginItem implements SalePageItemInfo {
    public final Context context;

    public MarginItem(Context context) {
        this.context = context;
    }

    @Override
    public int getPosition() {
        return this.context.getResources().getDimensionPixelSize(R.dimen.middle_margin_top);
    }

    @Override
    public int getQuantity() {
        return 16;
    }
}
