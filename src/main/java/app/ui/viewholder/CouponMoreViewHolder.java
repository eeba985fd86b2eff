/*
 * Looks up the more button by id inside a coupon list row and applies the current theme to it as
 * soon as the holder is created.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import app.coupon3.BaseViewHolder;
import app.resources2.ViewIds;
import theme.ThemeManager;

public class CouponMoreViewHolder extends BaseViewHolder {
    public TextView moreButton;

    public CouponMoreViewHolder(View itemView) {
        super(itemView);
        moreButton = itemView.findViewById(ViewIds.my_coupon_more_button);
        ThemeManager.getInstance().applyTheme(moreButton);
    }
}
