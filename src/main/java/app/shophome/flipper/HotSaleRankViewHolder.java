/*
 * Shows one product in a hot-sale ranking. bind loads the product picture, shows the rank number,
 * marks first place with an extra image and fills a shared title-and-price layout with
 * favorite-tracking labels. The whole row is clickable; a click logs analytics with the 1-based
 * item position and then notifies the section listener.
 */
package app.shophome.flipper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.coupon.view.BaseSectionAdapter;
import app.coupon.view.ItemClickListener;

import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.util2.ImageLoader;
import analytics.AnalyticsTracker;

import com.torlanix.base.views.productinfo.ProductInfoTitleAndPriceLayout;

import hometemplate.SalePageDataItem;
import hometemplate.TemplateItem;

import hotsale.HotSaleRankItem;

public class HotSaleRankViewHolder
        extends BaseSectionAdapter.BaseViewHolder
        implements View.OnClickListener {
    public Context context;
    public ProductInfoTitleAndPriceLayout infoLayout;
    public ImageView itemImage;
    public ImageView rankImage;
    public TextView rankText;
    /**
     * Position taken from the bound item rather than the adapter position; used for the analytics
     * index.
     */
    public int itemPosition;

    public HotSaleRankViewHolder(View itemView, ItemClickListener listener) {
        super(itemView, listener);
        this.context = itemView.getContext();
        ViewCompat.setElevation(this.itemView, 1f);

        itemView.setOnClickListener(this);

        this.rankImage =
                itemView.findViewById(ViewIds.vh_shop_home_hot_sale_rank_img);
        this.rankText = itemView.findViewById(
                ViewIds.vh_shop_home_hot_sale_ranking);
        this.itemImage = itemView.findViewById(
                ViewIds.vh_shop_home_hot_sale_rank_item_img);

        this.infoLayout = itemView.findViewById(
                ViewIds.vh_shop_home_hot_sale_rank_info_layout);

        // Padding is set once here because it does not depend on the bound item.
        this.infoLayout.setLayoutPaddingByDp(12);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(TemplateItem _item, int position) {
        SalePageDataItem item = (SalePageDataItem) _item;
        this.item = item;
        this.position = position;
        this.itemPosition = item.position;

        // The detail is cast to HotSaleRankItem, so only hot-sale data may be bound here.
        HotSaleRankItem data = (HotSaleRankItem) item.source.detail;
        ImageLoader.getInstance(this.itemView.getContext()).loadImage(
                "https:" + data.imagePath, this.itemImage);

        // Both branches set visibility because a reused holder may still carry a first-place row's
        // state. INVISIBLE keeps the image's space, so rows stay aligned.
        if (item.source.rank == 1) {
            this.rankImage.setVisibility(View.VISIBLE);
        } else {
            this.rankImage.setVisibility(View.INVISIBLE);
        }

        // The rank is shown as plain digits; rank 3 becomes "3".
        this.rankText.setText(Integer.toString(item.source.rank));

        this.infoLayout.setData(item);
        this.infoLayout.setFrom(
                this.context.getString(StringResourceIds.ga_data_category_favorite_homepage)
        );
        this.infoLayout.setViewType(this.context.getString(StringResourceIds.fa_home));
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.getInstance().trackLayoutTemplate(
                this.context.getString(StringResourceIds.ga_label_hot_sale_sale_page));
        // itemPosition + 1 makes the logged index 1-based, so item position 0 logs as 1.
        AnalyticsTracker.getInstance().logResultWay(
                this.context.getString(StringResourceIds.fa_home),
                this.context.getString(StringResourceIds.fa_old_hot_sale_ranking_pd),
                this.itemPosition + 1,
                null
        );
        this.notifyClick();
    }
}
