/*
 * Shows a member card: a themed rounded background behind a front image that opens a barcode
 * dialog when tapped. The front starts as a bundled card bitmap and can be replaced from a
 * drawable resource or from a remote image loaded into imageTarget. A loaded remote image is also
 * saved as PNG to the file named by BrivaNorPrefs, and when a later load fails while offline, that
 * saved file is shown instead. Every card bitmap goes through toRoundedDrawable, so front images
 * share one size and corner radius with the background shape.
 */
package com.torlanix.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.torlanix.R;

import analytics.AnalyticsTracker;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import display.DisplayUtils;
import theme.ThemeManager;

import app.resource.ContextResourceProvider;

import app.util2.ImageLoader;
import app.util2.NetworkUtils;

import app.brivanor.BarCodeDialog;

import brivanor.BrivaNorPrefs;

import app.resources8.StringResourceIds;
import app.resources8.ThemeIds;
import app.resources8.ViewIds;

/**
 * 會員卡畫面
 *
 */
public class MemberCardView extends FrameLayout {

    public ImageView barcodeIcon;
    public ImageView frontImage;
    public ImageView background;
    public RelativeLayout frontLayout;
    public TextView loadingText;

    /**
     * Supplies the file used both to save the last downloaded card and to read it back while
     * offline.
     */
    public BrivaNorPrefs cacheFile = new BrivaNorPrefs();

    public MemberCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.membercard_card_layout, this);

        frontLayout = (RelativeLayout) findViewById(ViewIds.membercard_card_front_layout);
        frontImage = (ImageView) findViewById(ViewIds.membercard_card_front_img);
        barcodeIcon = (ImageView) findViewById(ViewIds.membercard_card_front_barcode_icon);
        loadingText = (TextView) findViewById(ViewIds.membercard_card_front_loading);
        background = (ImageView) findViewById(ViewIds.membercard_card_background);

        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(DisplayUtils.dpToPx(11.0F, getResources().getDisplayMetrics()));
        shape.setColor(ThemeManager.getTheme().getThemeColor(ContextResourceProvider.getInstance().getResources().getColor(R.color.bg_common_pullrefresh), R.color.default_main_theme_color));

        // Same 984x600 as the bitmaps from toRoundedDrawable, so the background and the front
        // share proportions.
        shape.setSize(984, 600); // Fake size
        background.setImageDrawable(shape);

        Bitmap back = BitmapFactory.decodeResource(getResources(), ThemeIds.bg_sidebar_card);
        frontImage.setImageDrawable(toRoundedDrawable(back));

        // The whole front layout, not only the barcode icon, opens the barcode dialog.
        frontLayout.setOnClickListener(barcodeClickListener);
    }

    public OnClickListener barcodeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            AnalyticsTracker.getInstance().trackEventWithLabel(
                    getResources().getString(StringResourceIds.ga_ui_action),
                    getResources().getString(StringResourceIds.ga_member),
                    getResources().getString(StringResourceIds.ga_member_barcode));
            // Casts the context to Activity, so the view must be inflated with an Activity context
            // or this throws ClassCastException.
            new BarCodeDialog().showDialog((Activity) MemberCardView.this.getContext());
        }
    };

    public final RoundedBitmapDrawable toRoundedDrawable(Bitmap bitmap) {
        // Scales to exactly 984x600 whatever the source proportions, without filtering, then
        // rounds the corners by 11dp like the background.
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), Bitmap.createScaledBitmap(bitmap, 984, 600, false));
        drawable.setCornerRadius(DisplayUtils.dpToPx(11.0F, getResources().getDisplayMetrics()));

        return drawable;
    }

    public void setCardImg(int drawableId) {
        Bitmap back = BitmapFactory.decodeResource(getResources(), drawableId);
        frontImage.setImageDrawable(toRoundedDrawable(back));
    }

    public void setEnableClick(boolean clickable) {
        // Disabling the front layout stops taps from opening the barcode dialog.
        frontLayout.setEnabled(clickable);
    }

    public void setCardImg(String url) {
        // The loading text stays visible until imageTarget gets a result.
        this.loadingText.setVisibility(VISIBLE);
        // The url must be given without its scheme: a value starting with two slashes becomes a
        // full https address.
        url = "https:" + url;
        ImageLoader.getInstance(this.getContext()).loadIntoTarget(url, this.imageTarget);
    }

    /**
     * Held in a field, so the same target stays strongly referenced while the load is pending.
     */
    public Target imageTarget = new Target() {
        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            loadingText.setVisibility(GONE);
            // While offline, the last saved card is shown; a missing or undecodable file leaves
            // the current front image in place.
            if (!NetworkUtils.isConnected(getContext())) {
                Bitmap cardImage = null;
                try {
                    cardImage = BitmapFactory.decodeStream(new FileInputStream(cacheFile.getMemberCardImageFile()));
                } catch (FileNotFoundException e1) {
                    e1.printStackTrace();
                }
                if (cardImage != null) {
                    frontImage.setImageDrawable(toRoundedDrawable(cardImage));
                }
                return;
            }

            // Failures while online fall back to the bundled card image.
            Bitmap back = BitmapFactory.decodeResource(getResources(), ThemeIds.bg_sidebar_card);
            frontImage.setImageDrawable(toRoundedDrawable(back));
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            FileOutputStream out = null;

            try {
                // Overwrites the saved card on each load; a write failure is only logged, and the
                // bitmap is still shown.
                out = new FileOutputStream(cacheFile.getMemberCardImageFile());
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            frontImage.setImageDrawable(toRoundedDrawable(bitmap));

            loadingText.setVisibility(GONE);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }
    };
}
