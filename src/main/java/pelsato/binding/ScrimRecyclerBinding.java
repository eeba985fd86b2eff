/*
 * Holds a root typed only as View together with a ScrimView and a RecyclerView. The caller passes
 * all three in; the constructor stores them and getRoot returns the root. Because the root is a
 * plain View, no particular layout container is assumed.
 */
package pelsato.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanix.base.views.custom.ScrimView;

public final class ScrimRecyclerBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final ScrimView pagesBg;

    @NonNull
    public final RecyclerView pagesList;

    public ScrimRecyclerBinding(@NonNull View rootView, @NonNull ScrimView pagesBg,
            @NonNull RecyclerView pagesList) {
        this.rootView = rootView;
        this.pagesBg = pagesBg;
        this.pagesList = pagesList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
