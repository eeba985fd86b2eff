/*
 * Groups a ConstraintLayout root with a RecyclerView, an empty-state view and a ProgressBar that
 * share that root. Nothing is looked up here: the constructor only stores the views it receives,
 * and getRoot returns the root. Which of the three children is visible at a time is left to the
 * code that holds the binding.
 */
package pelsato.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.views.TorlanixEmptyView;

public final class EmptyListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TorlanixEmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerLayout;

    @NonNull
    public final ProgressBar shoppingCategoryProgressBar;

    public EmptyListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TorlanixEmptyView emptyView, @NonNull RecyclerView recyclerLayout,
            @NonNull ProgressBar shoppingCategoryProgressBar) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerLayout = recyclerLayout;
        this.shoppingCategoryProgressBar = shoppingCategoryProgressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
