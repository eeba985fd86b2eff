/*
 * Cart spacer entry: getPosition returns 25 dp converted to pixels through DimensionUtils with the
 * held Context, and getQuantity returns the fixed code 15.
 */
package app.cache.gc;

import android.content.Context;

import app.cms.holder.DimensionUtils;

import app.cart.SalePageItemInfo;

public class PaddingItem implements SalePageItemInfo {
    public final Context context;

    public PaddingItem(Context context) {
        this.context = context;
    }

    @Override
    public int getPosition() {
        return DimensionUtils.dpToPx(this.context, 25.0f);
    }

    @Override
    public int getQuantity() {
        return 15;
    }
}
