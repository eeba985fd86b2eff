/*
 * Gives typed access to one payment-method row: its image, title, promotion tag and promotion
 * message. inflate creates the tree and passes it to bind. bind looks up the four views and stops
 * on the first absent one with a NullPointerException; otherwise it builds the instance through
 * the private constructor, so no public field of a built instance is null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torlanix.R;

/** View binding for layout/product_deliverypayment_shipping: the root and the views its callers use. */
public final class ProductDeliverypaymentShippingBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout, so a root of another type fails with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView paymentImage;

    @NonNull
    public final TextView paymentTitle;

    @NonNull
    public final TextView paymentPromotionTag;

    @NonNull
    public final TextView paymentPromotionMessage;

    private ProductDeliverypaymentShippingBinding(@NonNull LinearLayout rootView, @NonNull ImageView paymentImage, @NonNull TextView paymentTitle, @NonNull TextView paymentPromotionTag, @NonNull TextView paymentPromotionMessage) {
        this.rootView = rootView;
        this.paymentImage = paymentImage;
        this.paymentTitle = paymentTitle;
        this.paymentPromotionTag = paymentPromotionTag;
        this.paymentPromotionMessage = paymentPromotionMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductDeliverypaymentShippingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductDeliverypaymentShippingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only for layout params; attachToRoot stays false, and attaching is done
        // by the addView below.
        View root = inflater.inflate(R.layout.product_deliverypayment_shipping, parent, false);
        if (attachToParent) {
            // attachToParent true requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static ProductDeliverypaymentShippingBinding bind(@NonNull View rootView) {
        // These IDs are camelCase, and the field names match them. The checks run image, title,
        // tag, then message, so with both tag and message absent the exception names
        // paymentPromotionTag.
        ImageView paymentImage = rootView.findViewById(R.id.paymentImage);
        if (paymentImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.paymentImage));
        }
        TextView paymentTitle = rootView.findViewById(R.id.paymentTitle);
        if (paymentTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.paymentTitle));
        }
        TextView paymentPromotionTag = rootView.findViewById(R.id.paymentPromotionTag);
        if (paymentPromotionTag == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.paymentPromotionTag));
        }
        TextView paymentPromotionMessage = rootView.findViewById(R.id.paymentPromotionMessage);
        if (paymentPromotionMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.paymentPromotionMessage));
        }
        // Reached only when all four views were found.
        return new ProductDeliverypaymentShippingBinding((LinearLayout) rootView, paymentImage, paymentTitle, paymentPromotionTag, paymentPromotionMessage);
    }
}
