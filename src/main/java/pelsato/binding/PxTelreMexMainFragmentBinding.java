/*
 * Binds px_telre_mex_main_fragment: the root group plus the service drop-down, the main category
 * list and the layout switch button. Both inflate overloads hand the new root to bind. bind looks
 * up the three ids in that order and returns a binding only when all are found; otherwise it
 * throws with the missing id's name.
 */
package pelsato.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlanix.R;
import com.torlanix.px.service.ServiceDropDownView;

/**
 * View binding for px_telre_mex_main_fragment: the service drop-down, the main category list, the
 * layout switch button and the service pages.
 */
public final class PxTelreMexMainFragmentBinding implements ViewBinding {

    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final ServiceDropDownView serviceDropDown;

    @NonNull
    public final RecyclerView mainCategoryList;

    @NonNull
    public final TextView switchModeBtn;

    public PxTelreMexMainFragmentBinding(@NonNull ViewGroup rootView, @NonNull ServiceDropDownView serviceDropDown,
            @NonNull RecyclerView mainCategoryList, @NonNull TextView switchModeBtn) {
        this.rootView = rootView;
        this.serviceDropDown = serviceDropDown;
        this.mainCategoryList = mainCategoryList;
        this.switchModeBtn = switchModeBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PxTelreMexMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PxTelreMexMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent here only supplies its layout params; attaching is left to the
        // addView below, so the root is added once.
        View root = inflater.inflate(R.layout.px_telre_mex_main_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PxTelreMexMainFragmentBinding bind(@NonNull View rootView) {
        // Each lookup runs only after the previous one succeeded, and id is moved forward first,
        // so on failure id names the missing view. For example, without switch_mode_btn the
        // message names switch_mode_btn.
        int id = R.id.service_drop_down;
        ServiceDropDownView serviceDropDown = ViewBindings.findChildViewById(rootView, id);
        if (serviceDropDown != null) {
            id = R.id.main_category_list;
            RecyclerView mainCategoryList = ViewBindings.findChildViewById(rootView, id);
            if (mainCategoryList != null) {
                id = R.id.switch_mode_btn;
                TextView switchModeBtn = ViewBindings.findChildViewById(rootView, id);
                if (switchModeBtn != null) {
                    // Once all three views are found, the root is cast to ViewGroup;
                    // findChildViewById returns views only from a ViewGroup's children, so the
                    // root has already met that condition.
                    return new PxTelreMexMainFragmentBinding((ViewGroup) rootView, serviceDropDown, mainCategoryList,
                            switchModeBtn);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
