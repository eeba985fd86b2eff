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

import com.torlanix.base.views.custom.IconTextView;

/**
 * Binding for a product list item. The constructor takes sixteen views but keeps only thirteen
 * fields, so callers must pass the arguments in the declared order.
 */
public final class ProductListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final IconTextView iconText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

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
     * headerLayout, priceText and badgeIcon are accepted but not stored. Code that needs them has
     * to look them up from root itself.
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
        // The badge parameter is stored under the field name badgeText, so the field name does not
        // follow the parameter name.
        this.badgeText = badge;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
