/*
 * Binds a shop-home banner section. Each bind rebuilds the holder's items and urls lists from the
 * section's layout data, sizes an auto-scrolling pager to the tallest picture scaled to the screen
 * width, and attaches a new image gallery with a click listener. The pager's page listener maps
 * its unbounded page index back into items, so the indicator dot follows the visible banner.
 * Clicks reach CarouselPageClickListener, which reads items by the same index the gallery uses for
 * urls, so the two lists must stay aligned.
 */
package app.shophome.flipper;

import android.view.View;

import com.torlanix.data.model.layout.LayoutTemplateData;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollPagerIndicator;
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import app.cache.gh.AppUtils;
import app.coupon.view.BaseSectionAdapter;
import app.coupon.view.ImageViewFactory;
import app.coupon.view.ItemClickListener;
import app.resources8.ViewIds;

import gallery.ImageGallery;

import hometemplate.LayoutTemplateItem;
import hometemplate.TemplateItem;

import homedata.TemplateData;
import homedata.LayoutData;

import java.util.ArrayList;
import java.util.List;

public class BannerViewHolder
        extends BaseSectionAdapter.BaseViewHolder {

    public InfiniteAutoScrollViewPager viewPager;
    public InfiniteAutoScrollPagerIndicator indicator;
    /**
     * Per-page data, aligned index for index with urls; cleared and refilled on each bind.
     */
    public List<TemplateData> items = new ArrayList<>();
    public List<String> urls = new ArrayList<>();
    /**
     * The bound section; CarouselPageClickListener writes the clicked page's data into it.
     */
    public LayoutTemplateItem bannerData;

    public BannerViewHolder(View v, ItemClickListener listener) {
        super(v, listener);
        this.viewPager = v.findViewById(ViewIds.shop_home_banner_viewpager);
        this.indicator = v.findViewById(ViewIds.shop_home_banner_indicator);
    }

    @Override
    public void bind(TemplateItem _item, int position) {
        LayoutTemplateItem item = (LayoutTemplateItem) _item;
        this.item = item;
        this.position = position;
        this.bannerData = item;
        // Both lists are emptied first because the holder is reused, and without this they would
        // pile up pages from earlier binds.
        this.items.clear();
        this.urls.clear();

        LayoutData layoutSource = item.source;
        ArrayList<LayoutTemplateData> templateData = layoutSource.items;
        int screenWidth = this.itemView.getResources()
                .getDisplayMetrics().widthPixels;

        // the tallest picture, scaled to the screen width, sets the pager height
        int layoutParamHeight = 0;
        for (LayoutTemplateData ap : templateData) {
            int scaledHeight = ap.getPicHeight();
            int intrinsicWidth = ap.getPicWidth();
            if (intrinsicWidth > 0) {
                // Keeps the picture's aspect ratio at screen width: a 750x300 picture on a
                // 1080-pixel screen gives 300/750*1080 = 432. A width of zero or less leaves the
                // raw picture height, and with no pictures the height stays 0.
                scaledHeight = (int) (((double) scaledHeight / intrinsicWidth) * screenWidth);
            }
            if (scaledHeight > layoutParamHeight) {
                layoutParamHeight = scaledHeight;
            }
        }

        for (int i = 0, size = templateData.size(); i < size; i++) {
            LayoutTemplateData data = templateData.get(i);
            TemplateData carousel = new TemplateData(layoutSource.shopId, this.bannerData.key, data);
            // The lists were just cleared, so adding at i appends and keeps items and urls aligned
            // by index.
            this.items.add(i, carousel);
            this.urls.add("https:" + AppUtils.toOfficialUrl(carousel.getImageUrl()));
        }

        ImageGallery gallery =
                new ImageViewFactory(
                        this.itemView.getContext(),
                        this.urls,
                        layoutParamHeight,
                        screenWidth
                );
        // The gallery for the current data is attached on every bind, since a reused holder may
        // carry other banners. It then gets the height and listeners below.
        this.viewPager.setAdapter(gallery);
        this.viewPager.setLayoutHeight(layoutParamHeight);
        this.viewPager.setIndicator(this.indicator);
        this.viewPager.setPageChangeListener(this.pageListener);

        // Set after the adapter is attached; the listener captures this holder and the adapter
        // position of this bind.
        gallery.clickListener = new CarouselPageClickListener(this, position);
    }

    /**
     * Created along with the holder, so it already exists when bind registers it on the pager.
     */
    public InfiniteAutoScrollViewPager.PageStateListener pageListener =
            new InfiniteAutoScrollViewPager.PageStateListener() {
                @Override
                public void onPageSelected(int position) {
                    // The pager reports positions past the banner count, and modulo wraps them:
                    // with 3 banners, page 7 gives index 1.
                    int scrollPosition = position % BannerViewHolder.this.items.size();
                    InfiniteAutoScrollPagerIndicator pagerIndicator =
                            BannerViewHolder.this.viewPager.indicator;
                    if (pagerIndicator != null) {
                        pagerIndicator.selectedIndex = scrollPosition;
                        pagerIndicator.postInvalidate();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
}
