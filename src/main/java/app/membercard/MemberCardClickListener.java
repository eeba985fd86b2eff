/*
 * Click handler that the member card holder creates for one bound view; it keeps only the holder
 * and takes the Context for each navigation from the holder's views.
 */
package app.membercard;

import android.content.Context;
import android.view.View;


import action.ActionHandler;
import app.cache.gh.NavigationHelper;
import app.route.args.CouponRouteFactory;
import navigationactions.WebViewNavigationAction;
import routes.RouteBuildersKt;

public final class MemberCardClickListener implements View.OnClickListener {
    public final int type;
    public final MemberCardViewHolder holder;
    @Override
    public final void onClick(View view) {
        // type 0 opens the loyalty points, any other type opens the favorite store picker
        switch (type) {
            case 0:{
                RouteBuildersKt.memberLoyaltyPointRoute(CouponRouteFactory.INSTANCE).navigate(holder.rootView.getContext(), null);
                return;
            }
            default:{
                // Passing null leaves no location preselected, whereas FavoriteStoreClickListener
                // passes the stored location id; the holder attaches this branch only when no
                // favorite store name is set.
                ActionHandler action = NavigationHelper.createLocationPickup(null);
                Context context = holder.itemView.getContext();
                ((WebViewNavigationAction) action).launch(context);
                return;
            }
        }

    }

    public MemberCardClickListener(MemberCardViewHolder holder, int type) {

        this.type = type;
        this.holder = holder;
    }
}
