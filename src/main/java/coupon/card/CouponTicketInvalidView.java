/*
 * Card for a coupon that can no longer be taken. The constructor inflates and sizes the card and
 * caches its child views. bind fills the name and tag, hands title, icon, price and rule to a
 * CouponViewHolder, chooses the date message and which countdown banner to show, and maps the
 * coupon status to a label. It then passes the detail button and the stored click listener to
 * CouponStatusHelper. setOnClickCouponListener must run before bind for that listener to reach the
 * helper; otherwise null is passed.
 */
package coupon.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.coupon2.CouponViewHolder;
import app.cytero.CyteroUtils;
import com.torlanix.R;
import app.resources2.StringIds;
import app.resources2.ViewIds;
import app.ui.dispatch.ClickDispatcher;

import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.service.CouponStatusHelper;
import com.torlanix.module.coupon.ui.product.CouponProductActivity;

import display.DisplayUtils;

import java.util.Date;

public class CouponTicketInvalidView extends CardView implements CouponCardBinder {
    public CouponData coupon;
    public TextView couponNameText;
    public TextView titleText;
    public TextView priceText;
    public ImageView iconImage;
    public TextView ruleText;
    public TextView endTimeText;
    public TextView useTagText;
    public TextView statusText;
    public TextView goToDetailButton;
    public View countdownTakenView;
    public View countdownTakenForProductView;
    /**
     * Set by setOnClickCouponListener and read by bind; it stays null until that method is called.
     */
    public CouponClickListener2 clickListener;

    public CouponTicketInvalidView(Context context) {
        super(context);
        FrameLayout.inflate(context, R.layout.coupon_ticket_invalid, this);
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dpToPx(181, getResources().getDisplayMetrics())));
        setRadius(DisplayUtils.dpToPx(5, getResources().getDisplayMetrics()));
        setCardElevation(DisplayUtils.dpToPx(1, getResources().getDisplayMetrics()));
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.cms_color_white));
        couponNameText = findViewById(ViewIds.coupon_list_item_coupon_name);
        iconImage = findViewById(ViewIds.coupon_list_item_icon_img);
        titleText = findViewById(ViewIds.coupon_list_item_title);
        priceText = findViewById(ViewIds.coupon_list_item_price);
        ruleText = findViewById(ViewIds.coupon_list_item_rule);
        endTimeText = findViewById(ViewIds.coupon_list_item_end_time);
        statusText = findViewById(ViewIds.coupon_list_item_status);
        countdownTakenView = findViewById(ViewIds.coupon_list_item_countdown_taken);
        countdownTakenForProductView = findViewById(ViewIds.coupon_list_item_countdown_taken_for_product);
        goToDetailButton = findViewById(ViewIds.btn_coupon_list_item_go_to_detail);
        useTagText = findViewById(ViewIds.tv_coupon_list_item_use_tag_text);
    }

    @Override
    public void bind(CouponData coupon) {
        this.coupon = coupon;
        couponNameText.setText(coupon.extraInfo);

        useTagText.setText(CouponStatusHelper.getCouponTagText(getContext(), this.coupon));
        // A new holder wraps the four cached views on each bind and fills them from the coupon.
        new CouponViewHolder(getContext(), titleText, iconImage, priceText, ruleText).bind(this.coupon);
        // Without a normal coupon, the message uses endDate and both countdown banners are hidden.
        // With one, useStartDate is formatted into the use-time message, the text is greyed and a
        // banner is picked.
        if (!coupon.hasNormalCoupon) {
            final String endTime = CyteroUtils.formatDate(getContext(), new Date(coupon.endDate.getTimeLong()));
            final String endTimeMessage = getContext().getString(StringIds.coupon_list_item_take_end_time, endTime);
            endTimeText.setText(endTimeMessage);
            countdownTakenView.setVisibility(View.GONE);
            countdownTakenForProductView.setVisibility(View.GONE);
        } else {
            final String endTime = CyteroUtils.formatDate(getContext(), new Date(coupon.useStartDate.getTimeLong()));
            final String endTimeMessage = getContext().getString(StringIds.coupon_list_item_use_end_time, endTime);
            endTimeText.setText(endTimeMessage);
            endTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.cms_color_black_40));
            // Gift coupons show no banner. Otherwise the product-page banner appears when the
            // card's context is a CouponProductActivity, and the general banner appears anywhere
            // else.
            if (this.coupon.isGiftCoupon()) {
                countdownTakenView.setVisibility(View.GONE);
                countdownTakenForProductView.setVisibility(View.GONE);
            } else if (getContext() instanceof CouponProductActivity) {
                countdownTakenForProductView.setVisibility(View.VISIBLE);
                countdownTakenView.setVisibility(View.GONE);
            } else {
                countdownTakenForProductView.setVisibility(View.GONE);
                countdownTakenView.setVisibility(View.VISIBLE);
            }
        }

        // A null status makes this switch throw NullPointerException. Statuses not listed get an
        // empty label, which also clears text left from an earlier bind.
        switch (coupon.status) {
            case NO_MORE_COUPONS:
                statusText.setText(StringIds.coupon_list_item_status_out_of_stock);
                break;
            case UNQUALIFIED:
            case FIRST_DOWNLOAD_DEVICE_COLLECTED:
            case FIRST_DOWNLOAD_NOT_QUALIFIED:
                statusText.setText(StringIds.coupon_list_item_status_invalidate);
                break;
            default:
                statusText.setText("");
        }
        // Passes null for the helper's two other view arguments. clickListener is whatever
        // setOnClickCouponListener last stored, or null.
        CouponStatusHelper.bindCouponViews(getContext(), goToDetailButton, null, null, this.coupon, clickListener);
    }

    public void setOnClickCouponListener(CouponClickListener2 clickListener) {
        this.clickListener = clickListener;
        // Stores the callback for bind and also wraps it in a dispatcher that becomes the card's
        // click listener.
        this.setOnClickListener(new ClickDispatcher(this, this.clickListener));
    }
}
