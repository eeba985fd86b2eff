package com.torlanix.web;

import android.os.Bundle;


import app.api.url.ApiUrls;
import app.resources8.StringResourceIds;
import urlbuilder.HostAppender;
import urlbuilder.ShopIdAppender;

public class MyInvoiceBooksFragment extends WebViewWithControlsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        StringBuilder builder = new StringBuilder("https://");
        HostAppender.appendHostAndPath(ApiUrls.domainProvider, builder, "/MyAccount/InvoiceList?&shopId=");
        url = ShopIdAppender.appendShopIdAndBuild(ApiUrls.domainProvider, builder);

        // Runs after url is set so the parent class gets the built address.
        super.onCreate(savedInstanceState);

        customTitle = getString(StringResourceIds.actionbar_title_invoice_book);
        this.setActionBarTitle(customTitle);

    }
}
