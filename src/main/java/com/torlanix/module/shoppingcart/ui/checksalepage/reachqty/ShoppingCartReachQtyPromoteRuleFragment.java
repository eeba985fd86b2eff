/*
 * Shows a promotion's rules from the PromotionDetail passed in the arguments. The title uses the
 * theme color, followed by a formatted start-to-end date range and the detail text. A single
 * TextView lists each rule as a dotted line, adds a fixed closing line, and shows the rules in
 * red. A description is rendered from HTML with four formatted price amounts.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.reachqty;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.data.model.promotion.PromotionDetail;

import java.math.BigDecimal;

import theme.ThemeManager;

import colors.ThemeProvider;

import com.torlanix.R;
import app.resources6.ResourceIds;


import app.util3.TorlanixDateFormatter;

import price.FormattedAmount;
import price.PriceFormatHelper;

public class ShoppingCartReachQtyPromoteRuleFragment extends ActionBarFragment {

    public TextView titleView;
    public TextView dateView;
    public TextView detailView;
    public LinearLayout ruleContainer;
    public TextView descriptionView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBarTitle(getString(R.string.shoppingcart_reachqty_rule_title));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.shoppingcart_reachqty_promoterule, null);
        // Put here by ShoppingCartReachQtyPromoteRuleActivity under the same key spelling.
        PromotionDetail promotionDetail = getArguments().getParcelable("promotion_detial");

        titleView = (TextView) v.findViewById(ResourceIds.shoppingcart_reachqty_promoterule_title);
        titleView.setTextColor(ThemeManager.getInstance().resolveColor(ThemeProvider.getThemeColor()));
        dateView = (TextView) v.findViewById(ResourceIds.shoppingcart_reachqty_promoterule_date);
        detailView = (TextView) v.findViewById(ResourceIds.shoppingcart_reachqty_promoterule_detail);
        ruleContainer = (LinearLayout) v.findViewById(ResourceIds.shoppingcart_reachqty_promoterule_rule);
        descriptionView = (TextView) v.findViewById(ResourceIds.shoppingcart_reachqty_promoterule_description);

        titleView.setText(promotionDetail.PromotionDetail.Title);
        // Start and end times arrive as strings and are parsed to long, so a non-numeric value
        // throws NumberFormatException; format() runs before toString() reads the result.
        TorlanixDateFormatter formatter =
                new TorlanixDateFormatter(
                        Long.parseLong(promotionDetail.PromotionDetail.StartTime.getTime()),
                        Long.parseLong(promotionDetail.PromotionDetail.EndTime.getTime()));
        formatter.format();
        dateView.setText(formatter.toString());
        detailView.setText(promotionDetail.PromotionDetail.Detail);
        // One TextView holds all the rules; it is inflated against ruleContainer for layout params
        // and attached only by the addView below.
        TextView tv = (TextView) inflater.inflate(R.layout.shoppingcart_reachqty_promoterule_rule_layout,
                ruleContainer, false);

        // The nextline string goes only between rules, so two rules A and B give formatted A,
        // nextline, formatted B, each formatted through product_salepage_startwith_dot.
        StringBuilder stringBuilder = new StringBuilder();
        for (String rule : promotionDetail.PromotionDetail.Rules) {
            if (stringBuilder.length() == 0) {
                stringBuilder.append(getString(R.string.product_salepage_startwith_dot, rule));
            } else {
                stringBuilder.append(getContext().getString(R.string.nextline))
                        .append(getString(R.string.product_salepage_startwith_dot, rule));
            }
        }
        // The length is taken before the extra line is appended, so the red span below covers the
        // rules only and not the appended shoppingcart_circular_added line.
        int ruleLength = stringBuilder.length();
        stringBuilder.append(getContext().getString(R.string.nextline))
                .append(getString(R.string.product_salepage_startwith_dot,
                        getString(R.string.shoppingcart_circular_added)));

        Spannable spanText = new SpannableString(stringBuilder);
        spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.cms_color_regularRed)), 0, ruleLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanText);
        ruleContainer.addView(tv);

        // Four amounts, each with its currency symbol, fill the description string's placeholders
        // in order before the result is rendered as HTML.
        FormattedAmount amount1 = PriceFormatHelper.format(BigDecimal.valueOf(100L));
        amount1.withSymbol = true;
        FormattedAmount amount2 = PriceFormatHelper.format(BigDecimal.valueOf(100L));
        amount2.withSymbol = true;
        FormattedAmount amount3 = PriceFormatHelper.format(BigDecimal.valueOf(100L));
        amount3.withSymbol = true;
        FormattedAmount amount4 = PriceFormatHelper.format(BigDecimal.valueOf(100L));
        amount4.withSymbol = true;
        descriptionView.setText(Html.fromHtml(getString(R.string.select_coupon_caculate_description,
                amount1.toString(),
                amount2.toString(),
                amount3.toString(),
                amount4.toString())));
        return v;
    }
}
