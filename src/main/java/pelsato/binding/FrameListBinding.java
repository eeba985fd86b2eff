package pelsato.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.views.TorlanixEmptyView;

/**
 * View binding for a cart list with an empty view and a progress bar under a FrameLayout.
 */
public final class FrameListBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView cartRecycler;

    @NonNull
    public final TorlanixEmptyView emptyview;

    @NonNull
    public final ProgressBar shoppingCartProgressBar;

    /**
     * All four views must be non-null; this constructor stores them without checking.
     */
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

}
