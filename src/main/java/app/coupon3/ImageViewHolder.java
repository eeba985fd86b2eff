/*
 * Holds a row whose root view must itself be a CouponCardBinder; other views fail the
 * constructor's cast.
 */
package app.coupon3;

import android.view.View;

import coupon.card.CouponCardBinder;

public class ImageViewHolder
        extends BaseViewHolder {
    public final CouponCardBinder imageView;

    public ImageViewHolder(View view) {
        super(view);
        this.imageView = (CouponCardBinder) view;
    }
}
