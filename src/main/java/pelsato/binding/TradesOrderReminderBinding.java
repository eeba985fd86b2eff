/*
 * Inflates or wraps the trades order reminder layout and looks up its fifteen child views by id,
 * keeping each in a final field. Both inflate overloads end in bind. bind gathers the views into
 * an array in the same order as its id list, and the private constructor reads that array by
 * index, so the two orders must stay in step. Nothing is shared between bindings.
 */
package pelsato.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanix.R;

/**
 * View binding for layout trades_order_reminder: the collapsed bar and the expanded panel of the
 * trades order reminder.
 */
public final class TradesOrderReminderBinding implements ViewBinding {

    /**
     * The view bind was given, returned as is by getRoot.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final View collapsedPanel;

    @NonNull
    public final TextView collapsedTitle;

    @NonNull
    public final View expandedPanel;

    @NonNull
    public final View headerContent;

    @NonNull
    public final TextView expandedTitle;

    @NonNull
    public final TextView shopNameAndStatusText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView actionIcon;

    @NonNull
    public final TextView shopNameText;

    @NonNull
    public final TextView reasonText;

    @NonNull
    public final TextView firstProgressTime;

    @NonNull
    public final TextView firstProgressStatus;

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final Button orderListButton;

    @NonNull
    public final Button confirmButton;

    /**
     * Index k of views holds the view found for the k-th id in bind, e.g. views[7] is the view
     * with the action icon id. Reordering either list without the other casts the wrong view or
     * throws ClassCastException.
     */
    private TradesOrderReminderBinding(@NonNull FrameLayout root, @NonNull View[] views) {
        this.root = root;
        this.collapsedPanel = (View) views[0];
        this.collapsedTitle = (TextView) views[1];
        this.expandedPanel = (View) views[2];
        this.headerContent = (View) views[3];
        this.expandedTitle = (TextView) views[4];
        this.shopNameAndStatusText = (TextView) views[5];
        this.messageText = (TextView) views[6];
        this.actionIcon = (TextView) views[7];
        this.shopNameText = (TextView) views[8];
        this.reasonText = (TextView) views[9];
        this.firstProgressTime = (TextView) views[10];
        this.firstProgressStatus = (TextView) views[11];
        this.progressContainer = (LinearLayout) views[12];
        this.orderListButton = (Button) views[13];
        this.confirmButton = (Button) views[14];
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradesOrderReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradesOrderReminderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout params of parent still apply, then adds the
        // view only when asked. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.trades_order_reminder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradesOrderReminderBinding bind(@NonNull View rootView) {
        // The order here fixes the index each view takes in the array the constructor reads.
        int[] ids = {
                R.id.trades_order_reminder_collapsed_panel,
                R.id.trades_order_reminder_collapsed_title,
                R.id.trades_order_reminder_expanded_panel,
                R.id.trades_order_reminder_header_content,
                R.id.trades_order_reminder_expanded_title,
                R.id.trades_order_reminder_shop_name_and_status,
                R.id.trades_order_reminder_message,
                R.id.trades_order_reminder_action_icon,
                R.id.trades_order_reminder_shop_name,
                R.id.trades_order_reminder_reason,
                R.id.trades_order_reminder_first_progress_time,
                R.id.trades_order_reminder_first_progress_status,
                R.id.trades_order_reminder_progress_container,
                R.id.trades_order_reminder_order_list_button,
                R.id.trades_order_reminder_confirm_button
        };
        View[] views = new View[ids.length];
        // Stops at the first id with no matching view and names it by resource name in the
        // exception, so a layout missing any of the fifteen views never yields a binding.
        for (int k = 0; k < ids.length; k++) {
            views[k] = ViewBindings.findChildViewById(rootView, ids[k]);
            if (views[k] == null) {
                String missingId = rootView.getResources().getResourceName(ids[k]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root view must be a FrameLayout, or the cast throws.
        return new TradesOrderReminderBinding((FrameLayout) rootView, views);
    }
}
