/*
 * Feeds banner images to a ViewPager as an endlessly looping carousel. Each page is built on
 * demand as a FitWidthImageView that holds one CmsBannerMaterial as its tag. The view is added to
 * the container and returned as the page key, so isViewFromObject matches by equality and
 * destroyItem removes that same view. Pages map back to banners by position modulo the banner
 * count.
 */
package app.banner2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.torlanix.data.model.cms.model.data.CmsBannerMaterial;

import java.util.List;

import app.cms.page.CmsPageAdapter;
import app.favorite2.CountableItems;
import app.resources8.DrawableIds;
import app.util2.ImageLoader;

public class BannerPagerAdapter extends PagerAdapter implements CountableItems {

    public Context context;
    public List<CmsBannerMaterial> materials;
    public int height;
    public CmsPageAdapter.BannerClickListener clickListener;

    public BannerPagerAdapter(Context context, List<CmsBannerMaterial> materials, int height) {
        this.context = context;
        this.height = height;
        this.materials = materials;
    }

    /**
     * With 0 or 1 banners the real count is returned, so an empty list gives no pages; with 4
     * banners the pager reports 30000.
     */
    @Override
    public int getCount() {
        // More than one banner: report a large count so the pager can scroll endlessly
        return getSelectionIndex() <= 1 ? getSelectionIndex() : 300 * 100;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Example: with 3 banners, position 7 gives 7 % 3 = 1, the second banner; because getCount
        // is 0 for an empty list, the pager has no page to ask for and no division by zero occurs.
        final CmsBannerMaterial bannerMaterial = materials.get(
                position % getSelectionIndex()
        );
        ImageView imageView = new FitWidthImageView(context);
        imageView.setTag(bannerMaterial);
        // The click cast assumes the listener set on this adapter is a BannerClickListener; it
        // is never assigned here, so a click before it is set fails.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((CmsPageAdapter.BannerClickListener)clickListener).onBannerClick(bannerMaterial);

            }
        });

        Context context = this.context;

        final String fullImageUrl = bannerMaterial.getImgUrl();
        // A present URL is drawn with MATRIX scaling and the default background as both
        // placeholder and error image; a null URL uses CENTER scaling and the no-data icon as the
        // error image.
        if (fullImageUrl != null) {
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            ImageLoader.getInstance(context).loadImageWithPlaceholders(
                    fullImageUrl,
                    imageView,
                    DrawableIds.bg_default,
                    DrawableIds.bg_default);
        } else {

            imageView.setScaleType(ImageView.ScaleType.CENTER);

            ImageLoader.getInstance(context).loadImageWithPlaceholders(
                    fullImageUrl,
                    imageView,
                    DrawableIds.bg_default,
                    DrawableIds.ic_cms_nodata);

        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The WRAP_CONTENT height is replaced by the fixed height passed to the constructor.
        params.height = height;
        imageView.setLayoutParams(params);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getSelectionIndex() {
        return materials.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view.equals(o);
    }

}
