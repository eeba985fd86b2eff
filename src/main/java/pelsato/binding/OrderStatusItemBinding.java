/*
 * Binds one order-status row: a LinearLayout with a count TextView and a label TextView. bind
 * looks up the count first, then the label, and throws a NullPointerException naming the first one
 * absent, so a returned binding has both views. DashboardBinding holds three of these, one per
 * status row.
 */
package pelsato.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.ViewIds;

public final class OrderStatusItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView dashboardOrderStatusItemCount;

    @NonNull
    public final TextView dashboardOrderStatusItemText;

    public OrderStatusItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dashboardOrderStatusItemCount,
            @NonNull TextView dashboardOrderStatusItemText) {
        this.rootView = rootView;
        this.dashboardOrderStatusItemCount = dashboardOrderStatusItemCount;
        this.dashboardOrderStatusItemText = dashboardOrderStatusItemText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderStatusItemBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById returns null when no matching child exists, which is why
        // each result is checked before moving on.
        int id = ViewIds.dashboard_order_status_item_count;
        TextView dashboardOrderStatusItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dashboardOrderStatusItemCount != null) {
            // id is reassigned before each lookup so that, if this one fails, the message after
            // the nested checks names dashboard_order_status_item_text rather than the count view.
            id = ViewIds.dashboard_order_status_item_text;
            TextView dashboardOrderStatusItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dashboardOrderStatusItemText != null) {
                // The cast requires the row root to be a LinearLayout; any other type throws
                // ClassCastException.
                return new OrderStatusItemBinding((LinearLayout) rootView, dashboardOrderStatusItemCount, dashboardOrderStatusItemText);
            }
        }
        // Only reached when a lookup returned null; getResourceName turns the stored numeric ID
        // into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
