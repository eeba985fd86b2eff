/*
 * Opens the card-description page for a tier when its detail text is tapped. onClick reads the
 * HTML description from the fragment's memberCardInfo and packs it into a Bundle with the
 * description type and the tier's card name. It then launches MemberLevelDescriptionFragment
 * through a ContentFragmentNavigationAction.
 */
package com.torlanix.brivanor.v2.level;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.data.model.brivanor.CrmMemberTier;

import navigationactions.ContentFragmentNavigationAction;

public class CardDescriptionClickListener implements View.OnClickListener {
    public final MemberLevelFragment fragment;
    public final CrmMemberTier tier;

    public CardDescriptionClickListener(final MemberLevelFragment memberLevelFragment, CrmMemberTier tier) {
        this.fragment = memberLevelFragment;
        this.tier = tier;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // memberCardInfo is assigned in the fragment's onResume before this listener is attached,
        // so it is already set when a click arrives.
        String cardDesc = fragment.memberCardInfo.Description;

        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("DescType", MemberLevelDescriptionFragment.DescType.CardDesc.toString()), new kotlin.Pair<>("MemberCardName", tier.MemberCardName));
        bundle.putString("com.torlanix.extra.html", cardDesc);
        bundle.putBoolean("com.torlanix.extra.ismodifytitle", false);

        ContentFragmentNavigationAction navigationAction = ContentFragmentNavigationAction.create(MemberLevelDescriptionFragment.class);
        navigationAction.extras = bundle;
        navigationAction.launch(activity);
    }

}
