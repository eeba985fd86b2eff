/*
 * Turns the px_telre_mex_fragment layout into a binding of its root group and four views: refresh,
 * list, empty and progress. Inflating goes through bind, which checks the four ids in turn and
 * throws on the first one missing. A returned binding therefore always has every field set.
 */
package pelsato.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanix.R;
import com.torlanix.views.TorlanixEmptyView;

/**
 * View binding for px_telre_mex_fragment: one service's sale page list with its refresh, empty and
 * loading views.
 */
public final class PxTelreMexFragmentBinding implements ViewBinding {

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TorlanixEmptyView emptyView;

    @NonNull
    public final ProgressBar progressBar;

    public PxTelreMexFragmentBinding(@NonNull ViewGroup rootView, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull RecyclerView recyclerView, @NonNull TorlanixEmptyView emptyView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PxTelreMexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PxTelreMexFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply the root's layout
        // params. The addView below attaches the root only when asked, and that needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.px_telre_mex_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PxTelreMexFragmentBinding bind(@NonNull View rootView) {
        int id = R.id.swipe_refresh;
        // findChildViewById searches the root's children and their descendants but never the root
        // itself, so these ids must sit below the root.
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefresh != null) {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.empty_view;
                TorlanixEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
                if (emptyView != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        return new PxTelreMexFragmentBinding((ViewGroup) rootView, swipeRefresh, recyclerView,
                                emptyView, progressBar);
                    }
                }
            }
        }
        // This line is reached with id still set to the first lookup that came back null, and its
        // resource name goes into the message. For example, a missing recycler_view reports that
        // id even though swipe_refresh was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
