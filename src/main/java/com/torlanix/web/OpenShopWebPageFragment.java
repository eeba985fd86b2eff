/*
 * Web fragment for the open-shop introduction form. It uses a fixed URL with sharing turned off,
 * and sets a header-display cookie once the base onCreate has run.
 */
package com.torlanix.web;

import android.os.Bundle;

import app.api.url.ApiUrls;
import app.config2.AppConfig;
import app.cache.gh.CookieUtils;

public class OpenShopWebPageFragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.url = "https://tw.shopplatform.example/act/openshop/intro.html#form";
        this.shareEnabled = false;
        super.onCreate(savedInstanceState);

        // Sets cookie isDisplayHeader=true for the API base URL, passing the configured app server
        // and path "/".
        CookieUtils.setCookie(ApiUrls.getBaseUrl(), "isDisplayHeader", "true", AppConfig.instance.getAppServer(), "/");
    }
}
