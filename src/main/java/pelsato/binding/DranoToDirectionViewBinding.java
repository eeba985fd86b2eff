/*
 * Holds the six views of the direction view, with the custom DranoToDirectionView itself as the
 * root. A binding is built by handing every view to the constructor, and each field keeps that
 * view for the binding's whole life.
 */
package pelsato.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;
import com.torlanix.product.firstscreen.ui.DranoToDirectionView;

/**
 * Binding for custom_e_voucher_direction_view, inflated into a DranoToDirectionView.
 */
public final class DranoToDirectionViewBinding implements ViewBinding {
    @NonNull
    public final DranoToDirectionView root;

    @NonNull
    public final View divider;

    @NonNull
    public final IconTextView firstIcon;

    @NonNull
    public final IconTextView secondIcon;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView moreText;

    public DranoToDirectionViewBinding(@NonNull DranoToDirectionView root, @NonNull View divider,
            @NonNull IconTextView firstIcon, @NonNull IconTextView secondIcon,
            @NonNull TextView descriptionText, @NonNull TextView moreText) {
        this.root = root;
        this.divider = divider;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.descriptionText = descriptionText;
        this.moreText = moreText;
    }

    /**
     * Returns the custom view typed as a plain View, as ViewBinding requires, so callers that need
     * the DranoToDirectionView type read the root field instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
