/*
 * Holds the views of a store-status screen: a ConstraintLayout root, a header container, a
 * JalbeVik view, an offline image, a ProgressBar, a RetailStoreStatusSection and a LinearLayout
 * anchor. The caller supplies every view, and the constructor stores them without any lookup.
 * getRoot returns the root.
 */
package pelsato.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanix.jalbevik.view.JalbeVik;
import com.torlanix.px.storestatussection.RetailStoreStatusSection;

public final class StoreStatusBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final JalbeVik jalbeVik;

    @NonNull
    public final ImageView offlineImage;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A RetailStoreStatusSection, typed as that class, so callers can use its own methods without
     * casting.
     */
    @NonNull
    public final RetailStoreStatusSection retailStoreOrderStatus;

    /**
     * A LinearLayout kept separately from retailStoreOrderStatus, so both can be reached on their
     * own.
     */
    @NonNull
    public final LinearLayout retailStoreOrderStatusAnchor;

    /**
     * retailStoreLayout is accepted but has no field, so it is the one argument not reachable
     * through the binding afterwards.
     */
    public StoreStatusBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout headerContainer, @NonNull JalbeVik jalbeVik,
            @NonNull RelativeLayout retailStoreLayout, @NonNull ImageView offlineImage,
            @NonNull ProgressBar progressBar,
            @NonNull RetailStoreStatusSection retailStoreOrderStatus,
            @NonNull LinearLayout retailStoreOrderStatusAnchor) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.jalbeVik = jalbeVik;
        this.offlineImage = offlineImage;
        this.progressBar = progressBar;
        this.retailStoreOrderStatus = retailStoreOrderStatus;
        this.retailStoreOrderStatusAnchor = retailStoreOrderStatusAnchor;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
