/*
 * Shows a theme product row with a picture, title and formatted price taken from the item's
 * template data. A tap anywhere on the row logs analytics for the item key with its 1-based
 * position and notifies the section listener.
 */
package app.shophome.flipper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.AnalyticsTracker;
import app.coupon.view.BaseSectionAdapter;
import app.coupon.view.ItemClickListener;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.util2.ImageLoader;
import mobilehome.label.MobileHomeLabels;

import hometemplate.SalePageProductItem;
import hometemplate.TemplateItem;

import price.FormattedAmount;
import price.PriceFormatHelper;

import homedata.TemplateData;

public class ThemeProductViewHolder
        extends BaseSectionAdapter.BaseViewHolder
        implements View.OnClickListener {
    public ImageView imageView;
    public TextView titleView;
    public TextView priceView;
    /**
     * Position from the bound item; it is logged plus one, so 0 logs as 1.
     */
    public int itemPosition;

    public ThemeProductViewHolder(View view, ItemClickListener listener) {
        super(view, listener);
        view.setOnClickListener(this);

        this.imageView = view.findViewById(ViewIds.vh_shop_home_sp_theme_pd_img);
        this.titleView = view.findViewById(ViewIds.vh_shop_home_sp_theme_pd_title);
        this.priceView = view.findViewById(ViewIds.vh_shop_home_sp_theme_pd_price);
    }

    @Override
    public void bind(TemplateItem _item, int position) {
        SalePageProductItem item = (SalePageProductItem) _item;
        this.item = item;
        this.position = position;
        this.itemPosition = item.position;

        TemplateData data = item.source;
        // Unlike the ad and header holders, this URL is not passed through toOfficialUrl; only the
        // https: scheme is prepended.
        ImageLoader.getInstance(this.itemView.getContext())
                .loadImage("https:" + data.getImageUrl(), this.imageView);
        this.titleView.setText(data.getTitle());
        FormattedAmount priceInfo = PriceFormatHelper.format(data.data.getPrice());
        // Set before toString so the price text carries its currency symbol.
        priceInfo.withSymbol = true;
        String priceInfoText = priceInfo.toString();
        this.priceView.setText(priceInfoText);
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.getInstance().trackLayoutTemplate(
                MobileHomeLabels.getGaLabel(this.item.getKey()));
        AnalyticsTracker.getInstance().logResultWay(
                this.itemView.getContext().getString(StringResourceIds.fa_home),
                MobileHomeLabels.getLegacyFaLabel(this.item.getKey()),
                this.itemPosition + 1, null);
        this.notifyClick();
    }
}
