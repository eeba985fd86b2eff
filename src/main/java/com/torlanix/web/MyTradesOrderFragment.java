package com.torlanix.web;

import android.os.Bundle;

import com.torlanix.base.router.args.MyTradesOrderArgs;

import app.api.url.ApiUrls;

/**
 * The trades order list web page; the route's targetUrl, when given, replaces the list url.
 */
public class MyTradesOrderFragment extends WebViewWithControlsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The url is set before super.onCreate reads it.
        String targetUrl = getArguments() != null ? MyTradesOrderArgs.fromBundle(getArguments()).getTargetUrl() : null;
        url = targetUrl != null ? targetUrl : ApiUrls.getTradesOrderListUrl();
        super.onCreate(savedInstanceState);
    }
}
