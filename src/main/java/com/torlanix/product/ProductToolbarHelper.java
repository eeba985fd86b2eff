/*
 * Sets the activity's toolbar up as its action bar with an image centred as the custom view, then
 * recolours it as a scroll progress value changes. The constructor must run first: it installs the
 * toolbar, hides the image with alpha 0 and sets the two-layer back icon that applyScrollProgress
 * later casts and tints. From one progress value, applyScrollProgress drives the image alpha, the
 * toolbar background and title colour, the back button's circle and any views in colorViews.
 * loadImage fills the image unless AdultCensorPrefs asks for censoring.
 */
package com.torlanix.product;

import com.torlanix.R;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import colors.ColorBlend;
import colors.ThemeProvider;
import app.common.AdultCensorPrefs;
import viewutil.RankIconBinder;
import app.menu3.ShareMenuItemView;
import display.DisplayUtils;
import theme.ThemeManager;
import app.util2.ImageLoader;

/**
 * 负责toolbar滑动效果：
 * 1.改变图片透明度；2.toolbar颜色变化
 *
 */
public class ProductToolbarHelper {

    public boolean tinted;

    public ImageView imageView;

    public AppCompatActivity activity;

    public Toolbar toolbar;

    /**
     * Not set by this class; while it is null, applyScrollProgress skips recolouring these views.
     */
    public ShareMenuItemView colorViews;

    public ProductToolbarHelper(AppCompatActivity activity, Toolbar toolbar,
                                ImageView defaultIcon, boolean tinted,
                                View.OnClickListener listener) {
        this.tinted = tinted;

        this.imageView = defaultIcon;
        // Starts fully transparent, so the image appears only as scroll progress rises.
        imageView.setImageAlpha(0);

        this.activity = activity;
        this.toolbar = toolbar;

        // With a null toolbar the action bar is left untouched.
        if(toolbar != null){
            activity.setSupportActionBar(toolbar);

            toolbar.setNavigationOnClickListener(listener);

            // Title and home icon are hidden while the up arrow and custom view are enabled, so
            // the bar shows only the navigation button and the centred image.
            activity.getSupportActionBar().setTitle("");
            activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setDisplayShowCustomEnabled(true);

            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar
                    .LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity
                    .CENTER);
            // 6dp converted to pixels for this screen, used as the top and bottom margin around
            // the image.
            int margin = DisplayUtils.dpToPx(6, activity.getResources().getDisplayMetrics());
            layoutParams.setMargins(0, margin, 0, margin);
            activity.getSupportActionBar().setCustomView(imageView, layoutParams);
            // The round back button whose two layers applyScrollProgress colours (the base activity and the home-as-up set their own).
            toolbar.setNavigationIcon(R.drawable.btn_navi_back);
        }
    }

    /**
     * percent is meant to run from 0 to 1 because it is scaled straight to an image alpha: 0.5
     * gives (int) 127.5 = 127 and 1 gives 255. Theme colours are fetched again on every call, so a
     * theme change shows on the next scroll.
     */
    public void applyScrollProgress(float percent) {
        int backgroundColor = ThemeManager.getInstance().getColor(activity.getResources().getColor(R.color.bg_item_navi),
                        R.color.default_main_theme_color_darken);
        int themeColor = ThemeManager.getInstance().mainThemeColor(ThemeProvider.mainColor(),R.color.default_main_theme_color);
        if (colorViews != null) {
            for (View view : colorViews.getViews()) {
                // A null entry makes the whole colorViews view take percent as its alpha instead
                // of recolouring anything.
                if (view == null) {
                    colorViews.setAlpha(percent);
                    continue;
                }

                // mutate gives this view its own drawable state, so the colour does not leak to
                // other views sharing the background; the background must be a GradientDrawable or
                // the cast throws.
                GradientDrawable drawable = (GradientDrawable) view.getBackground()
                        .mutate();
                drawable.setColor(ColorBlend.blend(percent,backgroundColor,themeColor));
            }
            //透明度变化
            imageView.setImageAlpha((int) (percent * 255));
        }

        int itemNaviTextColor = ThemeProvider.naviTextColor();
        Drawable navigationIcon = toolbar.getNavigationIcon();
        GradientDrawable backgroundColorTopRight;
        Drawable backIcon;
        // Layer 0 must be a GradientDrawable and layer 1 the back glyph; replacing the navigation
        // icon with anything else makes these casts throw.
        if(tinted) {
            backgroundColorTopRight = (GradientDrawable) ((LayerDrawable)navigationIcon)
                    .getDrawable(0);
            backIcon = ((LayerDrawable) navigationIcon).getDrawable(1);
        }else{
            backgroundColorTopRight = (GradientDrawable) ((LayerDrawable)navigationIcon)
                    .getDrawable(0);
            backIcon = ((LayerDrawable) navigationIcon).getDrawable(1);
        }

        backgroundColorTopRight.setColor(ColorBlend.blend(percent,backgroundColor,themeColor));
        // The back icon takes the sub-theme colour.
        backIcon.setTint(ThemeManager.getInstance().subThemeColor(ThemeProvider.subColor(),R.color.default_sub_theme_color));

        // The background uses the main theme colour and the title the navigation text colour, each
        // passed with percent to ColorBlend.withAlpha.
        toolbar.setBackgroundColor(ColorBlend.withAlpha(percent, ThemeManager.getInstance()
                .mainThemeColor(ThemeProvider.mainColor(), R.color.default_main_theme_color)));
        toolbar.setTitleTextColor(ColorBlend.withAlpha(percent, itemNaviTextColor));
        imageView.setImageAlpha((int) (percent * 255));
    }

    public void loadImage(ImageLoader imageLoader, final String url) {
        if (AdultCensorPrefs.instance.shouldCensor()) {
            // INVISIBLE keeps the image's layout space so the toolbar does not shift, and no load
            // is started.
            imageView.setVisibility(View.INVISIBLE);
        }else{
            imageLoader.loadImageWithDefault(url,imageView);
            // Being visible is not the same as being seen: the alpha still follows the last scroll
            // progress, which is 0 before any scroll.
            imageView.setVisibility(View.VISIBLE);
        }

    }

}
