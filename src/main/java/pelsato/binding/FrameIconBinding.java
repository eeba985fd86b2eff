/*
 * Pairs a FrameLayout root with the single IconTextView it holds, both supplied by the caller;
 * getRoot returns that FrameLayout.
 */
package pelsato.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.IconTextView;

public final class FrameIconBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final IconTextView homeScanBtn;

    public FrameIconBinding(@NonNull FrameLayout rootView,
            @NonNull IconTextView homeScanBtn) {
        this.rootView = rootView;
        this.homeScanBtn = homeScanBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
