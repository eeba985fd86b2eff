/*
 * A brand banner whose two buttons take listeners from separate listener classes and whose height
 * is derived from its width. openLink routes a link text: first as an in-app deep link, then
 * through ActivityUtils for ref paths and a few listed link prefixes, otherwise in the in-app web
 * view. The activity used for navigation must be supplied through setNavigatorActivity.
 */
package com.torlanix.ui;

import com.torlanix.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import action.ActionHandler;
import app.lifecycle.ModuleHolder;
import app.lifecycle.NavigationRouter;
import app.cache.gh.NavigationHelper;
import app.cache.gh.NotifyMessageParser;
import app.resources8.ViewIds;
import app.route2.DeepLinkRouter;
import theme.ThemeManager;
import colors.ThemeProvider;
import app.ui.ActivityUtils;
import app.ui.widget.ShopBrandFirstClickListener;
import app.ui.widget.ShopBrandSecondClickListener;

public class ShopBrandView extends ConstraintLayout {

    /**
     * Null until setNavigatorActivity runs; openLink passes this value to every navigation call.
     */
    public FragmentActivity navigatorActivity;
    public ShopBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rootView = inflater.inflate(R.layout.shop_brand_layout, this);
        rootView.setBackgroundColor(ThemeManager.getInstance().getMainThemeColor(ThemeProvider.getCurrentTheme(), R.color.default_main_theme_color));
        Button rightTop = rootView.findViewById(ViewIds.brand_link_btn1);
        rightTop.setOnClickListener(new ShopBrandFirstClickListener(this));
        Button rightBottom = rootView.findViewById(ViewIds.brand_link_btn2);
        rightBottom.setOnClickListener(new ShopBrandSecondClickListener(this));
    }

    public FragmentActivity getActivity() {
        return navigatorActivity;
    }

    /**
     * Does nothing when ModuleHolder.module is null. The module must also be a DeepLinkRouter, or
     * the cast throws ClassCastException. A null route from toRouteFromUrl falls through to the
     * text checks.
     */
    public static void openLink(ShopBrandView shopBrandView, String linkText) {
        NavigationRouter router = ModuleHolder.module;
        if (router != null) {
            ActionHandler actionHandler = ((DeepLinkRouter) router).toRouteFromUrl(linkText);
            if (actionHandler != null) {
                actionHandler.handle(shopBrandView.getActivity());
            } else if (NotifyMessageParser.isRefPath(linkText, false)
                    || linkText.contains("http://wasap")
                    || linkText.contains("https://wasap")
                    || linkText.contains("http://m.me")
                    || linkText.contains("https://m.me")) {
                ActivityUtils.openUrl(shopBrandView.getActivity(), linkText);
            } else {
                NavigationHelper.openWebView(shopBrandView.getActivity(), linkText, false);
            }
        }
    }

    /**
     * Ignores the parent's height constraint and sets an exact height of width / 4.740741,
     * rounded. For example, a width of 1080 px gives 227.8, so the height is 228 px.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(widthSize / 4.740741f), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setNavigatorActivity(FragmentActivity activity) {
        this.navigatorActivity = activity;
    }
}
