/*
 * Shows a recommended sale-page product card with a picture, title, formatted price and a favorite
 * button. bind fills the views and primes the favorite button with the sale-page id, product info
 * and tracking labels. A click on the card logs analytics with the item key and 1-based position,
 * then notifies the section listener.
 */
package app.shophome.flipper;

import com.torlanix.R;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import analytics.AnalyticsTracker;
import app.coupon.view.BaseSectionAdapter;
import app.coupon.view.ItemClickListener;
import app.resource.ContextResourceProvider;
import app.resources8.AppContext;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.util2.ImageLoader;
import mobilehome.label.MobileHomeLabels;

import com.torlanix.base.views.custom.FavoriteButton;
import com.torlanix.base.views.productinfo.ProductInfoSmallImageView;
import com.torlanix.data.model.salepage.SalePageShort;

import hometemplate.SalePageShortItem;
import hometemplate.TemplateItem;

import price.FormattedAmount;
import price.PriceFormatHelper;

public class SalePageRecommendViewHolder
        extends BaseSectionAdapter.BaseViewHolder
        implements View.OnClickListener {

    /**
     * Position from the bound item, used for the 1-based analytics index.
     */
    public int itemPosition;
    public ProductInfoSmallImageView pictureView;
    public TextView titleView;
    public TextView priceView;
    public FavoriteButton favoriteButton;

    public SalePageRecommendViewHolder(View v, ItemClickListener listener) {
        super(v, listener);
        ViewCompat.setElevation(this.itemView, 1f);

        this.pictureView = v.findViewById(ViewIds.vh_shop_home_sp_rcmd_pic);
        this.titleView = v.findViewById(ViewIds.vh_shop_home_sp_rcmd_title);
        this.priceView = v.findViewById(ViewIds.vh_shop_home_sp_rcmd_price);
        this.favoriteButton = v.findViewById(ViewIds.vh_shop_home_sp_rcmd_fav_btn);

        v.setOnClickListener(this);
    }

    @Override
    public void bind(TemplateItem _item, int position) {
        SalePageShortItem item = (SalePageShortItem) _item;
        this.item = item;
        this.position = position;
        this.itemPosition = item.position;

        // The picture URL comes from the item's getDescription value, which is also passed to the
        // favorite button below.
        ImageLoader.getInstance(this.itemView.getContext())
                .loadImage(item.getDescription(), this.pictureView);

        this.titleView.setText(item.getTitle());

        FormattedAmount priceInfo = PriceFormatHelper.format(item.getAmount());
        // Set before toString so the formatted text includes the currency symbol.
        priceInfo.withSymbol = true;
        String priceInfoText = priceInfo.toString();
        this.priceView.setText(priceInfoText);
        // The price color is reapplied on every bind from the shared resource provider.
        this.priceView.setTextColor(ContextResourceProvider.getInstance()
                .getResources().getColor(R.color.font_price));

        // The item's source must hold a SalePageShort because it is cast to one here.
        favoriteButton.setSalePage(((SalePageShort) item.source.item).SalePageId, false);
        // getAmount must not be null here, since it is formatted above and converted with
        // doubleValue for the button.
        favoriteButton.setProductInfo(
                item.getTitle(), item.getAmount().doubleValue(), null, item.getDescription());
        favoriteButton.setFrom(favoriteButton.getContext()
                .getString(StringResourceIds.ga_data_category_favorite_homepage));
        favoriteButton.setViewType(AppContext.context.getString(StringResourceIds.fa_home));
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
