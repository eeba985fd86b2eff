/*
 * Vertical layout for the amount-based buy-extra section. The constructor inflates the shared
 * buy-extra layout, finds the title, threshold, difference and go-homepage texts, and sets up a
 * horizontal sale-page list. bindData chooses between a highlighted difference message with a home
 * link and a plain threshold message, then refreshes the title and the list. setBuyExtraComponent
 * hands the presenter to this view and to the adapter, which passes it to each card it creates.
 */
package app.cache.nb;

import com.torlanix.R;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.shoppingcart.buyextra.BuyExtraData;

import java.math.BigDecimal;

import app.resources6.ResourceIds;
import app.router2.ActivityNavigator;
import price.FormattedAmount;
import price.PriceFormatHelper;
import theme.ThemeManager;

public class AmountBuyExtraView extends LinearLayout {
    public Context context;
    public TextView titleView;
    public TextView thresholdView;
    public TextView differenceView;
    public TextView goHomepageView;
    public RecyclerView telreMex;
    public AmountBuyExtraPresenter presenter;
    public SalePageAdapter adapter;

    public AmountBuyExtraView(Context context) {
        super(context);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);

        // Layout preview skips inflation, so every child view and the adapter stay null there.
        if (!isInEditMode()) {
            LinearLayout.inflate(context, R.layout.shoppingcart_buy_extra, this);
            titleView = findViewById(ResourceIds.buy_extra_title);
            thresholdView = findViewById(ResourceIds.buy_extra_title_threshold);
            differenceView = findViewById(ResourceIds.buy_extra_title_difference);
            goHomepageView = findViewById(ResourceIds.buy_extra_title_go_homepage);

            telreMex = findViewById(ResourceIds.buy_extra_sale_page_list);
            // Fixed size lets RecyclerView skip measuring the list itself again when the adapter
            // contents change.
            telreMex.setHasFixedSize(true);
            AmountTrackingLayoutManager layoutManager = new AmountTrackingLayoutManager(this, context, LinearLayoutManager.HORIZONTAL, false);
            telreMex.setLayoutManager(layoutManager);
            telreMex.addItemDecoration(new SalePageItemDecoration(context));
            adapter = new SalePageAdapter();
            telreMex.setAdapter(adapter);
        }
    }

    public TextView getTitle() {
        return titleView;
    }

    public TextView getThreshold() {
        return thresholdView;
    }

    public TextView getDifference() {
        return differenceView;
    }

    public TextView getGoHomepage() {
        return goHomepageView;
    }

    public RecyclerView getTelreMex() {
        return telreMex;
    }

    public void bindData(BuyExtraData data, BigDecimal amount) {
        // A positive amount means the threshold is not reached yet, so the difference and the
        // homepage link are shown. Zero or a negative amount shows the threshold text instead.
        if (amount.compareTo(BigDecimal.ZERO) > 0) {
            FormattedAmount difference = PriceFormatHelper.format(amount);
            difference.withSymbol = true;
            String differenceString = difference.toString();
            String difReminder = getResources().getString(R.string.shoppingcart_threshold_buy_extra_difference, differenceString);
            // The span covers the formatted amount wherever the template placed it. For example,
            // if the text is "Buy 50 more" and "50" starts at index 4, the span runs from 4 to 6.
            int diffStart = difReminder.indexOf(differenceString);
            int diffEnd = diffStart + differenceString.length();
            Spannable spannableReminder = new SpannableString(difReminder);
            // The color comes from the theme's version of the regular red resource.
            spannableReminder.setSpan(new ForegroundColorSpan(ThemeManager.getInstance().getThemeColor(getResources().getColor(R.color.cms_color_regularRed))), diffStart, diffEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            differenceView.setText(spannableReminder);
            // The listener is set again on each bind and opens the home screen from this view's
            // context.
            goHomepageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.openHome(getContext());
                }
            });
            thresholdView.setVisibility(View.GONE);
            differenceView.setVisibility(View.VISIBLE);
            goHomepageView.setVisibility(View.VISIBLE);
        } else {
            // Only this branch reads the threshold from data; the title and the list below need
            // data in both branches, so it must be non-null.
            FormattedAmount threshold = PriceFormatHelper.format(data.getAmountThreshold());
            threshold.withSymbol = true;
            thresholdView.setText(getResources().getString(R.string.shoppingcart_threshold_buy_extra_threshold, threshold.toString()));
            thresholdView.setVisibility(View.VISIBLE);
            differenceView.setVisibility(View.GONE);
            goHomepageView.setVisibility(View.GONE);
        }
        titleView.setText(data.getTitle());

        // notifyDataSetChanged rebinds every visible card, and getItemCount calls size on this
        // list, so the list must not be null.
        adapter.salePages = data.getTelreMex();
        adapter.notifyDataSetChanged();
    }

    /**
     * Cards the adapter created earlier keep the presenter they were given at creation.
     */
    public void setBuyExtraComponent(AmountBuyExtraPresenter buyExtraComponent) {
        this.presenter = buyExtraComponent;
        adapter.presenter = buyExtraComponent;
    }
}
