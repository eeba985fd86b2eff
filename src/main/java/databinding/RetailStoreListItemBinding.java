/*
 * Gives typed access to a store-list row's name, distance and current-store label. inflate builds
 * a row from the layout and hands it to bind. bind checks the three text views in order and
 * returns a binding only when all of them exist; otherwise it throws a NullPointerException that
 * names the first absent ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanix.R;

/**
 * View binding for one row of the delivery store list popup: store name, distance and the
 * current-store label.
 */
public final class RetailStoreListItemBinding implements ViewBinding {

    /**
     * bind casts the passed view to LinearLayout, so another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView storeName;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView currentStoreTitle;

    private RetailStoreListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView storeName,
            @NonNull TextView distance, @NonNull TextView currentStoreTitle) {
        this.rootView = rootView;
        this.storeName = storeName;
        this.distance = distance;
        this.currentStoreTitle = currentStoreTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RetailStoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RetailStoreListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching gives the row layout params from that
        // container, and the row stays detached unless attachToParent asks for the addView below.
        View root = inflater.inflate(R.layout.retail_store_list_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RetailStoreListItemBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up. If distance is absent, the chain falls through with
        // id equal to retail_store_list_item_distance, and the message names it.
        int id = R.id.retail_store_list_item_store_name;
        TextView storeName = rootView.findViewById(id);
        if (storeName != null) {
            id = R.id.retail_store_list_item_distance;
            TextView distance = rootView.findViewById(id);
            if (distance != null) {
                id = R.id.retail_store_list_item_current_store_title;
                TextView currentStoreTitle = rootView.findViewById(id);
                if (currentStoreTitle != null) {
                    return new RetailStoreListItemBinding((LinearLayout) rootView, storeName, distance,
                            currentStoreTitle);
                }
            }
        }
        // getResourceName gives the ID's package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
