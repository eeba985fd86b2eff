package pelsato.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import databinding.StoreHeaderBinding;

/**
 * Binding for a scroll view holding a title and four sections. Three of the sections are
 * StoreDetailBinding instances and one is a StoreHeaderBinding, each nested rather than
 * flattened.
 */
public final class ScrollDetailBinding implements ViewBinding {
    @NonNull
    public final ScrollView root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final StoreDetailBinding sectionA;

    @NonNull
    public final StoreHeaderBinding sectionB;

    @NonNull
    public final StoreDetailBinding sectionC;

    @NonNull
    public final StoreDetailBinding sectionD;

    /**
     * sectionA, sectionC and sectionD share a type, so mixing up their order compiles without
     * error.
     */
    public ScrollDetailBinding(@NonNull ScrollView root, @NonNull TextView titleText,
            @NonNull StoreDetailBinding sectionA, @NonNull StoreHeaderBinding sectionB,
            @NonNull StoreDetailBinding sectionC, @NonNull StoreDetailBinding sectionD) {
        this.root = root;
        this.titleText = titleText;
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
