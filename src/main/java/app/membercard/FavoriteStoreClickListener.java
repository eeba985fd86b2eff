/*
 * Handles taps on member card items that need the card's data: the holder supplies the Context to
 * launch from, memberCardData supplies the location id and tier data, and type, fixed at
 * construction, picks the destination.
 */
package app.membercard;

import android.content.Context;
import android.view.View;


import action.ActionHandler;
import app.cache.gh.NavigationHelper;
import app.membercard3.MemberCardData;
import navigationactions.WebViewNavigationAction;

public final class FavoriteStoreClickListener implements View.OnClickListener {
    public final int type;
    public final MemberCardViewHolder holder;
    public final MemberCardData memberCardData;
    @Override
    public final void onClick(View view) {
        // type 0 changes the favorite store, any other type explains the member level
        switch (type) {
            case 0: {
                // The favorite location and its id are dereferenced with no null check, so this
                // branch needs a favorite store to be set; the holder attaches type 0 only after
                // it has seen a non-null location with a non-blank name.
                ActionHandler action = NavigationHelper.createLocationPickup(memberCardData.getVipMemberInfo().getFavoriteLocation().getId().toString());
                Context context = holder.itemView.getContext();
                ((WebViewNavigationAction) action).launch(context);
                return;
            }
            default: {
                NavigationHelper.openMemberLevel(holder.itemView.getContext(), memberCardData.getCrmMemberTier(), memberCardData.getCrmShopMemberCardData(), memberCardData.getMemberTierCalculateDescription());
                return;
            }
        }

    }

    public FavoriteStoreClickListener(MemberCardViewHolder holder, MemberCardData memberCardData, int type) {

        this.type = type;
        this.holder = holder;
        this.memberCardData = memberCardData;
    }
}
