/*
 * Binds a SalePageShort to one sale page cell of the reach-quantity page. The constructor finds
 * the views and sets the strike-through flag on the suggested price once, so every later bind
 * reuses that styling. bind writes the title and the price with its currency symbol, then chooses
 * whether the suggested price is visible.
 */
package cartviewholder;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.torlanix.data.model.salepage.SalePageShort;

import app.resources6.ResourceIds;
import price.FormattedAmount;
import price.PriceFormatHelper;

/**
 * A sale page cell of the promotion: title, price and suggested (struck-through) price.
 */
public class SalePageCellViewHolder extends BaseViewHolder {

    public final Listener listener;

    public final TextView title;

    public final TextView price;

    public final TextView suggestPrice;

    public final View addShoppingCart;

    public SalePageCellViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
        title = (TextView) itemView.findViewById(ResourceIds.shoppingcart_reachqty_item_title);
        price = (TextView) itemView.findViewById(ResourceIds.shoppingcart_reachqty_item_price);
        suggestPrice = (TextView) itemView.findViewById(ResourceIds.shoppingcart_reachqty_item_suggest_price);
        addShoppingCart = itemView.findViewById(ResourceIds.shoppingcart_reachqty_add_shoppingcart);
        // OR-ing in the flag keeps any paint flags the view already has.
        suggestPrice.setPaintFlags(suggestPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void bind(Object o) {
        SalePageShort salePage = (SalePageShort) o;
        title.setText(salePage.Title);
        FormattedAmount formattedPrice = PriceFormatHelper.format(salePage.Price);
        formattedPrice.withSymbol = true;
        price.setText(formattedPrice.toString());
        // The suggested price is shown only when it is above the selling price.
        if (salePage.SuggestPrice != null && salePage.Price != null && salePage.SuggestPrice.compareTo(salePage.Price) > 0) {
            FormattedAmount formattedSuggestPrice = PriceFormatHelper.format(salePage.SuggestPrice);
            formattedSuggestPrice.withSymbol = true;
            suggestPrice.setText(formattedSuggestPrice.toString());
            suggestPrice.setVisibility(View.VISIBLE);
        } else {
            // Hiding it here matters because cells are reused: without this, a cell that last
            // showed a higher suggested price would keep showing it. For example, Price 100 with
            // SuggestPrice 100 hides it, while SuggestPrice 120 shows it.
            suggestPrice.setVisibility(View.GONE);
        }
    }

    /**
     * The page's listener for the sale page cells.
     */
    public interface Listener {
    }
}
