/*
 * Refresh view whose swipe gesture casts the owner's presenter to LoyaltyPointPresenter2 and asks
 * it to reload loyalty points with the flag true.
 */
package app.loyaltypoint;

import android.content.Context;

public class LoyaltyPointPullRefreshView extends LoyaltyPointRefreshView {

    public final MemberLoyaltyPointViewHolder owner;

    public LoyaltyPointPullRefreshView(MemberLoyaltyPointViewHolder owner, Context context) {
        super(context);

        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        ((LoyaltyPointPresenter2)(this.owner.presenter)).loadLoyaltyPoints(true);
    }
}
