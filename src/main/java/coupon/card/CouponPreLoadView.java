/*
 * Placeholder coupon card with the same size, corner radius, elevation and background as the other
 * cards, showing only its inflated layout.
 */
package coupon.card;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.torlanix.R;

import com.torlanix.module.coupon.model.CouponData;

import display.DisplayUtils;

public class CouponPreLoadView extends CardView implements CouponCardBinder {

    public CouponPreLoadView(Context context) {
        super(context);
        FrameLayout.inflate(context, R.layout.coupon_ticket_pre_load, this);
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(181, getResources().getDisplayMetrics())));
        setRadius(DisplayUtils.dpToPx(5, getResources().getDisplayMetrics()));
        setCardElevation(DisplayUtils.dpToPx(1, getResources().getDisplayMetrics()));
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.cms_color_white));
    }

    /**
     * Ignores the coupon, so binding leaves the placeholder content unchanged.
     */
    @Override
    public void bind(CouponData coupon) {

    }

    /**
     * The listener is dropped, so tapping the placeholder triggers no coupon callback through this
     * method.
     */
    public void setOnClickCouponListener(CouponClickListener2 clickListener) {
    }
}
