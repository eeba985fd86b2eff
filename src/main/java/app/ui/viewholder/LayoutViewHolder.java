package app.ui.viewholder;

import android.view.View;

import com.torlanix.app.coupon.BaseViewHolder;
import coupon.card.CouponPointInvalidView;

/**
 * The item view itself must be a CouponPointInvalidView, or the cast throws.
 */
public class LayoutViewHolder extends BaseViewHolder {
    public CouponPointInvalidView layoutView;

    public LayoutViewHolder(View itemView) {
        super(itemView);
        layoutView = (CouponPointInvalidView) itemView;
    }
}
