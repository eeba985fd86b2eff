/*
 * Deprecated web fragment for a trade order's detail page. The URL comes from the navigation
 * arguments and the title from resources.
 */
package com.torlanix.web;

import android.os.Bundle;

import com.torlanix.base.router.args.MyTradesDetailFragmentArgs;

import app.resources8.StringResourceIds;

@Deprecated
public class MyTradesOrderDetailFragment extends WebViewWithControlsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URL is read after super.onCreate, unlike its sibling fragments. requireArguments
        // throws IllegalStateException when the fragment has no arguments bundle.
        url = MyTradesDetailFragmentArgs.fromBundle(requireArguments()).getExtraUrl();
        customTitle = getString(StringResourceIds.actionbar_title_trade_detail);
        this.setActionBarTitle(customTitle);
    }
}
