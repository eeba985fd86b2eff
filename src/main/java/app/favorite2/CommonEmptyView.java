/*
 * Provides an empty-state panel: an image, a title, a subtitle and a button, inflated into a
 * vertical LinearLayout with 30dp of side padding and a themed button. When the view comes from
 * XML, optional attributes set the image, texts, button visibility and background. The setter
 * methods later show or reposition these parts. Subclasses must supply getGlobalStyleColor.
 */
package app.favorite2;

import com.torlanix.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;


import display.DisplayUtils;
import theme.ThemeManager;

public abstract class CommonEmptyView extends LinearLayout {

    public ImageView imageView;

    public TextView titleView;

    public TextView subTitleView;

    public TextView button;

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as parent attaches the layout's children here and returns this
        // view, so root below is the panel itself and the padding and lookups apply to it.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.torlanix_empty_view, this);
        setOrientation(VERTICAL);
        // Converts 30dp to pixels with the current display metrics, so the side gap stays the same
        // physical size across screen densities.
        int sidePadding = DisplayUtils.dpToPixel(30f,
                getContext().getResources().getDisplayMetrics());
        root.setPadding(sidePadding, 0, sidePadding, 0);
        imageView = (ImageView) root.findViewById(R.id.torlanix_empty_imgview);
        titleView = (TextView) root.findViewById(R.id.torlanix_empty_big_title);
        subTitleView = (TextView) root.findViewById(R.id.torlanix_empty_small_title);
        button = (TextView) root.findViewById(R.id.torlanix_empty_btn);

        // Applies the theme before any attributes are read, so XML values for the button's text
        // and visibility still apply on top of it.
        ThemeManager.getInstance().applyTheme(button);
        // attrs is null when the view is built in code. In that case the layout's own defaults
        // stay and no background color is set.
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.CommonEmptyView, 0, 0);
            Drawable drawable = typedArray.getDrawable(R.styleable.CommonEmptyView_empty_img);
            String titleText = typedArray.getString(R.styleable.CommonEmptyView_empty_title);
            String subTitleText = typedArray.getString(R.styleable.CommonEmptyView_empty_subtitle);
            String buttonText = typedArray.getString(R.styleable.CommonEmptyView_empty_btn_text);
            // The button stays hidden unless the XML sets the visibility attribute to true.
            boolean buttonVisibility = typedArray.getBoolean(
                    R.styleable.CommonEmptyView_empty_btn_visibility, false);
            // With no background attribute, the panel falls back to the light grey #f0f0f0.
            int backgroundColor = typedArray.getColor(R.styleable.CommonEmptyView_empty_background_color, Color.parseColor("#f0f0f0"));
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            }
            // A missing or empty title hides its view instead of leaving a blank gap. setTitle
            // makes it visible again later. The subtitle below follows the same rule.
            if (TextUtils.isEmpty(titleText)) {
                titleView.setVisibility(GONE);
            } else {
                titleView.setText(titleText);
            }
            if (TextUtils.isEmpty(subTitleText)) {
                subTitleView.setVisibility(GONE);
            } else {
                subTitleView.setText(subTitleText);
            }
            if (buttonVisibility) {
                button.setVisibility(VISIBLE);
            } else {
                button.setVisibility(GONE);
            }
            // The text is set even while the button is hidden; a missing attribute gives null,
            // which leaves the button with no text.
            button.setText(buttonText);
            setBackgroundColor(backgroundColor);
            // Recycles the TypedArray only after every value has been read; it must not be used
            // after this call.
            typedArray.recycle();
        }
    }

    public abstract int getGlobalStyleColor();

    public void hideButton() {
        button.setVisibility(GONE);
    }

    /**
     * Centers the content vertically and clears all image margins. This undoes an earlier
     * setMarginTopWithGravityTop.
     */
    public void centerImage() {
        setGravity(Gravity.CENTER_VERTICAL);
        // The cast assumes the image sits directly in a LinearLayout, as the inflated layout
        // provides.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        imageView.setLayoutParams(params);
    }

    public void setEmptyImage(@DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * top200 is taken as dp and turned into pixels for the image's top margin, while the content
     * is pinned to the top and centered horizontally.
     */
    public void setMarginTopWithGravityTop(int top200) {
        setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.setMargins(0, Math.round(DisplayUtils.dpToPixel(top200, getContext().getResources().getDisplayMetrics())), 0, 0);
        imageView.setLayoutParams(params);
    }

    /**
     * The listener is attached even while the button is GONE; it only fires once the button is
     * visible.
     */
    public void setOnEmptyBtnClickListener(View.OnClickListener onClickListener) {
        button.setOnClickListener(onClickListener);
    }

    /**
     * Also sets the view to VISIBLE, undoing the GONE that an empty XML subtitle caused in the
     * constructor.
     */
    public void setSubTitle(@StringRes int resId) {
        subTitleView.setText(resId);
        subTitleView.setVisibility(VISIBLE);
    }

    /**
     * Also sets the view to VISIBLE, undoing the GONE that an empty XML title caused in the
     * constructor.
     */
    public void setTitle(@StringRes int resId) {
        titleView.setText(resId);
        titleView.setVisibility(VISIBLE);
    }
}
