/*
 * Inflates or binds the product_list_item layout and exposes its title, subtitle, count and badge
 * texts, images, a RecyclerView, a ProgressBar, a Group and the content layout. Both inflate
 * overloads end in bind, which requires fifteen child views by id in a fixed order and throws
 * NullPointerException naming the first one it cannot find. Only after every lookup succeeds is
 * the binding built, so a returned binding never holds a null view.
 */
package pelsato.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.R;
import com.torlanix.base.views.custom.IconTextView;

public final class ProductListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final IconTextView iconText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout Group is a helper that applies its visibility and elevation to every view
     * it references.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView countText;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * headerLayout, priceText and badgeIcon are accepted here but have no field; bind still
     * requires all three to be present in the layout.
     */
    public ProductListItemBinding(@NonNull ConstraintLayout root,
            @NonNull IconTextView iconText, @NonNull TextView titleText,
            @NonNull ConstraintLayout headerLayout, @NonNull TextView priceText,
            @NonNull View divider, @NonNull Group group, @NonNull ImageView imageView,
            @NonNull TextView subtitleText, @NonNull RecyclerView recyclerView,
            @NonNull TextView countText, @NonNull ImageView thumbImage,
            @NonNull TextView badge, @NonNull ProgressBar progressBar,
            @NonNull IconTextView badgeIcon, @NonNull ConstraintLayout contentLayout) {
        this.root = root;
        this.iconText = iconText;
        this.titleText = titleText;
        this.divider = divider;
        this.group = group;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.thumbImage = thumbImage;
        // The field name differs from the badge parameter it is copied from.
        this.badgeText = badge;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout root gets no LayoutParams from a container and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater: the parent only supplies LayoutParams,
        // and attaching happens by hand so bind always receives the layout's own root rather than
        // the parent. With attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.product_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductListItemBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up; if a check fails, the nested ifs fall
        // through to the end with id still set to that view. Example: icon_text and title_text are
        // found but header_layout is not, so id is R.id.header_layout when control reaches the
        // throw.
        int id = R.id.icon_text;
        IconTextView iconText = rootView.findViewById(id);
        if (iconText != null) {
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText != null) {
                id = R.id.header_layout;
                ConstraintLayout headerLayout = rootView.findViewById(id);
                if (headerLayout != null) {
                    id = R.id.price_text;
                    TextView priceText = rootView.findViewById(id);
                    if (priceText != null) {
                        id = R.id.divider;
                        View divider = rootView.findViewById(id);
                        if (divider != null) {
                            id = R.id.group;
                            Group group = rootView.findViewById(id);
                            if (group != null) {
                                id = R.id.image_view;
                                ImageView imageView = rootView.findViewById(id);
                                if (imageView != null) {
                                    id = R.id.subtitle_text;
                                    TextView subtitleText = rootView.findViewById(id);
                                    if (subtitleText != null) {
                                        id = R.id.recycler_view;
                                        RecyclerView recyclerView = rootView.findViewById(id);
                                        if (recyclerView != null) {
                                            id = R.id.count_text;
                                            TextView countText = rootView.findViewById(id);
                                            if (countText != null) {
                                                id = R.id.thumb_image;
                                                ImageView thumbImage = rootView.findViewById(id);
                                                if (thumbImage != null) {
                                                    id = R.id.badge;
                                                    TextView badge = rootView.findViewById(id);
                                                    if (badge != null) {
                                                        id = R.id.progress_bar;
                                                        ProgressBar progressBar = rootView.findViewById(id);
                                                        if (progressBar != null) {
                                                            id = R.id.badge_icon;
                                                            IconTextView badgeIcon = rootView.findViewById(id);
                                                            if (badgeIcon != null) {
                                                                id = R.id.content_layout;
                                                                ConstraintLayout contentLayout = rootView.findViewById(id);
                                                                if (contentLayout != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null; the cast throws ClassCastException if
                                                                    // the root is not a ConstraintLayout.
                                                                    return new ProductListItemBinding((ConstraintLayout) rootView,
                                                                            iconText, titleText, headerLayout, priceText, divider,
                                                                            group, imageView, subtitleText, recyclerView, countText,
                                                                            thumbImage, badge, progressBar, badgeIcon, contentLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed int id into its full name, such as
        // package:id/header_layout in the example above, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Moving a lookup earlier in the chain changes which id is reported when several views are
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
