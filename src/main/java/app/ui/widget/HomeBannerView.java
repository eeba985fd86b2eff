/*
 * Banner row with a tag, a title and left and right arrows, all forwarding clicks to a pluggable
 * BannerClickStrategy. The constructor inflates the layout into itself, applies height, gravity,
 * background and padding, wires the arrow listeners and makes the whole row clickable; the setters
 * only restyle or hide the inflated children.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources8.AppContext;
import com.torlanix.R;
import app.resources8.ViewIds;
import display.DisplayUtils;
import homebanner.BannerClickStrategy;

public class HomeBannerView extends RelativeLayout implements View.OnClickListener {

    public TextView tagView;
    public TextView titleView;
    public ImageView leftArrow;
    public ImageView rightArrow;

    public BannerClickStrategy clickStrategy;

    public HomeBannerView(Context context) {
        super(context);
        // attachToRoot true makes the inflated views children of this RelativeLayout, which the
        // findViewById lookups below depend on.
        LayoutInflater.from(getContext()).inflate(R.layout.shop_home_banner, this, true);

        this.setMinimumHeight(DisplayUtils.dpToPx(40.0f, AppContext.getResources().getDisplayMetrics()));
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setBackgroundColor(Color.parseColor("#F5F5F5"));
        this.setPadding(DisplayUtils.dpToPx(10.0f, AppContext.getResources().getDisplayMetrics()), 0, DisplayUtils.dpToPx(16.0f, AppContext.getResources().getDisplayMetrics()), 0);

        tagView = findViewById(ViewIds.left_tag);
        titleView = findViewById(ViewIds.title);
        leftArrow = findViewById(ViewIds.left_arrow);
        // Arrow taps go to their own listeners and reach the strategy's arrow callbacks rather
        // than onBannerClick.
        leftArrow.setOnClickListener(new BannerLeftArrowClickListener(this));
        rightArrow = findViewById(ViewIds.right_arrow);
        rightArrow.setOnClickListener(new BannerRightArrowClickListener(this));

        this.setOnClickListener(this);
    }

    /**
     * Taps anywhere else on the row land here; with no strategy set they are ignored.
     */
    @Override
    public void onClick(View v) {
        if (clickStrategy != null) {
            clickStrategy.onBannerClick();
        }
    }

    public void setClickStrategy(BannerClickStrategy clickStrategy) {
        this.clickStrategy = clickStrategy;
    }

    public void setTagText(String tagText) {
        tagView.setText(tagText);
    }

    public void setTagTextColor(int color) {
        tagView.setTextColor(color);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleTextColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setLeftArrowVisibility(int visibility) {
        leftArrow.setVisibility(visibility);
    }

    public void setRightArrowVisibility(int visibility) {
        rightArrow.setVisibility(visibility);
    }
}
