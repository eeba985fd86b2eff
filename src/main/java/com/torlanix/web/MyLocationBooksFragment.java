/*
 * Web fragment for the location book page. It takes its URL from ApiUrls before the base onCreate
 * runs, then sets the title.
 */
package com.torlanix.web;

import android.os.Bundle;

import app.api.url.ApiUrls;
import app.resources8.StringResourceIds;

public class MyLocationBooksFragment extends WebViewWithControlsFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the host activity exists and calls the base setupWebView with 150.0F after the
        // base onActivityCreated.
        setupWebView(150.0F);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        url = ApiUrls.getLocationBooksUrl();
        super.onCreate(savedInstanceState);
        customTitle = getString(StringResourceIds.actionbar_title_location_book);
        this.setActionBarTitle(customTitle);
    }
}
