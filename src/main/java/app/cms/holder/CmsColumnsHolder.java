/*
 * Shows a CMS banner block as a 2x2 grid of image cells; the four cells are inflated once in the
 * constructor and reused on every bind. Bind applies the background colour through
 * SpaceStyleUtils, sets padding from the space info, then walks the grid's children in order.
 * Child i shows material i when that index exists; otherwise the cell is emptied. Materials beyond
 * the number of cells are not shown. Each filled cell reports clicks with its material to the
 * constructor's callback.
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

import app.cms.CmsBannerItemType4;
import app.cms.page.CmsPageAdapter;
import app.resources8.DrawableIds;
import com.torlanix.R;
import app.resources8.ViewIds;
import app.util2.ImageLoader;

public class CmsColumnsHolder extends BaseViewHolder {

    public CmsColumnsView columnsView;
    public CmsPageAdapter.BannerClickListener callback;

    public CmsColumnsHolder(View itemView, CmsPageAdapter.BannerClickListener callback) {
        super(itemView);
        this.callback = callback;
        columnsView = itemView.findViewById(ViewIds.cms_item_view_columns_columnsview);
        // Two columns by two rows matches the four cells added below.
        columnsView.setColumn(2);
        columnsView.setRow(2);
        Context c = itemView.getContext();
        // attachToRoot is false, so each cell gets layout params from columnsView but is attached
        // only by the explicit addView calls.
        CmsImageView imageView0 = (CmsImageView) LayoutInflater.from(c).inflate(R.layout.cms_item_view_columns_img, columnsView, false);
        CmsImageView imageView1 = (CmsImageView) LayoutInflater.from(c).inflate(R.layout.cms_item_view_columns_img, columnsView, false);
        CmsImageView imageView2 = (CmsImageView) LayoutInflater.from(c).inflate(R.layout.cms_item_view_columns_img, columnsView, false);
        CmsImageView imageView3 = (CmsImageView) LayoutInflater.from(c).inflate(R.layout.cms_item_view_columns_img, columnsView, false);

        columnsView.addView(imageView0);
        columnsView.addView(imageView1);
        columnsView.addView(imageView2);
        columnsView.addView(imageView3);
    }

    @Override
    public void bind(Object data) {
        CmsBannerItemType4 item = (CmsBannerItemType4) data;
        CmsBanner banner = item.banner;
        CmsSpaceInfo spaceInfo = banner.getCmsSpaceInfo();
        int displayHeight = itemView.getResources().getDisplayMetrics().heightPixels;
        SpaceStyleUtils.applyBackgroundColor(spaceInfo, itemView);

        // Defaults are 10 dp on the sides and 5 dp top and bottom. Custom mode overrides only top
        // and bottom, so the sides always keep 10 dp.
        int defaultPaddingStart = DimensionUtils.dpToPx(itemView, 10);
        int defaultPaddingEnd = DimensionUtils.dpToPx(itemView, 10);
        int defaultPaddingTop = DimensionUtils.dpToPx(itemView, 5);
        int defaultPaddingBottom = DimensionUtils.dpToPx(itemView, 5);

        if (spaceInfo.getSpacingSetting().equalsIgnoreCase("custom")) {
            int paddingBottom = 0;
            if (spaceInfo.getPaddingBottom() != null) {
                // Percentage of the screen height, truncated; for example, 2% of 2340 is 4680 /
                // 100 = 46 px.
                paddingBottom = spaceInfo.getPaddingBottom() * displayHeight / 100;
                defaultPaddingBottom = paddingBottom;
            }
            int paddingTop = 0;
            // With the block's title turned on, the top keeps its 5 dp default.
            if (spaceInfo.getPaddingTop() != null && !banner.getCmsTitle().isTurnOn()) {
                paddingTop = spaceInfo.getPaddingTop() * displayHeight / 100;
                defaultPaddingTop = paddingTop;
            }
        }
        itemView.setPadding(defaultPaddingStart, defaultPaddingTop, defaultPaddingEnd, defaultPaddingBottom);


        // Cells beyond the number of materials would keep whatever they showed on the previous bind.
        // They are cleared below, so a recycled holder does not show stale images.
        int childCount = columnsView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = columnsView.getChildAt(i);
            // The instanceof check skips any child that is not a CmsImageView.
            if (view instanceof CmsImageView) {
                // The cell at index i has data when the material list is longer than i.
                boolean hasData = banner.getCmsBannerMaterial().size() - 1 >= i;
                if (hasData) {
                    CmsBannerMaterial material = banner.getCmsBannerMaterial().get(i);
                    // A known height gives the cell the material's pixel size and clears the
                    // percentage, so a recycled cell does not keep the 1.0 set on a previous bind.
                    // A height of 0 sets the percentage instead.
                    if (material.getImgHeight() != 0) {
                        ((CmsImageView) view).setPicHeight(material.getImgHeight());
                        ((CmsImageView) view).setPicWidth(material.getImgWidth());
                        ((CmsImageView) view).setPercentage(null);
                    } else {
                        ((CmsImageView) view).setPercentage(1.);
                    }
    
                    // The listener is replaced on every bind, so a click reports the material
                    // currently shown.
                    view.setOnClickListener(new GridBannerClickListener(this, material));
                    Context context = itemView.getContext();
                    ImageView imageView = (ImageView) view;
                    // FIT_CENTER keeps the image's aspect ratio inside the cell. A null URL uses
                    // CENTER and passes ic_cms_nodata as the last drawable.
                    if (material.getImgUrl() != null) {
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ImageLoader.getInstance(context).loadImageWithPlaceholders(material.getImgUrl(), imageView, DrawableIds.bg_default, DrawableIds.bg_default);
                    } else {
                        imageView.setScaleType(ImageView.ScaleType.CENTER);
                        ImageLoader.getInstance(context).loadImageWithPlaceholders(material.getImgUrl(), imageView, DrawableIds.bg_default, DrawableIds.ic_cms_nodata);
                    }
                } else {
                    // setOnClickListener(null) leaves a view clickable, so clickable is turned off
                    // explicitly. A later bind's setOnClickListener makes the cell clickable
                    // again.
                    view.setOnClickListener(null);
                    view.setClickable(false);
                    ((ImageView) view).setImageDrawable(null);
                }
            }
        }
    }
}
