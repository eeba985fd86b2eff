/*
 * Web fragment for the account's invoice list. It builds the URL from the domain provider's
 * subtitle and description, then sets the action bar title after the base onCreate.
 */
package com.torlanix.web;

import android.os.Bundle;


import app.api.url.ApiUrls;
import app.resources8.StringResourceIds;

public class MyInvoiceBooksFragment extends WebViewWithControlsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        StringBuilder builder = new StringBuilder("https://");
        builder.append(ApiUrls.domainProvider.getSubtitle()).append("/MyAccount/InvoiceList?&shopId=");
        url = builder.append(ApiUrls.domainProvider.getDescription()).toString();

        super.onCreate(savedInstanceState);

        customTitle = getString(StringResourceIds.actionbar_title_invoice_book);
        this.setActionBarTitle(customTitle);

    }
}
