/*
 * Binds a CMS banner block into an auto-scrolling pager, styled by the block's space info. The
 * background colour is parsed from a string, and padding is either a fixed default or, in "custom"
 * mode, a percentage of screen width for the sides and of screen height for top and bottom. In
 * custom mode the side padding also narrows the width used to scale banner heights, so the pager
 * height fits the space left inside the padding. Page clicks reach the constructor's callback
 * through the pager adapter.
 */
package app.cms.holder;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torlanix.base.views.overflowindicator.OverflowIndicator;
import com.torlanix.data.model.cms.model.data.CmsBanner;
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import java.util.List;

import app.banner2.BannerPagerAdapter;
import app.cms.CmsBannerItemType5;
import app.cms.page.CmsPageAdapter;
import app.resources8.ViewIds;

public class CmsCarouselHolder extends BaseViewHolder {
    public CmsPageAdapter.BannerClickListener callback;
    public InfiniteAutoScrollViewPager pager;
    public OverflowIndicator indicator;
    public ConstraintLayout carouselLayout;

    public CmsCarouselHolder(View itemView,
            CmsPageAdapter.BannerClickListener callback) {
        super(itemView);
        this.callback = callback;
        pager = itemView.findViewById(ViewIds.cms_item_view_carousel_view);
        indicator = itemView.findViewById(ViewIds.cms_item_view_carousel_indicator);
        carouselLayout = itemView.findViewById(ViewIds.cms_item_view_carousel);
    }

    @Override
    public void bind(Object data) {
        CmsBannerItemType5 item = (CmsBannerItemType5) data;
        CmsBanner banner = item.banner;
        List<CmsBannerMaterial> bannerItems = banner.getCmsBannerMaterial();
        CmsSpaceInfo spaceInfo = banner.getCmsSpaceInfo();
        int maxHeight = 0;
        int screenWidth = itemView.getResources().getDisplayMetrics().widthPixels;
        // Vertical padding percentages are taken from the screen height, not from the width.
        int displayHeight = itemView.getResources().getDisplayMetrics().heightPixels;

        // A missing or malformed background colour string leaves the carousel transparent.
        int backgroundColor = Color.TRANSPARENT;
        // Color.parseColor throws IllegalArgumentException for an unknown colour string; both that
        // case and a null string fall back to transparent.
        if (spaceInfo.getBackgroundColor() != null) {
            try {
                backgroundColor = Color.parseColor(spaceInfo.getBackgroundColor());
            } catch (IllegalArgumentException e) {
                backgroundColor = Color.TRANSPARENT;
            }
        }
        carouselLayout.setBackgroundColor(backgroundColor);

        // Defaults are no side padding and 5 dp top and bottom; they apply unless the spacing
        // setting is "custom", compared case-insensitively.
        int paddingStart = 0;
        int paddingEnd = 0;
        int paddingBottom = DimensionUtils.dpToPx(itemView, 5);
        int paddingTop = DimensionUtils.dpToPx(itemView, 5);

        // getSpacingSetting() must not be null, since equalsIgnoreCase is called on it directly.
        if (spaceInfo.getSpacingSetting().equalsIgnoreCase("custom")) {
            if (spaceInfo.getPaddingLeft() != null) {
                // Integer arithmetic truncates; for example, 3% of 1080 is 3240 / 100 = 32 px.
                paddingStart = spaceInfo.getPaddingLeft() * screenWidth / 100;
            }
            if (spaceInfo.getPaddingRight() != null) {
                paddingEnd = spaceInfo.getPaddingRight() * screenWidth / 100;
            }

            if (spaceInfo.getPaddingBottom() != null) {
                paddingBottom = spaceInfo.getPaddingBottom() * displayHeight / 100;
            }
            // While the block's title is turned on, the top padding stays at the 5 dp default even
            // in custom mode.
            if (!banner.getCmsTitle().isTurnOn() && spaceInfo.getPaddingTop() != null) {
                paddingTop = spaceInfo.getPaddingTop() * displayHeight / 100;
            }
        }
        carouselLayout.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);

        if (spaceInfo.getSpacingSetting().equalsIgnoreCase("custom")) {
            // Example: 1080 minus 54 px on each side leaves 972 px for scaling the banner heights
            // below.
            screenWidth = screenWidth - paddingStart - paddingEnd;
        }
        // 找出最大高度
        for (CmsBannerMaterial car : bannerItems) {
            // Each banner with height 0 falls back to 57% of the width on its own; for example,
            // 972 * 0.57 gives 554. A banner with a height but a width of 0 or less keeps its raw
            // height. An empty list leaves maxHeight at 0.
            int calculateHeight = car.getImgHeight();
            if (calculateHeight == 0) {
                calculateHeight = (int) (screenWidth * 0.57);
            } else {
                //依寬高比例換算高度
                int matWidth = car.getImgWidth();
                if (matWidth > 0) {
                    calculateHeight = (int) (screenWidth * ((double) calculateHeight / matWidth));
                }
            }
            maxHeight = Math.max(calculateHeight, maxHeight);
        }
        BannerPagerAdapter adapter = new BannerPagerAdapter(itemView.getContext(), bannerItems, maxHeight);
        adapter.clickListener = callback;
        pager.setIsShowTransform(false);
        pager.setLayoutHeight(maxHeight);
        pager.setAdapter(adapter);
        indicator.bindPager(pager);
    }
}
