/*
 * Handles both buttons of the present-status dialog, chosen by kind. Kind 0 first navigates to the
 * BrivaNor setting route, then both kinds show the login toast and finish the activity. Any other
 * kind does nothing.
 */
package app.brivanor;

import android.content.DialogInterface;

import com.torlanix.brivanor.BrivanorSettingFragment;

import app.route.args.CouponRouteFactory;
import router2.BrivaNorRoutesKt;

public final class SettingDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final PresentStatusCallback holder;

    public SettingDialogClickListener(PresentStatusCallback holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                PresentStatusCallback holder = this.holder;
                // The route is started from the fragment's activity before that same activity is
                // finished.
                BrivaNorRoutesKt
                        .openBrivaNorSetting(CouponRouteFactory.instance)
                        .navigate(holder.fragment.getActivity(), null);
                BrivanorSettingFragment.showLoginSuccessToast(holder.fragment);
                holder.fragment.getActivity().finish();
                break;
            case 1:
                // Reuses the local holder declared in case 0, which shares the switch's scope.
                holder = this.holder;
                BrivanorSettingFragment.showLoginSuccessToast(holder.fragment);
                holder.fragment.getActivity().finish();
                break;
            default:
        }
    }
}
