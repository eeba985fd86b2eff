/*
 * On a click of any dialog button, resets the store obtained from ForceLogoutHelper and then opens
 * the default login route with the helper's context.
 */
package app.announcement;

import android.content.DialogInterface;

import app.route.args.CouponRouteFactory;

public class DialogConfirmListener implements DialogInterface.OnClickListener {

    public final ForceLogoutHelper owner;

    public DialogConfirmListener(ForceLogoutHelper forceLogoutHelper) {
        this.owner = forceLogoutHelper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.owner.getStore().reset();
        CouponRouteFactory.routeLoginMainDefault().navigate(this.owner.getContext(), null);
    }
}
