/*
 * Fills a promotion banner with a title, an optional time range plus detail text, and one line per
 * rule. Rules are rebuilt on each setPromotionDetail call; for reach-quantity fixed-price
 * promotions they take a red style, and a final fixed line is appended.
 */
package com.torlanix.module.promotion.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.torlanix.data.model.promotion.Promotion;
import com.torlanix.data.model.promotion.PromotionDetail;

import app.common.PromotionTypes;

import com.torlanix.R;
import app.resources7.StyleResources;


import app.util3.TorlanixDateFormatter;

import price.PriceFormatHelper;

import theme.ThemeManager;

import colors.ThemeProvider;

public class PromotionDetailHeader extends RelativeLayout {

    /**
     * Attached to this view on inflation, so lookups through contentView search the header's own
     * children.
     */
    public View contentView = LayoutInflater.from(getContext()).inflate(R.layout.promotion_banner_layout, this, true);

    public PromotionDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        setBackgroundColor(Color.WHITE);
        ViewCompat.setElevation(this, 6f);
    }

    private View getView() {
        return contentView;
    }

    public void setPromotionDetail(final PromotionDetail promotionDetail) {
        Promotion promotion = promotionDetail.PromotionDetail;
        TextView titleTextView = getView().findViewById(R.id.promotion_detail_freegift_header_title);
        titleTextView.setText(promotion.Title);
        titleTextView.setTextColor(ThemeManager.getInstance().resolveTitleColor(ThemeProvider.getTitleColor()));

        TextView detailTextView = getView().findViewById(R.id.promotion_detail_freegift_header_detail);
        String strTime = "";
        // As in the free-gift header, the time text needs both ends, and the detail always follows
        // a newline.
        if (promotion.StartTime != null && promotion.EndTime != null) {
            long st = Long.parseLong(promotion.StartTime.getTime());
            long et = Long.parseLong(promotion.EndTime.getTime());
            TorlanixDateFormatter formatter = new TorlanixDateFormatter(st, et);
            formatter.format();
            strTime = formatter.toString();
        }
        detailTextView.setText(strTime + "\n" + promotion.Detail);

        Promotion promotionDetailContent = promotionDetail.PromotionDetail;
        // Decided once from the condition and discount types, and used both for rule styling and
        // for the trailing line.
        boolean isReachQuantityFixPrice = PromotionTypes.isReachQtyFixedPrice(promotionDetailContent.PromotionConditionType, promotionDetailContent.PromotionConditionDiscountType);

        LinearLayout mRuleLayout = getView().findViewById(R.id.promote_activity_detail_rules_container);
        // Clearing first keeps repeated calls from stacking old rule lines under new ones.
        mRuleLayout.removeAllViews();
        // Rules must be non-null, and an empty array adds no rule lines; both branches format the
        // text the same way and differ only in text appearance.
        for (int i = 0; i < promotion.Rules.length; ++i) {
            TextView mRuleTextView = new TextView(getContext());
            if (isReachQuantityFixPrice) {
                mRuleTextView.setText(PriceFormatHelper.format(getContext().getString(R.string.product_salepage_startwith_dot,
                        promotion.Rules[i])));
                mRuleTextView.setTextAppearance(getContext(), StyleResources.PromoteActivityDetailTitle_Description_Red);
            } else {
                mRuleTextView.setText(PriceFormatHelper.format(getContext().getString(R.string.product_salepage_startwith_dot,
                        promotion.Rules[i])));
                mRuleTextView.setTextAppearance(getContext(), StyleResources.PromoteActivityDetailTitle_Description);
            }
            mRuleLayout.addView(mRuleTextView);
        }
        // The extra line uses the plain style, e.g. two rules on a fixed-price promotion give
        // three lines, the first two red.
        if (isReachQuantityFixPrice) {
            TextView mRuleTextView = new TextView(getContext());
            mRuleTextView.setText(getContext().getString(R.string.product_salepage_startwith_dot,
                    getContext().getString(R.string.select_coupon_circular_count)));
            mRuleTextView.setTextAppearance(getContext(), StyleResources.PromoteActivityDetailTitle_Description);
            mRuleLayout.addView(mRuleTextView);
        }
    }
}
