/*
 * Card for a points coupon in its invalid state, built and bound the same way as the
 * point-exchange card but from its own layout. The constructor inflates and sizes the card and
 * caches the child views. bind fills them from a CouponData and resets the button and end-time
 * views each time. Unlike the exchange card, the button shows the coupon's discountLabel text as
 * given, and the tag text gets no theme styling.
 */
package coupon.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.coupon2.CouponRuleFormatter;
import com.torlanix.module.coupon.ui.list.CouponListPresenter;
import app.cytero.CyteroUtils;
import com.torlanix.R;
import app.resources2.StringIds;
import app.resources2.ViewIds;
import app.ui.dispatch.ClickDispatcher;

import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.service.CouponStatusHelper;

import display.DisplayUtils;

import java.util.Date;

public class CouponPointInvalidView extends CardView implements CouponCardBinder {
    public CouponData coupon;
    public CouponListPresenter presenter;
    public TextView couponNameText;
    public TextView titleText;
    public TextView priceText;
    public TextView ruleText;
    public TextView endTimeText;
    public TextView useTagText;
    public Button takeButton;

    public CouponPointInvalidView(Context context) {
        super(context);
        FrameLayout.inflate(context, R.layout.coupon_ticket_point_invalid, this);
        // Same fixed 181 dp height, 5 dp radius and 1 dp elevation as the other coupon cards,
        // converted to pixels with the display density.
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(181, getResources().getDisplayMetrics())));
        setRadius(DisplayUtils.dpToPx(5, getResources().getDisplayMetrics()));
        setCardElevation(DisplayUtils.dpToPx(1, getResources().getDisplayMetrics()));
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.cms_color_white));
        couponNameText = findViewById(ViewIds.coupon_list_item_coupon_name);
        takeButton = findViewById(ViewIds.coupon_list_item_take_button);
        useTagText = findViewById(ViewIds.tv_coupon_list_item_use_tag_text);
        titleText = findViewById(ViewIds.coupon_list_item_title);
        endTimeText = findViewById(ViewIds.coupon_list_item_end_time);
        priceText = findViewById(ViewIds.coupon_list_item_price);
        ruleText = findViewById(ViewIds.coupon_list_item_rule);
    }

    @Override
    public void bind(CouponData coupon) {
        CouponRuleFormatter ruleFormatter = new CouponRuleFormatter(getContext());

        this.coupon = coupon;
        // setText resolves a resource id to its string, so the title comes from the string table,
        // while the name comes straight from the coupon's extraInfo.
        titleText.setText(StringIds.coupon_list_item_title);
        couponNameText.setText(coupon.extraInfo);

        useTagText.setText(CouponStatusHelper.getCouponTagText(getContext(), this.coupon));
        priceText.setText(ruleFormatter.getDiscountText(coupon));
        ruleText.setText(ruleFormatter.buildRuleText(coupon));

        String discountLabel = coupon.discountLabel;
        // Visibility, offset and alpha are reset on each bind so a reused card shows the button
        // and end time fully in place.
        takeButton.setVisibility(VISIBLE);
        takeButton.setTranslationX(0);
        takeButton.setAlpha(1);
        takeButton.setText(discountLabel);
        endTimeText.setVisibility(View.VISIBLE);
        endTimeText.setTranslationX(0);
        endTimeText.setAlpha(1);
        // The end date is formatted from its millisecond value and wrapped in the same
        // take-end-time message that the exchange card uses.
        final String endTime = CyteroUtils.formatDate(getContext(), new Date(coupon.endDate.getTimeLong()));
        final String endTimeMessage = getContext().getString(StringIds.coupon_point_exchange_list_item_take_end_time, endTime);
        endTimeText.setText(endTimeMessage);
    }

    public void setPresenter(CouponListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Replaces any earlier click listener on the card with a dispatcher around this view and the
     * callback.
     */
    public void setOnClickCouponListener(CouponClickListener2 clickListener) {
        this.setOnClickListener(new ClickDispatcher(this, clickListener));
    }
}
