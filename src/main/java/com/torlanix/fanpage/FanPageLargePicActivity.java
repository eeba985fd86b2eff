/*
 * Shows the photos of a Facebook post full-screen in a swipeable pager with a "current/total"
 * counter. onCreate reads the photo id and token from the Intent, shows a progress bar and
 * requests the photos asynchronously. The response JSON is parsed into a list of image URLs, which
 * becomes the pager adapter. The progress bar is hidden only after that adapter is set. Tapping a
 * photo (this activity is passed to the adapter as its click listener) closes the screen via
 * onBackPressed.
 */
package com.torlanix.fanpage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.resources8.FlowableUtils;

import app.errorhandling.ErrorHandlingSubscriber;

import com.torlanix.R;
import app.resources8.ViewIds;

import com.torlanix.activity.RetrofitActivity;
import com.torlanix.base.facebook.model.FBPhotos;
import com.torlanix.base.facebook.model.FBSubPhoto;


import pelnomex.FacebookManager;

import fanpage.FanPagePhotoAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import app.api.url.ApiUrls;

public class FanPageLargePicActivity extends RetrofitActivity implements View.OnClickListener {

    public TextView pageText;

    public ViewPager viewPager;

    public FanPagePhotoAdapter pagerAdapter;

    public ProgressBar progressBar;

    public String token;

    @Override
    public void onClick(View v) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.product_salepage_large_picture_viewpager);

        Intent intent = getIntent();
        // Both extras are passed straight to the Graph request, so the caller must supply "token"
        // and "id".
        token = intent.getStringExtra("token");
        String photoId = intent.getStringExtra("id");

        this.pageText = (TextView) findViewById(ViewIds.PageText);

        this.progressBar = (ProgressBar) findViewById(ViewIds.notify_list_progressbar);
        this.progressBar.setVisibility(View.VISIBLE);

        this.viewPager = (ViewPager) findViewById(ViewIds.product_salepage_large_picture_pager);
        // pagerAdapter is only assigned in onNext right before setAdapter, so page changes cannot
        // arrive while it is still null.
        this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                pageText.setText(formatPageCount(FanPageLargePicActivity.this, position, pagerAdapter.getCount()));
                pagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        FacebookManager.getInstance();

        // The subscription is handed to addDisposable; onNext receives the raw response body,
        // which it casts to a String of JSON.
        addDisposable((Disposable) FlowableUtils.applySchedulers(
                FacebookManager.getInstance().apiService.getFBPhotos(photoId, token))
                .subscribeWith(new ErrorHandlingSubscriber() {
                    @Override
                    public void onNext(Object obj) {
                        String json = (String) obj;
                        ArrayList<String> urlList = new ArrayList<>();

                        FBPhotos photos = ApiUrls.gson.fromJson(json, FBPhotos.class);
                        // When the first data entry has no sub-attachment the post holds one
                        // image, so the same JSON is reparsed as FBSubPhoto and yields one URL.
                        // Otherwise every sub-attachment of the first entry yields one URL; three
                        // sub-attachments give three pages and "1/3". An empty data list would
                        // throw here.
                        if (photos.getData().get(0).getSubAttachment() == null) {
                            FBSubPhoto subPhoto = ApiUrls.gson.fromJson(json, FBSubPhoto.class);
                            urlList.add(subPhoto.getData().get(0).getMedia().getImage().getSrc());
                        } else {
                            for (int i = 0; i < photos.getData().get(0).getSubAttachment().getData().size(); i++) {
                                urlList.add(photos.getData().get(0).getSubAttachment().getData().get(i).getMedia()
                                        .getImage().getSrc());
                            }
                        }

                        pagerAdapter = new FanPagePhotoAdapter(FanPageLargePicActivity.this, urlList, FanPageLargePicActivity.this);
                        // The counter starts at page 0, shown as "1/N", before the adapter is
                        // attached.
                        pageText.setText(formatPageCount(FanPageLargePicActivity.this, 0, pagerAdapter.getCount()));
                        viewPager.setAdapter(pagerAdapter);

                        progressBar.setVisibility(View.GONE);
                    }
                }));


    }

    @Override
    public void onDestroy() {
        if (viewPager != null) {
            // Pager pages are cleared before super.onDestroy runs.
            viewPager.removeAllViews();
        }

        super.onDestroy();
    }

    /**
     * Converts the zero-based pager position to one-based text; position 2 of 5 pages gives "3/5".
     */
    public static String formatPageCount(FanPageLargePicActivity activity, int currentPage, int pageCount) {
        return (currentPage + 1) + "/" + pageCount;
    }

}
