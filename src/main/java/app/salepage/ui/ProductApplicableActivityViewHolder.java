/*
 * Binds one applicable-activity row of the sale page: the activity title, its source tag, a gift
 * image or sold-out label shown only for gift activities, and a background chosen by the item's
 * highlighted flag. The constructor looks up the four child views once. bind2 then sets the
 * visibility of both gift views and the background on every call, so a recycled row never keeps
 * the previous item's state.
 */
package app.salepage.ui;

import com.torlanix.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import app.adapter.BaseViewHolder;
import app.resources8.DrawableIds;
import app.resources8.ViewIds;
import applicable.ProductApplicableActivityItem;
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel;
import com.torlanix.product.ui.ProductSmallTagView;
import app.util2.ImageLoader;
import price.PriceFormatHelper;

public class ProductApplicableActivityViewHolder extends BaseViewHolder {
    public ProductSmallTagView tagView;
    public TextView titleView;
    public ImageView giftImageView;
    public TextView giftSoldOutText;

    public ProductApplicableActivityViewHolder(View itemView) {
        super(itemView);

        // Raises the row by 1 pixel of elevation so it can cast a shadow; ViewCompat turns this
        // into a no-op on platform releases without elevation.
        ViewCompat.setElevation(itemView, 1);

        tagView = itemView.findViewById(ViewIds.viewholder_product_applicable_activity_tag_textview);
        titleView = itemView.findViewById(ViewIds.viewholder_product_applicable_activity_title_textview);
        giftImageView = itemView.findViewById(ViewIds.viewholder_product_applicable_activity_gift_imageview);
        giftSoldOutText = itemView.findViewById(ViewIds.viewholder_product_applicable_activity_gift_soldout_text);
    }

    @Override
    public void bind2(Object item, int position) {
        // The item must be a ProductApplicableActivityItem; any other type fails here with a
        // ClassCastException before any view is touched.
        ProductApplicableActivityItem applicableActivityItem = (ProductApplicableActivityItem) item;
        ProductApplicableActivityDetailModel model = applicableActivityItem.model;
        titleView.setText(PriceFormatHelper.format(model.title));

        //Tag
        tagView.setText(model.source);

        //Gift
        if (model.type == ProductApplicableActivityDetailModel.ApplicableType.Gift) {
            String picUrl = model.picUrl;
            boolean hasImageUrl = picUrl != null && picUrl.length() > 0;
            // Sold out means a quantity of exactly zero, and it is checked before the URL, so a
            // gift with sellingQty 0 and a valid picUrl still shows the sold-out text and not the
            // image.
            boolean isSoldOut = model.sellingQty == 0;

            if (isSoldOut) {
                giftSoldOutText.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the image's space in the layout, so gift rows
                // keep the same size whether sold out or in stock.
                giftImageView.setVisibility(View.INVISIBLE);
            } else if (hasImageUrl) {
                // With no URL and not sold out, both views are hidden in the branch below.
                String imageUrl = model.picUrl;

                giftSoldOutText.setVisibility(View.GONE);
                giftImageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance(itemView.getContext()).loadImage(imageUrl, giftImageView);
            } else {
                giftSoldOutText.setVisibility(View.GONE);
                giftImageView.setVisibility(View.INVISIBLE);
            }
        } else {
            // Non-gift activities drop both gift views with GONE, so they take no space at all.
            giftSoldOutText.setVisibility(View.GONE);
            giftImageView.setVisibility(View.GONE);
        }

        //Highlight
        if (applicableActivityItem.highlighted) {
            // Both branches set a background, which replaces whatever an earlier bind left on a
            // reused row.
            itemView.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
        } else {
            itemView.setBackground(itemView.getContext().getResources().getDrawable(DrawableIds.bg_salepage_gift_item));
        }
    }
}
