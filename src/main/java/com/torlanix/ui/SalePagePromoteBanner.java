/*
 * Shows a sale page's shop-category promotions as a flipping banner of cards. initView creates a
 * BannerViewFlipper at construction, and bindPromotions fills it. Each promotion whose start and
 * end times are in range becomes a card showing its joined rules and formatted period. Tapping a
 * card logs an analytics event and opens that promotion. Flipping starts only when more than one
 * card was added.
 */
package com.torlanix.ui;

import com.torlanix.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import analytics.AnalyticsTracker;
import app.resources8.AppContext;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.shopcategory.model.ShopCategoryPromotion;
import app.util3.DateUtils;
import app.util3.TorlanixDateFormatter;

import java.util.List;

import app.router2.ActivityNavigator;
import price.PriceFormatHelper;
import display.DisplayUtils;

public class SalePagePromoteBanner extends RelativeLayout {

    public BannerViewFlipper bannerView;

    public SalePagePromoteBanner(Context context) {
        super(context);
        initView();
    }

    public SalePagePromoteBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {

        // Inflated with no parent and not added to this view; it is used only to find the
        // ViewPager handed to the flipper.
        View root = LayoutInflater.from(getContext()).inflate(
            R.layout.salepage_promote_banner, null);

        bannerView = new BannerViewFlipper(getContext());
        bannerView.setParentViewPager((ViewPager) root.findViewById(ViewIds.salepage_promote_banner_pager));
        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerView.setLayoutParams(layoutParam);
        bannerView.setIndicatorPaddingBottom(10.0F);
        addView(bannerView);
    }

    public void bindPromotions(List<ShopCategoryPromotion> promotions, final Integer shopCategoryId) {

        // Null or empty input returns before removeAllViews, so cards from an earlier call stay on
        // screen.
        if (promotions == null || promotions.isEmpty()) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        bannerView.removeAllViews();

        // Every card shares this one params object: it fills the flipper and has an 8dp bottom
        // margin converted to pixels.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        int bottomMargin = DisplayUtils.dpToPx(8.0F, AppContext
                .getResources().getDisplayMetrics());
        layoutParams.setMargins(0, 0, 0, bottomMargin);

        for (final ShopCategoryPromotion item : promotions) {
            // Promotions outside their date range are skipped and get no card.
            boolean isVaildDateRange = DateUtils.isInRange(item.getStartTime().getMillis(), item.getEndTime().getMillis());

            if (!isVaildDateRange) {
                continue;
            }

            final View root = inflater.inflate(R.layout.salepage_promote_banner_content, null);
            // This checks the unfiltered list size, so with two promotions of which one has
            // expired, the single card still gets the margin params.
            if (promotions.size() > 1) {
                root.setLayoutParams(layoutParams);
            }
            TextView tvPromoteTitle = root.findViewById(ViewIds.salepage_promote_rules);

            TextView promoteTimesPeriod = root.findViewById(ViewIds.salepage_promote_times);

            StringBuilder builder = new StringBuilder("");
            // Joins the rules with a slash between each pair, so rules A, B and C give A/B/C, and
            // no rules give an empty string.
            for (int i = 0; i < item.getRules().size(); i++) {
                builder.append(item.getRules().get(i));
                if (i < item.getRules().size() - 1) {
                    builder.append("/");
                }
            }

            // Set gift the title.
            String spannedString = getContext().getString(StringResourceIds.sale_page_section_item, builder.toString());
            tvPromoteTitle.setText(PriceFormatHelper.toStyledText(spannedString));

            // Formats the period from start to end, including the time of day.
            TorlanixDateFormatter formatter = new TorlanixDateFormatter(item.getStartTime().getMillis(), item.getEndTime().getMillis());
            formatter.includeTime = true;
            promoteTimesPeriod.setText(formatter.toString());

            root.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The captured shopCategoryId and the promotion's id and name are logged
                    // before navigating to that promotion.
                    AnalyticsTracker.getInstance().logSelectContent(
                        getContext().getString(StringResourceIds.fa_category_gift),
                        String.valueOf(item.getId()), item.getName(),
                        getContext().getString(StringResourceIds.fa_sale_page_category),
                        String.valueOf(shopCategoryId), null);
                    ActivityNavigator.openPromotion(getContext(), item.getId(), false);
                }
            });
            bannerView.addView(root);
        }

        // Counts only the cards added after the date filter; with zero or one card, nothing flips.
        if (bannerView.getChildCount() > 1) {
            bannerView.startFlipping();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }
}
