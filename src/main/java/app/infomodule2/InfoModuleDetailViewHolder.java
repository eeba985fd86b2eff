/*
 * Shows an album entry: title, date, a 300dp-high auto-scrolling image pager, a "current/total"
 * page indicator and a subtitle. Each bind builds a new ImageSliderAdapter from the album's
 * gallery and attaches a GalleryClickListener, so taps reach galleryListener. The shared
 * pageChangeListener keeps the indicator in step with the pager. It fades the indicator out after
 * a pause and shows it again while dragging or when a page is selected. It also reports the
 * selected position to the adapter when a callback was given. fadeAnimator is the only animation
 * state and is cancelled before any new fade starts or the alpha is reset.
 */
package app.infomodule2;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager;

import gallery.ImageGallery;
import app.infomodule.InfoModuleAdapter;
import app.infomodule.InfoModuleCallback;
import app.infomodule.ItemViewHolder;
import app.infomodule3.AlbumInfoItem;
import app.infomodule3.ImageSliderAdapter;
import app.infomodule3.InfoItem;
import app.resources4.ViewIds;
import app.resources8.AppContext;
import app.util2.StringUtilsKt;

public class InfoModuleDetailViewHolder extends ItemViewHolder {

    public InfiniteAutoScrollViewPager albumPager;
    public TextView indicator;
    public TextView title;
    public TextView introduction;
    public TextView postDate;
    public ViewGroup pagerLayout;

    public ImageGallery galleryAdapter;
    public InfoModuleAdapter.InfoModuleListener galleryListener;
    /**
     * Must be an InfoModuleAdapter at runtime, because onPageSelected casts it. When it is null,
     * page positions are not reported.
     */
    public InfoModuleCallback infoModuleListener;
    /**
     * Holds the running fade, if any, so every state change can cancel it first.
     */
    public ObjectAnimator fadeAnimator;

    public InfoModuleDetailViewHolder(View itemview, InfoModuleAdapter.InfoModuleListener galleryListener, InfoModuleCallback infoModuleListener) {
        super(itemview);

        this.galleryListener = galleryListener;
        title = (TextView) itemView.findViewById(ViewIds.infomodule_detail_title_txt);
        postDate = (TextView) itemView.findViewById(ViewIds.infomodule_detail_post_date_txt);
        albumPager = (InfiniteAutoScrollViewPager) itemView.findViewById(ViewIds.infomodule_detail_album_viewpager);
        pagerLayout = (ViewGroup) itemView.findViewById(ViewIds.infomodule_detail_album_pager_layout);
        indicator = (TextView) itemView.findViewById(ViewIds.infomodule_detail_album_indicator);
        introduction = (TextView) itemView.findViewById(ViewIds.infomodule_detail_introduction_txt);
        this.infoModuleListener = infoModuleListener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void bind(InfoItem item, int position) {
        // The cast requires that only AlbumInfoItem entries are bound here; any other type throws
        // ClassCastException.
        final AlbumInfoItem albumData = (AlbumInfoItem) item;
        title.setText(StringUtilsKt.orDefaultIfBlank(albumData.albumData.getTitle(), ""));
        postDate.setText(StringUtilsKt.orDefaultIfBlank(albumData.albumData.getPublishedDate(), ""));
        albumPager.setVisibility(View.VISIBLE);

        pagerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The fixed 300dp height is converted to pixels with the display density; at density 3.0
        // this gives 900 px.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                300, AppContext.getResources().getDisplayMetrics());
        pagerLayout.getLayoutParams().height = height;

        // A new adapter and click listener are created on every bind, replacing those from any
        // earlier bind of this holder.
        galleryAdapter = new ImageSliderAdapter(itemView.getContext(), albumData.albumData.getGalleryList());
        galleryAdapter.clickListener = new GalleryClickListener(this, albumData);

        // The adapter is set whenever it differs, so a recycled holder shows the new album's images.
        if (albumPager.getAdapter() != this.galleryAdapter) {
            albumPager.setAdapter(this.galleryAdapter);
        }
        albumPager.setLayoutMargin(63);
        // The same listener instance is reattached on each bind. It reads galleryAdapter when a
        // callback runs, so it always sees the adapter from the latest bind.
        albumPager.setPageChangeListener(pageChangeListener);

        // The indicator starts at page one of the real image count, so 5 images read "1/5". With
        // no images, this code changes neither its text nor its visibility.
        if (galleryAdapter.getRealCount() > 0) {
            indicator.setVisibility(View.VISIBLE);
            indicator.setText("1/" + galleryAdapter.getRealCount());
        }

        introduction.setText(albumData.albumData.getSubtitle());
        introduction.setVisibility(View.VISIBLE);
    }

    /**
     * Created once per holder. Its callbacks use the enclosing holder's indicator, galleryAdapter
     * and fadeAnimator fields.
     */
    @SuppressLint("SetTextI18n")
    public InfiniteAutoScrollViewPager.PageStateListener pageChangeListener = new InfiniteAutoScrollViewPager.PageStateListener() {
        @Override
        public void onPageScrollStateChanged(int type) {
            switch (type) {
                case 0: // idle: fade the indicator out after a delay
                    if (fadeAnimator != null) {
                        fadeAnimator.cancel();
                    }
                    // Fades alpha from 1 to 0 over 500 ms after a 3000 ms wait. A drag or a page
                    // selection during that wait cancels the fade.
                    fadeAnimator = ObjectAnimator.ofFloat(indicator, "alpha", 1f, 0f);
                    fadeAnimator.setStartDelay(3000);
                    fadeAnimator.setDuration(500);
                    fadeAnimator.start();
                    break;

                case 1: // dragging: show the indicator
                    if (fadeAnimator != null) {
                        fadeAnimator.cancel();
                    }
                    // Alpha is reset directly because cancel leaves the indicator at whatever
                    // alpha the fade had reached.
                    indicator.setAlpha(1.0f);
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Positions can exceed the image count, so the position is reduced modulo the real
            // count; with 4 images, position 9 shows "2/4".
            indicator.setText(((position % galleryAdapter.getRealCount()) + 1) + "/" + galleryAdapter.getRealCount());
            if (fadeAnimator != null) {
                fadeAnimator.cancel();
            }
            indicator.setAlpha(1.0f);
            // The raw, unreduced position is reported, through a cast that throws if the callback
            // is not an InfoModuleAdapter.
            if (infoModuleListener != null) {
                ((InfoModuleAdapter) infoModuleListener).setScrollPosition(position);
            }
        }
    };
}
