/*
 * Turns a PromotionV2Data into text for the user. Each condition becomes a threshold and a reward
 * taken from string resources, and the lines are joined by newlines. The promotion's type decides
 * once whether thresholds read as quantities, and its discount kind decides the reward wording for
 * every line.
 */
package com.torlanix.module.hotsale.router;

import android.content.Context;

import com.torlanix.R;
import com.torlanix.data.model.promotion.v2.PromotionConditionList;
import com.torlanix.data.model.promotion.v2.PromotionV2Data;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import app.promotion.condition.DiscountKind;
import app.promotion.condition.PromotionConditionType;
import price.FormattedAmount;
import price.PriceFormatHelper;

/**
 * The rules of a promotion as text, one line per condition: the threshold (a quantity for the
 * quantity promotions, else an amount), then what it gives by the promotion's discount kind.
 */
public final class PromotionRuleFormatter {

    private PromotionRuleFormatter() {
    }

    public static String formatRules(Context context, PromotionV2Data promotion) {
        List<PromotionConditionList> conditions = promotion.getConditionList();
        // A null conditions list gives empty text. An empty list also gives empty text, since the
        // loop adds nothing.
        if (conditions == null) {
            return "";
        }
        String type = promotion.getTypeDef();
        String kind = promotion.getDiscountTypeDef();
        // Only the three quantity types count thresholds in items; every other type, null
        // included, uses the price.
        boolean byQty = PromotionConditionType.TotalQty.name().equals(type)
                || PromotionConditionType.TotalQtyV2.name().equals(type)
                || PromotionConditionType.ReachQty.name().equals(type);
        StringBuilder rules = new StringBuilder();
        for (PromotionConditionList condition : conditions) {
            String threshold = byQty
                    ? context.getString(R.string.promotion_rule_reach_qty, condition.getTotalQty())
                    : context.getString(R.string.promotion_rule_reach_price, price(condition.getTotalPrice()));
            String reward;
            if (DiscountKind.DiscountRate.name().equals(kind)) {
                // The pattern 0.## keeps at most two decimals and drops trailing zeros, so 8.50
                // prints as 8.5 and 9.00 prints as 9.
                reward = context.getString(R.string.promotion_rule_discount_rate, new DecimalFormat("0.##").format(condition.getDiscountRate()));
            } else if (DiscountKind.FixedPrice.name().equals(kind)) {
                reward = context.getString(R.string.promotion_rule_fixed_price, price(condition.getDiscountPrice()));
            } else if (DiscountKind.FreeGift.name().equals(kind)) {
                reward = context.getString(R.string.promotion_rule_free_gift);
            } else {
                // Any kind not matched above, null included, is worded as an amount taken off the
                // price.
                reward = context.getString(R.string.promotion_rule_discount_price, price(condition.getDiscountPrice()));
            }
            // The separator goes before every line except the first, so the text never ends with a
            // newline.
            if (rules.length() > 0) {
                rules.append('\n');
            }
            rules.append(threshold).append(", ").append(reward);
        }
        return rules.toString();
    }

    private static String price(BigDecimal amount) {
        FormattedAmount formatted = PriceFormatHelper.formatPrice(amount);
        // withSymbol is set before toString so that the formatted amount carries the currency
        // symbol.
        formatted.withSymbol = true;
        return formatted.toString();
    }
}
