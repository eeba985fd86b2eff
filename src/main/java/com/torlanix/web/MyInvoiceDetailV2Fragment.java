/*
 * Web fragment for one invoice's details. It does not set a URL itself; it only sets the action
 * bar title after the base onCreate has run.
 */
package com.torlanix.web;

import android.os.Bundle;

import app.resources8.StringResourceIds;

public class MyInvoiceDetailV2Fragment extends WebViewWithControlsFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customTitle = getString(StringResourceIds.actionbar_title_invoice_detail);
        this.setActionBarTitle(customTitle);
    }
}
