/*
 * Gives typed access to the main-page ad dialog's image, close button and countdown views. inflate
 * builds the tree from the layout and passes it to bind, and callers that already hold an inflated
 * tree may call bind directly. bind finds the five views by ID, checks each in turn, and only then
 * calls the private constructor, so a built instance never holds a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torlanix.R;

/** View binding for layout/dialog_fragment_main_page_ad: the root and the views its callers use. */
public final class DialogFragmentMainPageAdBinding implements ViewBinding {
    /**
     * Root of the dialog layout. bind casts the given view to FrameLayout, so another root type
     * fails with ClassCastException, but only after all five lookups succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final LinearLayout countDownLayout;

    @NonNull
    public final TextView countDownTimeText;

    @NonNull
    public final TextView countDownSecText;

    private DialogFragmentMainPageAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView adImage, @NonNull TextView closeButton, @NonNull LinearLayout countDownLayout, @NonNull TextView countDownTimeText, @NonNull TextView countDownSecText) {
        this.rootView = rootView;
        this.adImage = adImage;
        this.closeButton = closeButton;
        this.countDownLayout = countDownLayout;
        this.countDownTimeText = countDownTimeText;
        this.countDownSecText = countDownSecText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentMainPageAdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentMainPageAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when parent is given: parent only supplies layout params, and
        // the attach happens in the addView below when requested.
        View root = inflater.inflate(R.layout.dialog_fragment_main_page_ad, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static DialogFragmentMainPageAdBinding bind(@NonNull View rootView) {
        // Each lookup is checked before the next, so the first absent view stops the bind. The
        // message uses getResourceName to show the ID's package:type/name rather than its number.
        // The IDs carry a main_page_ad_ prefix that the field names drop.
        ImageView adImage = rootView.findViewById(R.id.main_page_ad_image);
        if (adImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.main_page_ad_image));
        }
        TextView closeButton = rootView.findViewById(R.id.main_page_ad_close_button);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.main_page_ad_close_button));
        }
        LinearLayout countDownLayout = rootView.findViewById(R.id.main_page_ad_count_down_layout);
        if (countDownLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.main_page_ad_count_down_layout));
        }
        TextView countDownTimeText = rootView.findViewById(R.id.main_page_ad_count_down_time_text);
        if (countDownTimeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.main_page_ad_count_down_time_text));
        }
        TextView countDownSecText = rootView.findViewById(R.id.main_page_ad_count_down_sec_text);
        if (countDownSecText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.main_page_ad_count_down_sec_text));
        }
        // Reached only after all five lookups return views; findViewById matches rootView itself
        // as well as its descendants.
        return new DialogFragmentMainPageAdBinding((FrameLayout) rootView, adImage, closeButton, countDownLayout, countDownTimeText, countDownSecText);
    }
}
