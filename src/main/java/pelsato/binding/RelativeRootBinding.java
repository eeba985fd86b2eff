package pelsato.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The RecyclerView is accepted but not kept. Only the root is reachable from this binding.
 */
public final class RelativeRootBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    public RelativeRootBinding(@NonNull RelativeLayout root, @NonNull RecyclerView recyclerView) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
