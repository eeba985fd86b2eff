/*
 * Web fragment for the customer service centre page. The URL is set before the base onCreate, and
 * the title is set after it.
 */
package com.torlanix.web;

import android.os.Bundle;

import app.api.url.ApiUrls;
import app.resources8.StringResourceIds;

public class QuestionFragment extends WebViewWithControlsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        url = ApiUrls.getCustomerServiceCenterUrl();
        super.onCreate(savedInstanceState);
        customTitle = getString(StringResourceIds.actionbar_title_question);
        this.setActionBarTitle(customTitle);
    }
}
