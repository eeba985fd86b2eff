/*
 * Gives typed access to the price hint's amount and title text views and to its root layout.
 * inflate builds the tree and hands it to bind. bind checks the two text views and builds the
 * binding only when both exist; otherwise it throws a NullPointerException naming the first absent
 * one.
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

/** View binding for the shopping price hint (layout/shopping_price_hint_layout): the cart amount and its service title. */
public final class ShoppingPriceHintLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView serviceShoppingPrice;

    @NonNull
    public final TextView serviceShoppingTitle;

    /**
     * Not looked up by ID: bind sets it to the root view itself, so this field and getRoot return
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout shoppingPriceRoot;

    private ShoppingPriceHintLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView serviceShoppingPrice,
            @NonNull TextView serviceShoppingTitle, @NonNull LinearLayout shoppingPriceRoot) {
        this.rootView = rootView;
        this.serviceShoppingPrice = serviceShoppingPrice;
        this.serviceShoppingTitle = serviceShoppingTitle;
        this.shoppingPriceRoot = shoppingPriceRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShoppingPriceHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShoppingPriceHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; attaching is done below when asked.
        View root = inflater.inflate(R.layout.shopping_price_hint_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShoppingPriceHintLayoutBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up, so when service_shopping_title is absent the
        // fall-through names that ID rather than the price view's.
        int id = R.id.service_shopping_price;
        TextView serviceShoppingPrice = rootView.findViewById(id);
        if (serviceShoppingPrice != null) {
            id = R.id.service_shopping_title;
            TextView serviceShoppingTitle = rootView.findViewById(id);
            if (serviceShoppingTitle != null) {
                // This cast has no ID check, so a root that is not a LinearLayout fails here with
                // ClassCastException.
                LinearLayout shoppingPriceRoot = (LinearLayout) rootView;
                return new ShoppingPriceHintLayoutBinding((LinearLayout) rootView, serviceShoppingPrice,
                        serviceShoppingTitle, shoppingPriceRoot);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
