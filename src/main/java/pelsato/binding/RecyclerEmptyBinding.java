/*
 * Pairs a RelativeLayout root with a RecyclerView and an empty-state view, both children supplied
 * by the caller. The constructor stores them as given without any lookup, and getRoot returns the
 * root. Showing the list or the empty view is left to the holder of the binding.
 */
package pelsato.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.views.TorlanixEmptyView;

public final class RecyclerEmptyBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TorlanixEmptyView retailStoreSectionListEmptyview;

    /**
     * No check ties the two child views to rootView; the caller is responsible for passing views
     * from the same layout.
     */
    public RecyclerEmptyBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView,
            @NonNull TorlanixEmptyView retailStoreSectionListEmptyview) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.retailStoreSectionListEmptyview = retailStoreSectionListEmptyview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
