/*
 * Binds a LinearLayout root holding a content LinearLayout and a ProgressBar, checking that each
 * child is present before building the binding.
 */
package pelsato.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanix.R;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    public LoadingBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Binds layout/product_deliverypayment_dialog; throws NullPointerException naming the first
     * view the layout lacks.
     */
    @NonNull
    public static LoadingBinding bind(@NonNull View rootView) {
        // Looked up first, so if both views are absent the error names this id rather than the
        // progress bar's.
        LinearLayout contentLayout = rootView.findViewById(R.id.layout_product_delivery_payment_delivery_linearlayout);
        if (contentLayout == null) {
            // getResourceName turns the int id into its full resource name, in the form
            // package:type/entry, for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layout_product_delivery_payment_delivery_linearlayout));
        }
        ProgressBar progressBar = rootView.findViewById(R.id.layout_product_delivery_progressbar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layout_product_delivery_progressbar));
        }
        // Both children are known non-null here; the root cast throws ClassCastException if the
        // layout's root is not a LinearLayout.
        return new LoadingBinding((LinearLayout) rootView, contentLayout, progressBar);
    }
}
