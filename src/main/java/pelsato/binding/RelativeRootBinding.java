/*
 * Binds a RelativeLayout root to the RecyclerView found by reward_detail_recyclerview, failing
 * fast if that view is absent.
 */
package pelsato.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.R;

/**
 * Binding of reward_gift_list_recycleview_layout: the root and its gift RecyclerView.
 */
public final class RelativeRootBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Named after the layout id rather than the constructor's recyclerView parameter it is copied
     * from.
     */
    @NonNull
    public final RecyclerView rewardDetailRecyclerview;

    public RelativeRootBinding(@NonNull RelativeLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.rewardDetailRecyclerview = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RelativeRootBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.reward_detail_recyclerview);
        if (recyclerView == null) {
            // The message spells out the id name directly instead of resolving it through
            // getResourceName.
            throw new NullPointerException("Missing required view with ID: reward_detail_recyclerview");
        }
        // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
        return new RelativeRootBinding((RelativeLayout) rootView, recyclerView);
    }
}
