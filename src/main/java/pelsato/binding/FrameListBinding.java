/*
 * Inflates and binds a FrameLayout that holds a RecyclerView, an empty-state view and a
 * ProgressBar. The inflate overloads create the layout, optionally add it to a parent, then pass
 * the new view to bind. bind looks up each required child in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a returned binding always has all
 * three views.
 */
package pelsato.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.R;
import com.torlanix.views.TorlanixEmptyView;

public final class FrameListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView cartRecycler;

    @NonNull
    public final TorlanixEmptyView emptyview;

    @NonNull
    public final ProgressBar shoppingCartProgressBar;

    public FrameListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView cartRecycler,
            @NonNull TorlanixEmptyView emptyview, @NonNull ProgressBar shoppingCartProgressBar) {
        this.rootView = rootView;
        this.cartRecycler = cartRecycler;
        this.emptyview = emptyview;
        this.shoppingCartProgressBar = shoppingCartProgressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller must add the root to a hierarchy
     * itself.
     */
    @NonNull
    public static FrameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply layout params;
        // the view is then added explicitly only when requested. With attachToParent true and a
        // null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.trace_salepage_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameListBinding bind(@NonNull View rootView) {
        // id always holds the ID most recently looked up, so the error reports the first missing
        // view; for example, if cart_recycler is found but emptyview is not, id is R.id.emptyview
        // when the nesting falls through.
        int id = R.id.cart_recycler;
        RecyclerView cartRecycler = rootView.findViewById(id);
        if (cartRecycler != null) {
            id = R.id.emptyview;
            TorlanixEmptyView emptyview = rootView.findViewById(id);
            if (emptyview != null) {
                id = R.id.shopping_cart_progress_bar;
                ProgressBar shoppingCartProgressBar = rootView.findViewById(id);
                if (shoppingCartProgressBar != null) {
                    // Reached only when all three lookups succeed; the cast requires the root to
                    // be a FrameLayout.
                    return new FrameListBinding((FrameLayout) rootView, cartRecycler, emptyview,
                            shoppingCartProgressBar);
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message, and
        // throws Resources.NotFoundException if the ID does not exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
