/*
 * Renders a cart item's promotions as a vertical stack of text lines. bindPromotions clears the
 * old lines, resets the promotions field and calls filterPromotions, which appends only the kinds
 * of promotion this view shows. Each kept promotion then becomes one line, enabled or disabled by
 * mutual exclusion and by whether its condition matched. filterPromotions writes into the field,
 * so promotions must already exist, which bindPromotions ensures first.
 */
package com.torlanix.module.shoppingcart.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList;

import java.util.ArrayList;
import java.util.List;

import app.cache.mb.ShoppingCartAdapter;

import app.common.PromotionTypes;

public class ShoppingCartActivitiesView extends LinearLayout {

    public ArrayList<SalePagePromotionList> promotions;


    public ShoppingCartActivitiesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

    }

    /**
     * Shows one line per promotion of the item that the cart lists, with the promotion's title.
     * When the item's promotions are mutually exclusive, those whose condition is not met are
     * shown disabled. The lines take no clicks; listener is the row's, kept for the row's
     * callbacks.
     */
    public final void bindPromotions(boolean isMutuallyExclusive, List<SalePagePromotionList> promotionList,
                                     ShoppingCartAdapter.ActionListener listener) {
        // Clears the lines from any earlier bind, so a rebind does not stack duplicates.
        removeAllViews();
        promotions = new ArrayList<>();
        // Filters a copy of the caller's list; the kept entries land in the freshly created
        // promotions field.
        filterPromotions(new ArrayList<>(promotionList));
        for (SalePagePromotionList promotion : promotions) {
            TextView line = new TextView(getContext());
            line.setText(promotion.getTitle());
            // Boolean.TRUE.equals treats a null match flag as unmatched. With mutual exclusion on,
            // a null or false flag disables the line; with it off, every line is enabled.
            line.setEnabled(!isMutuallyExclusive || Boolean.TRUE.equals(promotion.getIsConditionMatched()));
            addView(line);
        }
    }

    public final void filterPromotions(ArrayList<SalePagePromotionList> promotionLists) {
        for (SalePagePromotionList p : promotionLists) {
            String promotionConditionTypeDef = p.getPromotionConditionTypeDef();
            String promotionConditionDiscountTypeDef = p.getPromotionConditionDiscountTypeDef();

            // This check comes first, so a total-price free-gift promotion is dropped even when it
            // comes from the promotion engine.
            if (PromotionTypes.isTotalPriceFreeGift(promotionConditionTypeDef, promotionConditionDiscountTypeDef)) {
                continue;
            }

            // Engine promotions that pass the free-gift check are kept whatever their type.
            if (p.isPromotionEngine()) {
                promotions.add(p);
                continue;
            }

            // Other promotions are kept only for these four condition and discount kinds; any
            // other kind is skipped.
            if (PromotionTypes.isReachQtyFixedPrice(p.getPromotionConditionTypeDef(), p.getPromotionConditionDiscountTypeDef()) ||
                PromotionTypes.isTotalPriceDiscount(promotionConditionTypeDef, promotionConditionDiscountTypeDef) ||
                PromotionTypes.isTotalQtyDiscount(promotionConditionTypeDef, promotionConditionDiscountTypeDef) ||
                PromotionTypes.isCrmTierDiscountRate(promotionConditionTypeDef, promotionConditionDiscountTypeDef)) {
                promotions.add(p);
            }
        }
    }
}
