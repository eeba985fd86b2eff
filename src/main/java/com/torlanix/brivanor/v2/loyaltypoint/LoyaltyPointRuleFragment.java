/*
 * A web view screen with controls whose only addition is that, once the base creation has run, it
 * titles the action bar with the loyalty point instruction string.
 */
package com.torlanix.brivanor.v2.loyaltypoint;

import android.os.Bundle;

import com.torlanix.web.WebViewWithControlsFragment;

import app.resources8.StringResourceIds;

public class LoyaltyPointRuleFragment extends WebViewWithControlsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        customTitle = getString(StringResourceIds.actionbar_title_loyalty_point_instruction);
        setActionBarTitle(customTitle);
    }
}
