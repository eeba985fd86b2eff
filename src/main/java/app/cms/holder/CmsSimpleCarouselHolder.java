/*
 * Binds a header item's banner list into an auto-scrolling pager with a page indicator. Every page
 * is sized to the tallest banner scaled to the full screen width, with 57% of that width as the
 * fallback when no height results. Page clicks reach the constructor's callback through the pager
 * adapter.
 */
package app.cms.holder;

import android.view.View;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import java.util.List;

import app.banner2.BannerPagerAdapter;
import app.cms.CmsHeaderAItem;
import app.cms.page.CmsPageAdapter;
import app.resources8.ViewIds;

public class CmsSimpleCarouselHolder extends BaseViewHolder {

    public InfiniteAutoScrollViewPager pager;
    public OverflowIndicator indicator;
    public CmsPageAdapter.BannerClickListener callback;

    public CmsSimpleCarouselHolder(View itemView, CmsPageAdapter.BannerClickListener callback) {
        super(itemView);
        this.callback = callback;
        pager = itemView.findViewById(ViewIds.cms_item_view_carousel_view);
        indicator = itemView.findViewById(ViewIds.cms_item_view_carousel_indicator);
    }

    @Override
    public void bind(Object data) {
        CmsHeaderAItem item = (CmsHeaderAItem) data;
        List<CmsBannerMaterial> headerBanners = item.header.getList();
        int maxHeight = 0;
        int screenWidth = itemView.getResources().getDisplayMetrics().widthPixels;

        // 找出最大高度
        for (CmsBannerMaterial banner : headerBanners) {
            int calculateHeight = banner.getImgHeight();
            //依寬高比例換算高度
            int matWidth = banner.getImgWidth();
            // A width of 0 or less leaves the raw pixel height. For example, a 720x360 image on a
            // 1440 px wide screen gives 1440 * 360 / 720 = 720.
            if (matWidth > 0) {
                calculateHeight = (int) (screenWidth * ((double) calculateHeight / matWidth));
            }
            if (calculateHeight > maxHeight) {
                maxHeight = calculateHeight;
            }
        }
        // Reached when the list is empty or every height is 0; a 1080 px wide screen gives 615.
        if (maxHeight == 0) {
            maxHeight = (int) (screenWidth * 0.57);
        }
        BannerPagerAdapter adapter = new BannerPagerAdapter(itemView.getContext(), headerBanners, maxHeight);
        adapter.clickListener = callback;
        pager.setIsShowTransform(false);
        pager.setLayoutHeight(maxHeight);
        pager.setAdapter(adapter);
        indicator.bindPager(pager);

    }
}
