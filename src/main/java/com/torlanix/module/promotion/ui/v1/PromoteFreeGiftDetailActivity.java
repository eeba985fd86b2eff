/*
 * Shows a free-gift sale page: a swipeable image gallery with a "current/total" indicator, a title
 * and a bulleted description. onCreate binds the views, sets the gallery adapter and page
 * listener, and starts the indicator's first fade-out. Each onResume reads the sale page id from
 * the intent and requests the page. The response fills the title, description rows, gallery images
 * and indicator text. IndicatorHandler owns the indicator's fade animation and is driven by
 * message codes.
 */
package com.torlanix.module.promotion.ui.v1;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import app.resources8.FlowableUtils;
import app.errorhandling.ErrorHandlingSubscriber;
import com.torlanix.R;
import app.resources7.ViewIds;
import app.resources8.AppContext;
import app.resources8.StringResourceIds;
import app.util2.ImageLoader;
import app.util2.StringUtilsKt;

import com.torlanix.activity.RetrofitActivity;
import com.torlanix.data.model.promotion.FreeGiftSalePage;
import com.torlanix.data.model.salepage.SalePageImage;
import com.torlanix.retrofit.TorlaNixApiClient;
import com.torlanix.ui.SalePageImageListViewPager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PromoteFreeGiftDetailActivity extends RetrofitActivity {

    public SalePageImageListViewPager imageViewPager;
    public TextView indicatorView;
    public TextView titleView;
    public LinearLayout descLayout;
    public ProgressBar progressBar;

    public GalleryAdapter galleryAdapter;
    public FreeGiftSalePage freeGiftSalePage;
    /**
     * Message 0 schedules a fade-out of the indicator and message 1 makes it fully visible again.
     */
    public IndicatorHandler indicatorHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promote_freegift_deatil_layout);

        this.indicatorHandler = new IndicatorHandler();

        this.imageViewPager = findViewById(ViewIds.promote_freegift_detail_viewpager);
        this.indicatorView = findViewById(ViewIds.promote_freegift_detail_indicator);
        this.titleView = findViewById(ViewIds.promote_freegift_detail_title);
        this.descLayout = findViewById(ViewIds.promote_freegift_detail_desc_layout);
        this.progressBar = findViewById(ViewIds.promote_freegift_detail_progressbar);

        this.galleryAdapter = new GalleryAdapter();
        this.imageViewPager.setAdapter(this.galleryAdapter);

        this.imageViewPager.setOnPageChangeListener(new PromoteFreeGiftPageChangeListener(this));
        // Must be set before the first message, because handleMessage animates this view.
        this.indicatorHandler.indicatorView = this.indicatorView;
        // The first fade hides the indicator three seconds after the screen opens.
        this.indicatorHandler.sendEmptyMessage(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Missing extras fall back to an empty Bundle, so the id then reads as 0.
        Bundle b = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        int mSalePageId = b.getInt("com.torlanix.base.utils.navigator.argument.provider.PromotionFreeGiftDetailArgumentProvider.freeGiftSalePageId", 0);
        // Runs on every resume, so coming back to the screen fetches again and rebuilds the
        // content.
        addDisposable((Disposable) FlowableUtils.applySchedulers(TorlaNixApiClient.instance.webApiService.getIsGiftSalePage(mSalePageId))
                .subscribeWith(new ErrorHandlingSubscriber<FreeGiftSalePage>() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onNext(@NonNull FreeGiftSalePage freeGiftSalePage) {
                        // Hidden before the null check, so the spinner goes away even when the
                        // result is null.
                        PromoteFreeGiftDetailActivity.this.progressBar.setVisibility(View.GONE);
                        PromoteFreeGiftDetailActivity.this.freeGiftSalePage = freeGiftSalePage;
                        if (PromoteFreeGiftDetailActivity.this.freeGiftSalePage != null) {
                            PromoteFreeGiftDetailActivity.this.titleView.setText(PromoteFreeGiftDetailActivity.this.freeGiftSalePage.Data.Title);
                            String strDesc = PromoteFreeGiftDetailActivity.this.freeGiftSalePage.Data.ShortDescription;
                            if (null != strDesc) {
                                // removeAllViews comes first so that a later resume does not add
                                // the rows twice; empty entries are skipped.
                                List<String> list = StringUtilsKt.parseHtmlList(strDesc);
                                PromoteFreeGiftDetailActivity.this.descLayout.removeAllViews();
                                for (int i = 0; i < list.size(); i++) {
                                    if (list.get(i).length() > 0) {
                                        // Inflated without a parent, so the row gets default
                                        // layout params when addView attaches it.
                                        View optionTextLayout = LayoutInflater.from(PromoteFreeGiftDetailActivity.this).inflate(R.layout.textview_with_dot, null);
                                        TextView optionTextWithDotView = (TextView) optionTextLayout.findViewById(app.resources8.ViewIds.text_content);
                                        optionTextWithDotView.setText(PromoteFreeGiftDetailActivity.this.getString(StringResourceIds.product_salepage_startwith_dot, list.get(i)));
                                        // Opaque grey in ARGB form, shown at 13sp.
                                        optionTextWithDotView.setTextColor(0xFF666666);
                                        optionTextWithDotView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                                        PromoteFreeGiftDetailActivity.this.descLayout.addView(optionTextLayout);
                                    }
                                }
                            }

                            PromoteFreeGiftDetailActivity.this.galleryAdapter.addImagePath(PromoteFreeGiftDetailActivity.this.freeGiftSalePage.Data.ImageList);

                            // Integer addition happens before string concatenation, so page 0 of 4
                            // images gives 0 + 1 = 1 and then "1/4".
                            PromoteFreeGiftDetailActivity.this.indicatorView.setText(PromoteFreeGiftDetailActivity.this.imageViewPager.getCurrentItem() + 1 + "/" + PromoteFreeGiftDetailActivity.this.galleryAdapter.getCount());
                        }
                    }
                }));
    }

    public static class IndicatorHandler extends Handler {

        public TextView indicatorView;
        public ObjectAnimator fadeAnimator;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Codes other than 0 and 1 are ignored.
            switch (msg.what) {
                case 0:
                    // The running animator is cancelled so that two fades never drive the same
                    // view.
                    if (fadeAnimator != null) {
                        fadeAnimator.cancel();
                    }

                    // Always animates alpha from 1 to 0, waiting 3000 ms and then fading over 500
                    // ms, even if the view was already partly faded.
                    fadeAnimator = ObjectAnimator.ofFloat(indicatorView, "alpha", 1.0F, 0.0F);
                    fadeAnimator.setStartDelay(3000L);
                    fadeAnimator.setDuration(500);
                    fadeAnimator.start();
                    break;
                case 1:
                    if (fadeAnimator != null) {
                        fadeAnimator.cancel();
                    }
                    // Cancelling leaves alpha wherever the fade stopped, so it is forced back to
                    // fully visible.
                    this.indicatorView.setAlpha(1);
                    break;
                default:
                    break;
            }
        }
    }

    public class GalleryAdapter extends PagerAdapter {

        /**
         * The same list is kept for the adapter's lifetime, and addImagePath replaces its
         * contents.
         */
        public final ArrayList<SalePageImage> images = new ArrayList<>();

        @Override
        public int getCount() {
            return this.images.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated unattached and then added to the container at index 0 by hand; the view
            // itself serves as the page object.
            View view = LayoutInflater.from(AppContext.context).inflate(
                    R.layout.product_salepage_gallery_picture,
                    container,
                    false
            );
            ImageView imageView = view.findViewById(app.resources8.ViewIds.gallery_item_image);

            ImageLoader.getInstance(AppContext.context).loadImage(
                    new StringBuilder("https:")
                            .append(this.images.get(position).PicUrl)
                            .toString(),
                    imageView
            );

            container.addView(view, 0);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object is the view, so a page matches only its own view.
            return view.equals(object);
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved and restoreState ignores its input; pages are always rebuilt
            // from images.
            return null;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        private void addImagePath(ArrayList<SalePageImage> paths) {
            // A null list leaves the current images in place, while a non-null one replaces them
            // and refreshes the pager.
            if (paths != null) {
                this.images.clear();
                this.images.addAll(paths);
                this.notifyDataSetChanged();
            }
        }
    }
}
