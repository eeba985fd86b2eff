/*
 * Shows one CMS banner as a single row of three image columns in a RecyclerView item. The
 * constructor builds the three CmsImageView columns once. Each bind call sets the item's
 * background and padding from the banner's space info, then walks the columns and fills each one
 * from the material at the same index. Taps go through MultiBannerClickListener to the adapter's
 * BannerClickListener held in listener.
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

import app.cms.CmsBannerItemType3;
import app.cms.page.CmsPageAdapter;
import app.resources8.DrawableIds;
import com.torlanix.R;
import app.resources8.ViewIds;
import app.util2.ImageLoader;

public class MultiBannerViewHolder extends BaseBannerViewHolder {

    public CmsPageAdapter.BannerClickListener listener;

    public CmsColumnsView columnsView;

    public MultiBannerViewHolder(View itemView, CmsPageAdapter.BannerClickListener listener) {
        super(itemView);
        this.listener = listener;
        columnsView = itemView.findViewById(ViewIds.cms_item_view_columns_columnsview);
        // A fixed 3 by 1 grid, matching the three image views added below.
        columnsView.setColumn(3);
        columnsView.setRow(1);

        // attachToRoot is false, so inflate returns the CmsImageView itself, which is then added
        // explicitly.
        CmsImageView image1 = (CmsImageView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.cms_item_view_columns_img, columnsView, false);
        CmsImageView image2 = (CmsImageView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.cms_item_view_columns_img, columnsView, false);
        CmsImageView image3 = (CmsImageView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.cms_item_view_columns_img, columnsView, false);

        columnsView.addView(image1);
        columnsView.addView(image2);
        columnsView.addView(image3);
    }

    @Override
    public void bind(Object genericData) {
        // The adapter must pass a CmsBannerItemType3 here; any other type throws
        // ClassCastException.
        CmsBannerItemType3 data = (CmsBannerItemType3) genericData;
        CmsBanner item = ((CmsBannerItemType3) data).banner;
        CmsSpaceInfo space = item.getCmsSpaceInfo();

        // Custom vertical padding is a percentage of the full screen height, not of the item.
        int screenHeight = itemView.getResources().getDisplayMetrics().heightPixels;

        SpaceStyleUtils.applyBackgroundColor(space, itemView);

        // default space
        int left = DimensionUtils.dpToPx(itemView, 10f);
        int right = DimensionUtils.dpToPx(itemView, 10f);
        int top = DimensionUtils.dpToPx(itemView, 5f);
        int bottom = DimensionUtils.dpToPx(itemView, 5f);
        // custom space
        if (space.getSpacingSetting().equalsIgnoreCase("custom")) {
            // Only top and bottom can be customized here; left and right stay at 10dp. For
            // example, paddingBottom 2 on a 1920px-high screen gives 2*1920/100 = 38px.
            if (space.getPaddingBottom() != null) {
                bottom = PercentUtils.percentOf(space.getPaddingBottom(), screenHeight, 100);
            }
            // While the banner's title is turned on, custom top padding is ignored and the 5dp
            // default stays.
            if (space.getPaddingTop() != null && !item.getCmsTitle().isTurnOn()) {
                top = PercentUtils.percentOf(space.getPaddingTop(), screenHeight, 100);
            }
        }

        itemView.setPadding(left, top, right, bottom);

        // image
        for (int cmsColumnIndex = 0; cmsColumnIndex < columnsView.getChildCount(); cmsColumnIndex++) {
            View cmsColumn = columnsView.getChildAt(cmsColumnIndex);

            if (!(cmsColumn instanceof CmsImageView)) {
                // skip columns that are not image views
                continue;
            }

            List<CmsBannerMaterial> cmsBannerMaterial = item.getCmsBannerMaterial();
            // A column is filled only when the material list reaches its index; extra columns are
            // cleared.
            boolean hasMaterial = (cmsBannerMaterial.size() - 1) >= cmsColumnIndex;
            // With two materials, columns 0 and 1 pass (1 >= 0 and 1 >= 1), and column 2 goes to
            // the clearing branch.
            if (hasMaterial) {
                CmsBannerMaterial material = cmsBannerMaterial.get(cmsColumnIndex);

                // A nonzero image height gives explicit picture dimensions and clears the
                // percentage; a zero height uses percentage 1.0 instead.
                if (material.getImgHeight() != 0) {
                    CmsImageView imageView = (CmsImageView) cmsColumn;
                    imageView.setPicHeight(material.getImgHeight());
                    imageView.setPicWidth(material.getImgWidth());
                    imageView.setPercentage(null);
                } else {
                    CmsImageView imageView = (CmsImageView) cmsColumn;
                    imageView.setPercentage(1.0);
                }

                // A new listener on each bind ties this column to the current material and
                // replaces the one from an earlier bind.
                cmsColumn.setOnClickListener(new MultiBannerClickListener(this, material));

                Context context = itemView.getContext();
                ImageView image = (ImageView) cmsColumn;
                String imgUrl = material.getImgUrl();


                // A URL stretches the image with FIT_XY and uses bg_default for both drawables. A
                // null URL centers the image and passes ic_cms_nodata as the second drawable.
                if (imgUrl != null) {
                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageLoader.getInstance(context).loadImageWithPlaceholders(imgUrl, image, app.resources8.DrawableIds.bg_default, DrawableIds.bg_default);
                } else {
                    image.setScaleType(ImageView.ScaleType.CENTER);
                    ImageLoader.getInstance(context).loadImageWithPlaceholders(imgUrl, image, app.resources8.DrawableIds.bg_default, app.resources8.DrawableIds.ic_cms_nodata);
                }
            } else {
                // Without this, a recycled holder would keep the previous banner's image and click
                // target in unused columns.
                cmsColumn.setOnClickListener(null);
                ((ImageView) cmsColumn).setImageDrawable(null);
            }
        }
    }

}
