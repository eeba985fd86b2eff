/*
 * Gives typed access to the point list screen's refresh wrapper, list and bottom button area.
 * inflate builds the tree and hands it to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind finds four views by ID and throws on the first one absent; otherwise it
 * calls the private constructor, so all public fields of an instance are non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.torlanix.R;

/** View binding for layout/mypoint_recycleview_layout: the root and the views its callers use. */
public final class MypointRecycleviewLayoutBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout, so a layout with another root type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshLayout ptrLayout;

    @NonNull
    public final RecyclerView mypointRecyclerview;

    @NonNull
    public final LinearLayout rewardBottomButtonLayout;

    @NonNull
    public final TextView bottomText;

    private MypointRecycleviewLayoutBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout ptrLayout, @NonNull RecyclerView mypointRecyclerview, @NonNull LinearLayout rewardBottomButtonLayout, @NonNull TextView bottomText) {
        this.rootView = rootView;
        this.ptrLayout = ptrLayout;
        this.mypointRecyclerview = mypointRecyclerview;
        this.rewardBottomButtonLayout = rewardBottomButtonLayout;
        this.bottomText = bottomText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MypointRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MypointRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Giving parent lets LayoutInflater derive the root's layout params from it, while
        // attachToRoot false leaves attaching to the addView below.
        View root = inflater.inflate(R.layout.mypoint_recycleview_layout, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static MypointRecycleviewLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in field order and the first null throws, naming the ID through
        // getResourceName. So a layout lacking both ptr_layout and bottom_text reports ptr_layout.
        SwipeRefreshLayout ptrLayout = rootView.findViewById(R.id.ptr_layout);
        if (ptrLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ptr_layout));
        }
        RecyclerView mypointRecyclerview = rootView.findViewById(R.id.mypoint_recyclerview);
        if (mypointRecyclerview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mypoint_recyclerview));
        }
        LinearLayout rewardBottomButtonLayout = rootView.findViewById(R.id.reward_bottom_button_layout);
        if (rewardBottomButtonLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.reward_bottom_button_layout));
        }
        TextView bottomText = rootView.findViewById(R.id.bottom_text);
        if (bottomText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bottom_text));
        }
        // Reached only when every lookup found its view.
        return new MypointRecycleviewLayoutBinding((LinearLayout) rootView, ptrLayout, mypointRecyclerview, rewardBottomButtonLayout, bottomText);
    }
}
