/*
 * Shows one promotion basket entry: its image, a price with a currency symbol, a quantity line,
 * the SKU text and a delete button. The constructor looks up the views once and sets the price
 * colour through the theme manager. bind fills the views for each item and gives the delete button
 * a new RemoveItemClickListener that holds this holder and the item. The fragment callback is
 * stored here so that listener can read it when clicked.
 */
package app.promotion.basket;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import price.PriceFormatHelper;
import price.FormattedAmount;
import app.resources7.StringResourceIds;
import app.resources7.ViewIds;
import com.torlanix.R;
import theme.ThemeManager;
import app.util2.ImageLoader;

import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;
import com.torlanix.module.promotion.ui.basket.view.BasketLayout;

public class BasketItemViewHolder extends BindableViewHolder {

    public BasketLayout.OnBasketItemClickListener fragmentCallback;
    public ImageView itemImage;
    public ImageView deleteButton;
    public TextView priceText;
    public TextView quantityText;
    public TextView skuText;

    public BasketItemViewHolder(View itemView, BasketLayout.OnBasketItemClickListener fragmentCallback) {
        super(itemView);
        this.fragmentCallback = fragmentCallback;
        itemImage = itemView.findViewById(ViewIds.basket_list_item_pic);
        deleteButton = itemView.findViewById(ViewIds.basket_list_item_delete);
        priceText = itemView.findViewById(ViewIds.basket_list_item_price);
        quantityText = itemView.findViewById(ViewIds.basket_list_item_number);
        skuText = itemView.findViewById(ViewIds.list_item_sku);
        // The price colour does not depend on the item, so it is set once here rather than on
        // every bind.
        priceText.setTextColor(ThemeManager.getInstance().getThemeColor(itemView.getResources().getColor(R.color.cms_color_regularRed)));
    }

    /**
     * BindableViewHolder is extended without a type argument, so this override takes a plain
     * Object.
     */
    @Override
    public void bind(Object data) {
        // The data must be a BasicBasketTelreMex; anything else throws ClassCastException.
        BasicBasketTelreMex salePage = (BasicBasketTelreMex) data;

        // The stored URL gets "https:" prepended, so it must be a scheme-relative address
        // beginning with "//". A URL that already has a scheme would end up with two.
        ImageLoader.getInstance(itemView.getContext())
        .loadImage("https:" + salePage.getSalePageImageUrl(), itemImage);

        FormattedAmount price = PriceFormatHelper.format(salePage.getPrice());
        // withSymbol is set before toString so the resulting text includes the currency symbol.
        price.withSymbol = true;
        priceText.setText(price.toString());
        // The quantity is converted to a string and inserted into the formatted quantity resource
        // string.
        quantityText.setText(itemView.getContext().getString(StringResourceIds.promotion_basket_item_quantity, String.valueOf(salePage.getQty())));
        skuText.setText(salePage.getSkuProperty());
        // A new listener is created on each bind, so a recycled row's delete button acts on the
        // item shown now, not on one bound earlier.
        deleteButton.setOnClickListener(new RemoveItemClickListener(this, salePage));
    }
}
