/*
 * Holds typed references to the store detail header's tag layout, phone texts, picture and title.
 * Callers build it through the public constructor from views they have already found. It stores
 * them as given without checking, and the @NonNull marks are annotations only.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.torlanix.ui.StackLayout;

/** View binding for the header of layout/o2o_store_detail: the store's picture, name, phones and feature tags. */
public final class StoreHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final StackLayout tagLayout;

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final TextView telText;

    @NonNull
    public final TextView titleText;

    /**
     * Each argument is stored unchanged, and getRoot later returns rootView.
     */
    public StoreHeaderBinding(@NonNull RelativeLayout rootView, @NonNull StackLayout tagLayout, @NonNull TextView mobileText,
            @NonNull ImageView picImage, @NonNull TextView telText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.tagLayout = tagLayout;
        this.mobileText = mobileText;
        this.picImage = picImage;
        this.telText = telText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
