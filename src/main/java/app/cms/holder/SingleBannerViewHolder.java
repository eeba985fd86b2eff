/*
 * Shows one CMS banner as a single image in a RecyclerView item. The constructor inflates one
 * CmsImageView into a 1 by 1 columns view and keeps it in imageView. bind sets background and
 * padding from the banner's space info, then loads the first material into that image. Taps go
 * through SingleBannerClickListener to listener.
 */
package app.cms.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.torlanix.cms.views.CmsColumnsView;
import com.torlanix.cms.views.CmsImageView;
import com.torlanix.data.model.cms.model.data.CmsBanner;
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo;

import java.util.List;

import app.cms.CmsBannerItemType2;
import app.cms.page.CmsPageAdapter;
import app.resources8.DrawableIds;
import com.torlanix.R;
import app.resources8.ViewIds;
import app.util2.ImageLoader;

public class SingleBannerViewHolder extends BaseBannerViewHolder {

    public CmsPageAdapter.BannerClickListener listener;
    public CmsColumnsView columnsView;
    public CmsImageView imageView;

    public SingleBannerViewHolder(View itemView, CmsPageAdapter.BannerClickListener listener) {
        super(itemView);
        this.listener = listener;
        columnsView = itemView.findViewById(ViewIds.cms_item_view_columns_columnsview);
        columnsView.setColumn(1);
        columnsView.setRow(1);

        imageView = (CmsImageView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.cms_item_view_columns_img, columnsView, false);
        columnsView.addView(imageView);
    }

    @Override
    public void bind(Object genericData) {
        // Needs a CmsBannerItemType2; any other item type throws ClassCastException.
        CmsBannerItemType2 data = (CmsBannerItemType2) genericData;
        CmsBanner item = ((CmsBannerItemType2) data).banner;
        CmsSpaceInfo space = item.getCmsSpaceInfo();

        // Screen width drives custom left and right padding; screen height drives top and bottom.
        int screenWidth = itemView.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = itemView.getResources().getDisplayMetrics().heightPixels;

        SpaceStyleUtils.applyBackgroundColor(space, itemView);

        // default spacing
        int left = DimensionUtils.dpToPx(itemView, 10f);
        int right = DimensionUtils.dpToPx(itemView, 10f);
        int top = DimensionUtils.dpToPx(itemView, 5f);
        int bottom = DimensionUtils.dpToPx(itemView, 5f);
        // custom spacing
        if ((space.getSpacingSetting().equalsIgnoreCase("custom"))) {
            // All four sides can be customized here. For example, paddingLeft 4 on a 1080px-wide
            // screen gives 4*1080/100 = 43px, with 43.2 truncated.
            if (space.getPaddingLeft() != null) {
                left = PercentUtils.percentOf(space.getPaddingLeft(), screenWidth, 100);
            }
            if (space.getPaddingRight() != null) {
                right = PercentUtils.percentOf(space.getPaddingRight(), screenWidth, 100);
            }
            if (space.getPaddingBottom() != null) {
                bottom = PercentUtils.percentOf(space.getPaddingBottom(), screenHeight, 100);
            }
            // Custom top padding applies only while the banner title is off.
            if (space.getPaddingTop() != null && !item.getCmsTitle().isTurnOn()) {
                top = PercentUtils.percentOf(space.getPaddingTop(), screenHeight, 100);
            }
        }

        itemView.setPadding(left, top, right, bottom);

        // image
        List<CmsBannerMaterial> cmsBannerMaterial = item.getCmsBannerMaterial();
        // True for any non-empty list; only the first material is shown.
        boolean hasMaterial = (cmsBannerMaterial.size() - 1) >= 0;
        if (hasMaterial) {
            CmsBannerMaterial material = item.getCmsBannerMaterial().get(0);
            // A nonzero height gives explicit picture dimensions; a zero height falls back to a
            // fixed percentage of 0.57.
            if (material.getImgHeight() != 0) {
                imageView.setPicHeight(material.getImgHeight());
                imageView.setPicWidth(material.getImgWidth());
                imageView.setPercentage(null);
            } else {
                imageView.setPercentage(0.57);
            }

            // Replaced on every bind, so a recycled holder reports the current material.
            imageView.setOnClickListener(new SingleBannerClickListener(this, material));

            Context context = itemView.getContext();
            ImageView image = imageView;
            String imgUrl = material.getImgUrl();

            // A URL gives FIT_XY with bg_default for both drawables; a null URL gives CENTER with
            // ic_cms_nodata as the second drawable.
            if (imgUrl != null) {
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.getInstance(context).loadImageWithPlaceholders(imgUrl, image, app.resources8.DrawableIds.bg_default, DrawableIds.bg_default);
            } else {
                image.setScaleType(ImageView.ScaleType.CENTER);
                ImageLoader.getInstance(context).loadImageWithPlaceholders(imgUrl, image, app.resources8.DrawableIds.bg_default, app.resources8.DrawableIds.ic_cms_nodata);
            }
        }
    }

}
