/*
 * Web fragment showing a fixed Facebook page. The URL, custom title and options-menu flag are set
 * before the base onCreate runs. The fragment asks its host activity to show the action menu, and
 * it logs an analytics view on each resume.
 */
package com.torlanix.web;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import analytics.AnalyticsTracker;

import app.resources8.StringResourceIds;

public class FanPageWebFragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.url = "https://www.facebook.com/";
        customTitle = getString(StringResourceIds.sidebar_fanpage);
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The action menu is only requested when the host is a WebViewContentActivity; under any
        // other host this callback does nothing.
        if (getActivity() instanceof WebViewContentActivity) {
            ((WebViewContentActivity) getActivity()).showActionMenu(true, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logging only happens when the fragment has no parent fragment, so an embedded copy does
        // not log a view.
        if (this.getParentFragment() == null) {
            AnalyticsTracker.getInstance()
                    .logView(getString(StringResourceIds.fa_fan_page),
                            null, null, false);
        }
    }
}
