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
 * Binding for a list with header and content groups and a progress bar. Several passed views are
 * not kept as fields.
 */
public final class ProgressListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final IconTextView iconText;

    @NonNull
    public final Group headerGroup;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout listLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * subtitleText, countText, badgeIcon and footerText are dropped. Argument order must match the
     * declaration because many parameters share a type.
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

}
