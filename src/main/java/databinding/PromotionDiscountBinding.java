/*
 * Gives typed access to the promotion list screen's RecyclerView, empty-state text, progress bar
 * and JalbeVik view. inflate creates the tree and hands it to bind. bind finds the four views by
 * ID and returns a binding only if each one exists; the first absent view ends bind with a
 * NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.R;
import com.torlanix.jalbevik.view.JalbeVik;

/**
 * View binding for layout/promotion_discount_list: the promotion list, its empty text, the
 * spinner and the floating toolbox.
 */
public final class PromotionDiscountBinding implements ViewBinding {

    /**
     * bind casts the passed view to RelativeLayout, so another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final JalbeVik jalbeVik;

    private PromotionDiscountBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyView, @NonNull ProgressBar progressBar, @NonNull JalbeVik jalbeVik) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.progressBar = progressBar;
        this.jalbeVik = jalbeVik;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromotionDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromotionDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; attaching is left to the addView below.
        View root = inflater.inflate(R.layout.promotion_discount_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromotionDiscountBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when an if fails the fall-through code still
        // knows which ID was not found. For example, with the list and empty view present but no
        // progress bar, id holds promotion_discount_progressbar.
        int id = R.id.promotion_discount_recycler_view;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
            id = R.id.promotion_discount_empty_view;
            TextView emptyView = rootView.findViewById(id);
            if (emptyView != null) {
                id = R.id.promotion_discount_progressbar;
                ProgressBar progressBar = rootView.findViewById(id);
                if (progressBar != null) {
                    id = R.id.promotion_discount_floating_toolbox;
                    JalbeVik jalbeVik = rootView.findViewById(id);
                    if (jalbeVik != null) {
                        return new PromotionDiscountBinding((RelativeLayout) rootView, recyclerView, emptyView,
                                progressBar, jalbeVik);
                    }
                }
            }
        }
        // getResourceName renders the ID as package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
