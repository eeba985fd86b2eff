/*
 * Holds typed references to the custom page layout's views so callers need not repeat findViewById
 * lookups. Callers either inflate the layout through inflate, which hands the new tree to bind, or
 * pass an already inflated tree straight to bind. bind looks up the six child views, checks each
 * one, and only then calls the private constructor, so every public field of a built instance is
 * non-null. The binding keeps no state beyond these references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torlanix.R;
import com.torlanix.jalbevik.view.JalbeVik;
import com.torlanix.px.storestatussection.RetailStoreStatusSection;

/** View binding for the custom page (layout/invisible_sale_page): the root and the views its callers use. */
public final class CustomPageFragmentBinding implements ViewBinding {
    /**
     * bind casts the given view to FrameLayout, so a layout whose root is another type fails there
     * with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RetailStoreStatusSection retailStoreStatusSection;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final ImageView invisibleSalePageTopBtn;

    @NonNull
    public final JalbeVik floatingToolbox;

    private CustomPageFragmentBinding(@NonNull FrameLayout rootView, @NonNull RetailStoreStatusSection retailStoreStatusSection,
            @NonNull LinearLayout container, @NonNull LinearLayout footerLayout, @NonNull ProgressBar progressbar,
            @NonNull ImageView invisibleSalePageTopBtn, @NonNull JalbeVik floatingToolbox) {
        this.rootView = rootView;
        this.retailStoreStatusSection = retailStoreStatusSection;
        this.container = container;
        this.footerLayout = footerLayout;
        this.progressbar = progressbar;
        this.invisibleSalePageTopBtn = invisibleSalePageTopBtn;
        this.floatingToolbox = floatingToolbox;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomPageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets LayoutInflater build the root's layout params for that container,
        // while attachToRoot false leaves attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.invisible_sale_page, parent, false);
        if (attachToParent) {
            // Runs only when the caller asks to attach, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static CustomPageFragmentBinding bind(@NonNull View rootView) {
        // id always holds the ID of the view being looked up, so when a lookup returns null the
        // chain of ifs falls through with id still naming that view. For example, if the status
        // section and container are found but footer_layout is not, the message names
        // footer_layout.
        int id = R.id.retail_store_status_section;
        RetailStoreStatusSection retailStoreStatusSection = rootView.findViewById(id);
        if (retailStoreStatusSection != null) {
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container != null) {
                id = R.id.footer_layout;
                LinearLayout footerLayout = rootView.findViewById(id);
                if (footerLayout != null) {
                    id = R.id.progressbar;
                    ProgressBar progressbar = rootView.findViewById(id);
                    if (progressbar != null) {
                        id = R.id.invisible_sale_page_top_btn;
                        ImageView invisibleSalePageTopBtn = rootView.findViewById(id);
                        if (invisibleSalePageTopBtn != null) {
                            id = R.id.floating_toolbox;
                            JalbeVik floatingToolbox = rootView.findViewById(id);
                            if (floatingToolbox != null) {
                                // Reached only when all six lookups succeed; findViewById searches
                                // rootView itself as well as its descendants.
                                return new CustomPageFragmentBinding((FrameLayout) rootView, retailStoreStatusSection, container,
                                        footerLayout, progressbar, invisibleSalePageTopBtn, floatingToolbox);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
