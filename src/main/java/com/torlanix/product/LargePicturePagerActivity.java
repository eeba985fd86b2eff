/*
 * Full-screen image pager that reads a list of image URLs, an optional start index and an optional
 * PictureDescription from its starting Intent. It shows the images in a ViewPager with an
 * "n/total" counter and, when a description is given, a panel with name, colour-size and the
 * original price struck through beside the discount price. Leaving by back or by onClick returns
 * RESULT_OK with the last shown page under RESULT_EXTRA_PAGE_INDEX. The current page is saved in
 * onSaveInstanceState and restored in onCreate, where a saved page wins over the Intent's start
 * index.
 */
package com.torlanix.product;

import com.torlanix.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.math.BigDecimal;
import java.util.ArrayList;

import fanpage.FanPagePhotoAdapter;
import price.FormattedAmount;
import price.PriceFormatHelper;
import app.resources8.ViewIds;
import truba.touchgallery.NineyiGalleryViewPager;

public class LargePicturePagerActivity extends Activity implements View.OnClickListener {

    /**
     * Result extra holding the zero-based index of the page on screen when the activity closes.
     */
    public static final String RESULT_EXTRA_PAGE_INDEX = "resultExtraPageIndex";
    /**
     * Extras read in onCreate: a string ArrayList of image URLs, a zero-based start index, and a
     * PictureDescription parcelable.
     */
    public static final String EXTRA_IMAGE_URLS = "com.torlanix.product.extra.imageUrls";
    public static final String EXTRA_IMAGE_INDEX = "com.torlanix.product.extra.imageIndex";
    public static final String EXTRA_PICTURE_DESCRIPTION = "com.torlanix.product.extra.pictureDescription";
    private static final String SAVED_STATE_SELECTED_PAGEINDEX = "savedStateSelectedPageIndex";
    /**
     * Set in onCreate and read by the back, click and save-state paths, so none of those may run
     * before onCreate has assigned it.
     */
    public NineyiGalleryViewPager viewPager;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(RESULT_EXTRA_PAGE_INDEX, this.viewPager.getCurrentItem());
        this.setResult(RESULT_OK, intent);
        // super.onBackPressed finishes the activity, so it is skipped when the activity is already
        // closing rather than finishing it a second time.
        if (!this.isFinishing()) {
            super.onBackPressed();
        }
    }

    /**
     * Behaves exactly like back: any click delivered to this activity as a listener returns the
     * current page and closes.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_EXTRA_PAGE_INDEX, this.viewPager.getCurrentItem());
        this.setResult(RESULT_OK, intent);
        if (!this.isFinishing()) {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.large_picture_pager);
        this.viewPager = findViewById(ViewIds.large_picture_pager);

        TextView pageText = findViewById(ViewIds.page_text);
        Intent intent = this.getIntent();
        ArrayList<String> imageUrls = intent.getStringArrayListExtra(EXTRA_IMAGE_URLS);

        if (imageUrls != null) {
            int pageCount = imageUrls.size();

            // With an empty list the counter keeps the layout's own text, yet an empty adapter is
            // still installed below.
            if (pageCount > 0) {
                pageText.setText("1/"+pageCount);
            }

            this.viewPager.setAdapter(new FanPagePhotoAdapter(this, imageUrls, this));
            // The total is fixed when onCreate runs; the counter does not follow later changes to
            // the adapter.
            final int finalPageCount = pageCount;
            // Registered before any setCurrentItem below, so a restored or requested start page
            // also updates the counter.
            this.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Positions are zero-based, so selecting position 2 of 5 shows 3/5.
                    pageText.setText((position+1)+"/"+finalPageCount);
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            /* Next show the image on specific page if the index is assigned. */
            if (savedInstanceState != null) {
                // getInt returns 0 when the key is absent, which lands on the first page.
                int selectedIndex = savedInstanceState.getInt(SAVED_STATE_SELECTED_PAGEINDEX);
                this.viewPager.setCurrentItem(selectedIndex);
            } else {
                int pageIndex = this.getIntent().getIntExtra(EXTRA_IMAGE_INDEX, -1);

                // Index 0 is already the pager's first page and the default -1 marks a missing
                // extra, so only positive values move the pager; ViewPager clamps an index past
                // the last page to the last one.
                if (pageIndex > 0) {
                    this.viewPager.setCurrentItem(pageIndex);
                }
            }
        }

        // Read whether or not URLs were passed, so the panel can appear even without images.
        final PictureDescription pictureDescription = this.getIntent().getParcelableExtra(EXTRA_PICTURE_DESCRIPTION);
        if (pictureDescription != null) {
            // The panel starts hidden and is only shown when a description was passed.
            final View v = this.findViewById(ViewIds.stub_picture_description);
            v.setVisibility(View.VISIBLE);
            ((TextView) v.findViewById(ViewIds.name_result)).setText(pictureDescription.name);
            ((TextView) v.findViewById(ViewIds.colorsize_result)).setText(pictureDescription.colorSize);

            final TextView discountOriginPrice = v.findViewById(ViewIds.price_origin_result);
            // OR-ing in the strike-through flag keeps the TextView's other paint flags.
            discountOriginPrice.setPaintFlags(discountOriginPrice.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
            // Both prices go through PriceFormatHelper and are rendered with withSymbol set before
            // toString; only the original price carries the strike-through.
            FormattedAmount formattedOriginPrice = PriceFormatHelper.format(pictureDescription
                    .originalPrice);
            formattedOriginPrice.withSymbol = true;
            discountOriginPrice.setText(formattedOriginPrice.toString());

            final TextView discountFinalPrice = v.findViewById(ViewIds.price_discount_result);
            FormattedAmount formattedFinalPrice = PriceFormatHelper.format(pictureDescription
                    .discountPrice);
            formattedFinalPrice.withSymbol = true;
            discountFinalPrice.setText(formattedFinalPrice.toString());
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the savedInstanceState branch of onCreate to keep the shown page across
        // recreation, such as a rotation.
        outState.putInt(SAVED_STATE_SELECTED_PAGEINDEX, this.viewPager.getCurrentItem());
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * This class is a Parcelable form of PictureDescription data, which contains descriptions of
     * an image displayed to the user. The data contains name, color-size description string and
     * price information.
     */
    public static final class PictureDescription implements Parcelable {

        public String colorSize;

        public String name;

        /**
         * The ZERO defaults apply only to the no-argument constructor; the Parcel constructor
         * takes whatever was written, and writeValue and readValue also carry null.
         */
        public BigDecimal originalPrice = BigDecimal.ZERO;

        public BigDecimal discountPrice = BigDecimal.ZERO;

        public PictureDescription() {
        }

        /**
         * The parcelable creator.
         */
        public static final Creator<PictureDescription> CREATOR = new Creator<PictureDescription>() {
            public PictureDescription createFromParcel(Parcel in) {
                return new PictureDescription(in);
            }

            public PictureDescription[] newArray(int size) {
                return new PictureDescription[size];
            }
        };

        /**
         * Description of the contents of a Parcelable object to a Parcel.
         */
        @Override
        public int describeContents() {
            // No file descriptors are written, so there are no special contents to flag.
            return 0;
        }

        /**
         * Flatten this object in to a Parcel.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The write order must match the Parcel constructor exactly (colorSize, name,
            // originalPrice, discountPrice); changing one side alone swaps or corrupts fields.
            out.writeString(this.colorSize);
            out.writeString(this.name);
            // BigDecimal has no dedicated Parcel type, so writeValue stores it as a Serializable,
            // which keeps both its value and its scale.
            out.writeValue(this.originalPrice);
            out.writeValue(this.discountPrice);
        }

        /**
         * Initialize a Parcelable instance by reading from a Parcel.
         */
        public PictureDescription(Parcel in) {
            this.colorSize = in.readString();
            this.name = in.readString();
            // The BigDecimal class loader lets readValue resolve the serialized class.
            this.originalPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
            this.discountPrice = (BigDecimal) in.readValue(BigDecimal.class.getClassLoader());
        }
    }
}
