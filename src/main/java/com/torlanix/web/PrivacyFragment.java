/*
 * Web fragment for the privacy page. It builds a shop-specific URL, sets the title, and asks a
 * WebViewContentActivity host to show the shopping cart. It also hides the bottom navigation.
 */
package com.torlanix.web;

import android.os.Bundle;


import app.api.url.ApiUrls;
import app.config2.AppConfig;
import app.resources8.BottomNavVisibility;
import app.resources8.StringResourceIds;

public class PrivacyFragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The shop id comes from AppConfig.getMaxRetryCount(). With value 7, the URL ends
        // "/MyAccount/AppPrivacy?shopId=7".
        int shopId = AppConfig.instance.getMaxRetryCount();
        this.url = new StringBuilder("https://").append(ApiUrls.domainProvider.getSubtitle())
                .append("/MyAccount/AppPrivacy?shopId=").append(shopId).toString();
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(StringResourceIds.actionbar_title_privacy));
        // The cart is shown only when the host is a WebViewContentActivity.
        if (getActivity() instanceof WebViewContentActivity) {
            ((WebViewContentActivity) getActivity()).showShoppingCart();
        }

        // Passing false sets the bottom navigation's visibility to hidden for this screen.
        BottomNavVisibility.INSTANCE.updateVisibility(getActivity(), false);
    }
}
