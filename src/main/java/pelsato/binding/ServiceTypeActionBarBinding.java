/*
 * Inflates and binds an action-bar layout with a logo ImageView, a title TextView and an
 * IconTextView. inflate creates the layout, then checks the logo, title and icon in that order,
 * returning a binding only when all three exist. On the first missing view it throws a
 * NullPointerException with that view's resource name.
 */
package pelsato.binding;

import com.torlanix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.ViewIds;

import com.torlanix.base.views.custom.IconTextView;

public final class ServiceTypeActionBarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView title;

    @NonNull
    public final IconTextView triangleDown;

    public ServiceTypeActionBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView logo, @NonNull TextView title, @NonNull IconTextView triangleDown) {
        this.rootView = rootView;
        this.logo = logo;
        this.title = title;
        this.triangleDown = triangleDown;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceTypeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so layout_ attributes on the layout's root are not applied and
        // the view is not attached; the caller must add it somewhere, such as an action bar.
        View rootView = inflater.inflate(R.layout.actionbar_retail_store_service_type, null, false);
        // id follows the current lookup; if logo is found but title is not, id is ViewIds.title
        // when the checks fall through to the error.
        int id = ViewIds.logo;
        ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (logo != null) {
            id = ViewIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = ViewIds.triangle_down;
                IconTextView triangleDown = (IconTextView) ViewBindings.findChildViewById(rootView, id);
                if (triangleDown != null) {
                    // The cast requires the inflated root to be a ConstraintLayout.
                    return new ServiceTypeActionBarBinding((ConstraintLayout) rootView, logo, title, triangleDown);
                }
            }
        }
        // Shared failure path for all three lookups; getResourceName throws
        // Resources.NotFoundException if id is not a valid resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
