/*
 * Renders one reach-quantity promotion card in the cart. bind takes a ReachQtyRuleItem and picks
 * from the whole cart the sale pages whose ids the promotion lists, showing them in a horizontal
 * inner list. It then adds one row per displayable promotion condition and fills in the total
 * quantity and total payment. The inner list, its layout manager and its adapter are made once in
 * the constructor and reused by every bind.
 */
package app.shoppingcart.reachqty;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.data.model.shoppingcart.v4.CalculatedCondition;
import com.torlanix.data.model.shoppingcart.v4.ReachQtyPromotionList;
import com.torlanix.data.model.shoppingcart.v4.SalePageGroupList;
import com.torlanix.data.model.shoppingcart.v4.TelreMex;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;

import java.util.ArrayList;
import java.util.HashSet;

import com.torlanix.R;
import app.resources6.ResourceIds;
import app.resources8.DrawableIds;

import price.FormattedAmount;
import price.PriceFormatHelper;

import viewutil.RankIconBinder;

import salepage.SalePageListAdapter;

import cartviewholder.BaseViewHolder;

import cartitem.ReachQtyRuleItem;

public class ReachQtyViewHolder extends BaseViewHolder {

    public RecyclerView recyclerView;

    public SalePageListAdapter adapter;

    public final LinearLayout promotionContainer;

    public TextView totalPayment;

    public final TextView totalQty;

    /**
     * Field initializers run after super(itemView), so itemView is already set when this inflater
     * is created.
     */
    public LayoutInflater inflater = LayoutInflater.from(this.itemView.getContext());

    public ReachQtyViewHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(ResourceIds.shoppingcart_reach_qty_recyclerview);
        promotionContainer = itemView.findViewById(ResourceIds.shoppingcart_reach_qty_promotion_conditions);
        totalPayment = itemView.findViewById(ResourceIds.shoppingcart_reach_qty_total_payment);

        // Horizontal so the card's sale pages scroll side by side, with ReachQtySpacingDecoration
        // adding the gaps.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new ReachQtySpacingDecoration());
        adapter = new SalePageListAdapter();
        recyclerView.setAdapter(adapter);
        this.totalQty = itemView.findViewById(ResourceIds.shoppingcart_reach_qty_total_qty);
    }

    @Override
    public void bind(Object o) {
        ReachQtyRuleItem reachQtyRuleItem = (ReachQtyRuleItem) o;
        // A recycled holder still holds the rows of the item it showed before, so without this
        // clear the rows would pile up on each bind.
        promotionContainer.removeAllViews();

        ShoppingCartV4 shoppingCartV4 = reachQtyRuleItem.shoppingCart;
        ReachQtyPromotionList reachQtyPromotionList = reachQtyRuleItem.reachQtyPromotion;

        // bind salepages
        HashSet<String> salePageIds = new HashSet<>();
        // Ids are compared as strings on both sides, so a Long 42 matches any cart entry whose id
        // prints as 42; the set also makes lookups fast and collapses duplicates.
        for (Long l : reachQtyPromotionList.getSalePageIdList()) {
            salePageIds.add(l.toString());
        }
        ArrayList<TelreMex> salePageLists = new ArrayList<>();
        // Matches keep the cart's group and entry order, not the promotion's id order, and an id
        // absent from the cart adds nothing.
        for (SalePageGroupList salePageGroupList : shoppingCartV4.getShoppingCartData().getSalePageGroupList()) {
            for (TelreMex telreMex : salePageGroupList.getTelreMex()) {
                if (salePageIds.contains(telreMex.getSalePageId().toString())) {
                    salePageLists.add(telreMex);
                }
            }
        }
        // The adapter's list is swapped wholesale, so a full notifyDataSetChanged is needed.
        adapter.salePageLists = salePageLists;
        adapter.notifyDataSetChanged();

        // bind conditions
        for (CalculatedCondition calculatedCondition : reachQtyPromotionList.getCalculatedConditions()) {
            // Inflated against the container with attachToRoot false to get its layout params; the
            // row is added only if one of the branches below accepts the condition.
            View promotionRootView = inflater.inflate(R.layout.shoppingcart_reach_qty_promotion_root, promotionContainer, false);
            TextView promotionName = promotionRootView.findViewById(ResourceIds.shoppingcart_reach_qty_match_promotion);
            TextView promotionPrice = promotionRootView.findViewById(ResourceIds.shoppingcart_reach_qty_match_price);

            // A matched condition with a non-zero id shows the check icon and its own total
            // payment; with a total qty of 3, for example, the qty string is filled with 3.
            if (calculatedCondition.getId() != 0l && calculatedCondition.getIsMatched()) {
                promotionName.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_cart_conform, 0, 0, 0);
                int borderColor = Color.parseColor("#428bca");
                RankIconBinder.tintDrawables(promotionName, borderColor, borderColor);

                FormattedAmount formattedPrice = PriceFormatHelper.format(calculatedCondition.getTotalPayment());
                formattedPrice.withSymbol = true;
                String price = formattedPrice.toString();
                promotionPrice.setText(price);

                promotionName.setText(itemView.getContext().getString(R.string.shoppingcart_mysalepage_condition_qty, String.valueOf(calculatedCondition.getSalePageTotalQty())));

                promotionContainer.addView(promotionRootView);
            } else if (calculatedCondition.getId() == 0l && calculatedCondition.getSalePageTotalQty() != 0l) {
                promotionName.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_cart_incompatible_state, 0, 0, 0);
                int borderColor = Color.parseColor("#bcbcbc");
                RankIconBinder.tintDrawables(promotionName, borderColor, borderColor);

                int textColor = Color.parseColor("#666666");
                String notMatch = itemView.getContext().getString(R.string.shoppingcart_not_match_promotion);
                SpannableString spannableString = new SpannableString(notMatch);
                spannableString.setSpan(new ForegroundColorSpan(textColor), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                promotionPrice.setText(spannableString);

                promotionName.setText(itemView.getContext().getString(R.string.shoppingcart_mysalepage_condition_qty, String.valueOf(calculatedCondition.getSalePageTotalQty())));

                promotionContainer.addView(promotionRootView);
            }
        }

        // bind total qty
        this.totalQty.setText(itemView.getContext().getString(R.string.shoppingcart_salepage_qty_num, String.valueOf(reachQtyPromotionList.getTotalQty())));

        // bind total payment
        FormattedAmount formattedPayment = PriceFormatHelper.format(reachQtyPromotionList.getTotalPayment());
        // withSymbol is set before toString so the text includes the currency symbol.
        formattedPayment.withSymbol = true;
        String payment = formattedPayment.toString();
        totalPayment.setText(payment);
    }
}
