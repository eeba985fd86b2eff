/*
 * Shows one product row with a picture, a title, the current price and a struck-through suggested
 * price. The constructor finds the views and styles them once: the price gets the theme's version
 * of the regular red, and the suggested price gets strike-through, anti-aliased text. bind2 fills
 * the views from the CommonInfoItem's item list and leaves price formatting to PriceTextBinder.
 */
package app.infomodule2;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList;

import app.adapter.BaseViewHolder;
import app.common.PriceTextBinder;
import app.infomodule3.CommonInfoItem;
import com.torlanix.R;
import app.resources4.ViewIds;
import theme.ThemeManager;
import app.util2.ImageLoader;

public class LanteViaViewHolder extends BaseViewHolder {

    public ImageView picture;
    public TextView title;
    public TextView price;
    public TextView suggestPrice;

    public LanteViaViewHolder(View itemView) {
        super(itemView);
        picture = (ImageView) itemView.findViewById(ViewIds.info_basket_list_item_pic);
        title = (TextView) itemView.findViewById(ViewIds.info_basket_list_item_text);
        suggestPrice = (TextView) itemView.findViewById(ViewIds.info_basket_list_item_suggest_price);
        price = (TextView) itemView.findViewById(ViewIds.info_basket_list_item_price);
        price.setTextColor(ThemeManager.getInstance().getThemeColor(itemView.getResources().getColor(R.color.cms_color_regularRed)));
        // setFlags replaces all paint flags with strike-through alone, so anti-aliasing is
        // switched back on in the next line.
        suggestPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        suggestPrice.getPaint().setAntiAlias(true);
    }

    @Override
    public void bind2(Object item, int position) {
        final InfoModuleCommonDetailDataItemList infoModuleItem = ((CommonInfoItem) item).itemList;
        // The picture URL is treated as scheme-relative and prefixed with "https:", so a value
        // starting with "//" becomes an https URL.
        String picUrl = new StringBuilder("https:").append(infoModuleItem.getPicUrl()).toString();
        ImageLoader.getInstance(itemView.getContext()).loadImage(picUrl, picture);

        PriceTextBinder priceTextBinder = new PriceTextBinder(price, suggestPrice);
        priceTextBinder.bindPrice(infoModuleItem.getPrice(), infoModuleItem.getSuggestPrice(), null);

        title.setText(infoModuleItem.getTitle());
    }
}
