/*
 * The layout, the text view and the parcelled member data are all set up in onCreateView.
 * onActivityCreated sets the action bar title, and onResume writes the benefit text, so the text
 * is set again each time the fragment resumes.
 */
package com.torlanix.brivanor;

import com.torlanix.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.data.model.brivanor.VipMemberDataRoot;

import app.resources8.StringResourceIds;
import app.resources8.ViewIds;

/**
 * Shows the VIP member card benefit text taken from the "BRIVANOR_DATA" argument.
 */
public class BrivanorMemberRightFragment extends ActionBarFragment {

    public TextView benefitText;
    public VipMemberDataRoot memberData;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setActionBarTitle(StringResourceIds.brivanor_memberright);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.brivanor_privacy_layout, container, false);
        benefitText = view.findViewById(ViewIds.brivanor_memberright_privacy);
        // Read here, not in onCreate; onResume always runs after onCreateView, so memberData is
        // set before it is used.
        memberData = getArguments().getParcelable("BRIVANOR_DATA");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every getter in this chain must return non-null, or this throws NullPointerException.
        benefitText.setText(memberData.getDatum().getVipShopMemberCard().getBenefit());
    }
}
