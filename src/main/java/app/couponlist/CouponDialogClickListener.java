/*
 * Handles a coupon list dialog button. The constructor's type fixes the action, and the pressed
 * button is ignored. Type 0 opens the default login route, 1 to 3 reload without checking for a
 * pending coupon, and 4 logs the claim-all choice and starts claiming. Any other type logs the
 * "next time" choice and dismisses the dialog.
 */
package app.couponlist;

import android.content.DialogInterface;

import analytics.AnalyticsTracker;
import app.resources2.StringIds;
import app.route.args.CouponRouteFactory;
import com.torlanix.module.coupon.ui.list.CouponListView;

public final class CouponDialogClickListener implements DialogInterface.OnClickListener{
    public final int type;
    public final CouponListView owner;

    public CouponDialogClickListener(CouponListView owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                CouponRouteFactory.routeLoginMainDefault().navigate(owner.getContext(), null);
                break;
            // Types 1 to 3 all reload the list.
            case 1:
                owner.presenter.reloadCoupons(false);
                break;
            case 2:
                owner.presenter.reloadCoupons(false);
                break;
            case 3:
                owner.presenter.reloadCoupons(false);
                break;
            // Sends the claim-all item event first, then calls presenter.showLoading to start the
            // claim.
            case 4:
                AnalyticsTracker.getInstance().sendEvent(owner.getContext().getString(StringIds.fa_claim_all_coupon_popup), null,
                        owner.getContext().getString(StringIds.fa_claim_all_coupon_item),
                        owner.getContext().getString(StringIds.fa_e_coupon_list), null, null);
                owner.presenter.showLoading();
                break;
            // This default branch is the only one that dismisses the dialog itself.
            default:
                AnalyticsTracker.getInstance().sendEvent(owner.getContext().getString(StringIds.fa_claim_all_coupon_popup), null,
                        owner.getContext().getString(StringIds.fa_claim_all_coupon_next_time_item),
                        owner.getContext().getString(StringIds.fa_e_coupon_list), null, null);
                dialog.dismiss();
                break;
        }
    }
}
