/*
 * Wraps a ConstraintLayout-rooted layout as a ViewBinding; the constructor takes the root, an
 * IconTextView and three TextViews, and getRoot returns the stored root.
 */
package pelsato.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class IconTextLabelsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public IconTextLabelsBinding(@NonNull ConstraintLayout root,
            @NonNull IconTextView iconText, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull TextView thirdText) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
