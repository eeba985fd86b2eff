/*
 * Web fragment for the regular-order page. Its URL comes from ApiUrls.
 */
package com.torlanix.web;

import android.os.Bundle;

import app.api.url.ApiUrls;
import app.resources8.StringResourceIds;

public class RegularOrderFragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.url = ApiUrls.getRegularOrderUrl();
        // The title string is fetched before super.onCreate but only applied to the action bar
        // after it.
        this.customTitle = getString(StringResourceIds.brivanor_regular_order);
        super.onCreate(savedInstanceState);
        this.setActionBarTitle(customTitle);
    }
}
