/*
 * Wraps a ConstraintLayout root; the constructor takes a RecyclerView, an empty-state view, a
 * ProgressBar and a SwipeRefreshLayout too, and getRoot returns the root.
 */
package pelsato.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.views.TorlanixEmptyView;

public final class SwipeRefreshBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only rootView is stored; the other four arguments have no fields, so the binding exposes
     * nothing but the root.
     */
    public SwipeRefreshBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TorlanixEmptyView rlEmptyView,
            @NonNull ProgressBar serviceListProgressBar,
            @NonNull SwipeRefreshLayout swipeRefreshView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
