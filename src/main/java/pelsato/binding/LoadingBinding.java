package pelsato.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a loading state with a content layout and a progress bar under a LinearLayout root.
 */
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

}
