package com.torlanix.web;

import android.os.Bundle;

import com.torlanix.base.router.args.MyTradesDetailFragmentArgs;

import app.resources8.StringResourceIds;

/**
 * The trade detail web page of the MyTradesDetailV2 route; its url comes from the route's extraUrl.
 */
public class MyTradesOrderDetailV2Fragment extends WebViewWithControlsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = MyTradesDetailFragmentArgs.fromBundle(requireArguments()).getExtraUrl();
        customTitle = getString(StringResourceIds.actionbar_title_trade_detail);
        this.setActionBarTitle(customTitle);
    }
}
