/*
 * Binds a header item into an auto-scrolling banner pager with a page indicator, plus two fixed
 * side images filled from a second banner list. Every pager page gets one shared height: the
 * tallest banner scaled to the full screen width. Clicks on pager pages and on both side images
 * all reach the callback passed to the constructor. Each bind builds a new pager adapter and
 * rewrites both images' tag, listener and image, so a recycled holder carries nothing over from
 * its previous item.
 */
package app.cms.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;
import com.torlanix.ui.SquareImageView;

import java.util.List;

import app.banner2.BannerPagerAdapter;
import app.cms.CmsHeaderBItem;
import app.cms.page.CmsPageAdapter;
import app.resources8.DrawableIds;
import app.resources8.ViewIds;
import app.util2.ImageLoader;

public class CmsCarouselBannerHolder extends BaseViewHolder {
    public InfiniteAutoScrollViewPager pager;
    public OverflowIndicator indicator;

    public SquareImageView leftImage;
    public SquareImageView rightImage;

    /**
     * Shared by the pager adapter and both side-image listeners; the listeners read it from this
     * holder at click time.
     */
    public CmsPageAdapter.BannerClickListener callback;

    /**
     * Views are looked up once here and reused on every bind.
     */
    public CmsCarouselBannerHolder(View itemView, CmsPageAdapter.BannerClickListener callback) {
        super(itemView);
        this.callback = callback;
        pager = itemView.findViewById(ViewIds.cms_item_view_carousel_view);
        indicator = itemView.findViewById(ViewIds.cms_item_view_carousel_indicator);
        leftImage = itemView.findViewById(ViewIds.cms_item_view_carousel_img_left);
        rightImage = itemView.findViewById(ViewIds.cms_item_view_carousel_img_right);
    }

    @Override
    public void bind(Object data) {
        CmsHeaderBItem item = (CmsHeaderBItem) data;
        List<CmsBannerMaterial> carouselBanners = item.header.getCarouselItems();
        // Stays 0 when the carousel list is empty or every banner reports height 0, which triggers
        // the fallback below.
        int maxHeight = 0;
        int screenWidth = itemView.getResources().getDisplayMetrics().widthPixels;

        // 找出最大高度
        for (CmsBannerMaterial banner : carouselBanners) {
            // Example: on a 1080 px wide screen, a 750x400 image scales to 1080 * 400 / 750 = 576.
            // When the width is 0 or negative, the raw height is used unscaled.
            int calculateHeight = banner.getImgHeight();
            //依寬高比例換算高度
            int matWidth = banner.getImgWidth();
            if (matWidth > 0) {
                calculateHeight = (int) (screenWidth * ((double) calculateHeight / matWidth));
            }
            if (calculateHeight > maxHeight) {
                maxHeight = calculateHeight;
            }
        }
        // Fallback of 57% of the screen width, truncated; for example, 1080 * 0.57 = 615.6 gives
        // 615.
        if (maxHeight == 0) {
            maxHeight = (int) (screenWidth * 0.57);
        }
        // The adapter and the pager get the same height, so every page matches the pager's layout
        // height.
        BannerPagerAdapter adapter = new BannerPagerAdapter(itemView.getContext(), carouselBanners, maxHeight);
        adapter.clickListener = callback;
        pager.setIsShowTransform(false);
        pager.setLayoutHeight(maxHeight);
        pager.setAdapter(adapter);
        // The indicator is bound after setAdapter, so it follows the adapter created in this bind.
        indicator.bindPager(pager);

        List<CmsBannerMaterial> horizontalBanners = item.header.getBanner();
        // The left image needs at least one entry and the right image needs at least two. When an
        // entry is missing, the image's tag and listener are cleared and it shows the "no data" placeholder.
        boolean hasLeftData = horizontalBanners.size() - 1 >= 0;
        if (hasLeftData) {
            CmsBannerMaterial banner = horizontalBanners.get(0);
            // The tag always holds the banner currently shown and is set to null in the empty
            // branch.
            leftImage.setTag(banner);
            leftImage.setOnClickListener(new CmsLeftBannerClickListener(this, banner));
            Context context = itemView.getContext();
            String url = banner.getImgUrl();
            // A non-null URL is stretched with FIT_XY to fill the square view. A null URL uses
            // CENTER and passes ic_cms_nodata as the last drawable, so that drawable is not
            // stretched.
            if (url != null) {
                leftImage.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.getInstance(context).loadImageWithPlaceholders(url, leftImage, DrawableIds.bg_default, DrawableIds.bg_default);
            } else {
                leftImage.setScaleType(ImageView.ScaleType.CENTER);
                ImageLoader.getInstance(context).loadImageWithPlaceholders(url, leftImage, DrawableIds.bg_default, DrawableIds.ic_cms_nodata);
            }
        } else {
            leftImage.setTag(null);
            leftImage.setOnClickListener(null);
            leftImage.setScaleType(ImageView.ScaleType.CENTER);
            ImageLoader.getInstance(itemView.getContext()).loadImageWithPlaceholders(null, leftImage, DrawableIds.bg_default, DrawableIds.ic_cms_nodata);
        }

        // True only when the list has at least two entries; index 1 feeds the right image.
        boolean hasRightData = horizontalBanners.size() - 1 >= 1;
        if (hasRightData) {
            CmsBannerMaterial banner = horizontalBanners.get(1);
            rightImage.setTag(banner);
            rightImage.setOnClickListener(new CmsRightBannerClickListener(this, banner));
            Context context = itemView.getContext();
            String url = banner.getImgUrl();
            if (url != null) {
                rightImage.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.getInstance(context).loadImageWithPlaceholders(url, rightImage, DrawableIds.bg_default, DrawableIds.bg_default);
            } else {
                rightImage.setScaleType(ImageView.ScaleType.CENTER);
                ImageLoader.getInstance(context).loadImageWithPlaceholders(url, rightImage, DrawableIds.bg_default, DrawableIds.ic_cms_nodata);
            }
        } else {
            rightImage.setTag(null);
            rightImage.setOnClickListener(null);
            rightImage.setScaleType(ImageView.ScaleType.CENTER);
            ImageLoader.getInstance(itemView.getContext()).loadImageWithPlaceholders(null, rightImage, DrawableIds.bg_default, DrawableIds.ic_cms_nodata);
        }

    }
}
