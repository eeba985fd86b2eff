/*
 * Wraps one progress row of the trades order reminder: a linear root with time, status, message
 * and arrow views. The constructor is private, so a binding comes only from bind or the inflate
 * overloads. Every binding has therefore passed bind's check of the four ids.
 */
package pelsato.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanix.R;

/**
 * View binding for layout trades_order_progress_item: one later step of the trades order
 * reminder's progress.
 */
public final class TradesOrderProgressItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView message;

    @NonNull
    public final View arrow;

    private TradesOrderProgressItemBinding(@NonNull LinearLayout root, @NonNull TextView time,
            @NonNull TextView status, @NonNull TextView message, @NonNull View arrow) {
        this.root = root;
        this.time = time;
        this.status = status;
        this.message = message;
        this.arrow = arrow;
    }

    /**
     * Overrides with the narrower LinearLayout type, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradesOrderProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradesOrderProgressItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. The following addView does the attaching when
        // attachToParent is true, and then a parent is required.
        View root = inflater.inflate(R.layout.trades_order_progress_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradesOrderProgressItemBinding bind(@NonNull View rootView) {
        // Ids are checked in row order (time, status, message, arrow), and id is advanced before
        // each lookup. For example, a layout without the arrow view finds the first three and then
        // throws, naming trades_order_progress_item_arrow.
        int id = R.id.trades_order_progress_item_time;
        TextView time = ViewBindings.findChildViewById(rootView, id);
        if (time != null) {
            id = R.id.trades_order_progress_item_status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status != null) {
                id = R.id.trades_order_progress_item_message;
                TextView message = ViewBindings.findChildViewById(rootView, id);
                if (message != null) {
                    id = R.id.trades_order_progress_item_arrow;
                    View arrow = ViewBindings.findChildViewById(rootView, id);
                    if (arrow != null) {
                        return new TradesOrderProgressItemBinding((LinearLayout) rootView, time, status, message, arrow);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
