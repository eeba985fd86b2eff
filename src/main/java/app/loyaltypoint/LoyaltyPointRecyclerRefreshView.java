/*
 * On each swipe-to-refresh, the owner's presenter is cast to LoyaltyPointPresenter2 and told to
 * load loyalty points with true.
 */
package app.loyaltypoint;

import android.content.Context;

public class LoyaltyPointRecyclerRefreshView extends LoyaltyPointRefreshView {

    public final MemberLoyaltyPointViewHolder owner;

    public LoyaltyPointRecyclerRefreshView(MemberLoyaltyPointViewHolder owner, Context context) {
        super(context);

        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        ((LoyaltyPointPresenter2)(this.owner.presenter)).loadLoyaltyPoints(true);
    }
}
