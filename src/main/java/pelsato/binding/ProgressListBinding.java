/*
 * Binds a ConstraintLayout root holding a close IconTextView, two Groups, a title, an image, a
 * ProgressBar, a list layout and a RecyclerView. bind looks up twelve children in a fixed order,
 * throws NullPointerException with the resource name of the first one missing, and builds the
 * binding only when every lookup succeeded. Eight of the children become fields; the other four
 * must still exist for bind to succeed.
 */
package pelsato.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.R;
import com.torlanix.base.views.custom.IconTextView;

public final class ProgressListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final IconTextView iconText;

    /**
     * A Group sets visibility on every view it references, so toggling headerGroup shows or hides
     * the header views together.
     */
    @NonNull
    public final Group headerGroup;

    @NonNull
    public final TextView titleText;

    /**
     * Like headerGroup, this Group drives the visibility of the views it references as one unit.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ImageView imageView;

    /**
     * Found by the progressbar id, the eighth lookup in bind.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout listLayout;

    /**
     * The list's RecyclerView; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes thirteen arguments in the same order bind looks them up; subtitleText, countText,
     * badgeIcon and footerText are required here but have no field.
     */
    public ProgressListBinding(@NonNull ConstraintLayout root, @NonNull IconTextView iconText,
            @NonNull Group headerGroup, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull Group contentGroup, @NonNull ImageView imageView, @NonNull TextView countText,
            @NonNull ProgressBar progressBar, @NonNull IconTextView badgeIcon,
            @NonNull ConstraintLayout listLayout, @NonNull RecyclerView recyclerView,
            @NonNull TextView footerText) {
        this.root = root;
        this.iconText = iconText;
        this.headerGroup = headerGroup;
        this.titleText = titleText;
        this.contentGroup = contentGroup;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Binds layout/retail_store_list_bottom_sheet_dialog; throws NullPointerException naming the
     * first view the layout lacks.
     */
    @NonNull
    public static ProgressListBinding bind(@NonNull View rootView) {
        // Each check stops at the first missing view, so the reported id depends on this order: if
        // both the title and the footer are absent, the message names the title.
        IconTextView iconText = rootView.findViewById(R.id.retail_store_list_bottom_sheet_close);
        if (iconText == null) {
            // getResourceName gives the full name of the id, in the form package:id/entry, which
            // is what the message shows.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retail_store_list_bottom_sheet_close));
        }
        Group headerGroup = rootView.findViewById(R.id.retail_store_list_bottom_sheet_header_group);
        if (headerGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retail_store_list_bottom_sheet_header_group));
        }
        TextView titleText = rootView.findViewById(R.id.retail_store_list_bottom_sheet_title);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retail_store_list_bottom_sheet_title));
        }
        TextView subtitleText = rootView.findViewById(R.id.retail_store_list_bottom_sheet_subtitle);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retail_store_list_bottom_sheet_subtitle));
        }
        Group contentGroup = rootView.findViewById(R.id.retail_store_list_bottom_sheet_content_group);
        if (contentGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retail_store_list_bottom_sheet_content_group));
        }
        ImageView imageView = rootView.findViewById(R.id.retail_store_list_bottom_sheet_image);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retail_store_list_bottom_sheet_image));
        }
        TextView countText = rootView.findViewById(R.id.retail_store_list_bottom_sheet_count);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retail_store_list_bottom_sheet_count));
        }
        // Reached only after the seven lookups above succeeded.
        ProgressBar progressBar = rootView.findViewById(R.id.retail_store_list_bottom_sheet_progressbar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retail_store_list_bottom_sheet_progressbar));
        }
        // badgeIcon is an IconTextView, the same type as the close view looked up first.
        IconTextView badgeIcon = rootView.findViewById(R.id.retail_store_list_bottom_sheet_badge);
        if (badgeIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retail_store_list_bottom_sheet_badge));
        }
        ConstraintLayout listLayout = rootView.findViewById(R.id.retail_store_list_bottom_sheet_list_layout);
        if (listLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retail_store_list_bottom_sheet_list_layout));
        }
        RecyclerView recyclerView = rootView.findViewById(R.id.retail_store_list_bottom_sheet_recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retail_store_list_bottom_sheet_recycler_view));
        }
        // Last of the twelve lookups; the footer has no field, but its absence still aborts bind.
        TextView footerText = rootView.findViewById(R.id.retail_store_list_bottom_sheet_footer);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retail_store_list_bottom_sheet_footer));
        }
        // All twelve views are non-null here; casting the root throws ClassCastException if the
        // layout root is not a ConstraintLayout.
        return new ProgressListBinding((ConstraintLayout) rootView, iconText, headerGroup, titleText, subtitleText, contentGroup, imageView, countText, progressBar, badgeIcon, listLayout, recyclerView, footerText);
    }
}
