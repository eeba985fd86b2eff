/*
 * Binds a LinearLayout root holding three time TextViews, a blurred ImageView, a gallery ViewStub,
 * an open-time layout, a section title and a WebView. bind finds the eight children inside a
 * labeled block and uses break to leave it at the first null, so one shared throw at the end
 * reports whichever id was being sought. Every field is final and set only after all eight lookups
 * succeed.
 */
package pelsato.binding;

import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.ViewIds;

public final class StoreDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView normalTimeText;

    @NonNull
    public final TextView operationTimeText;

    @NonNull
    public final TextView weekendTimeText;

    @NonNull
    public final ImageView blurImage;

    /**
     * A ViewStub is a lazy placeholder: after inflate() replaces it in the hierarchy, this field
     * still points at the stub, not at the inflated view.
     */
    @NonNull
    public final ViewStub galleryStub;

    @NonNull
    public final LinearLayout openTimeLayout;

    @NonNull
    public final TextView sectionTitleText;

    @NonNull
    public final WebView sectionWebView;

    public StoreDetailBinding(@NonNull LinearLayout root, @NonNull TextView normalTimeText,
            @NonNull TextView operationTimeText, @NonNull TextView weekendTimeText,
            @NonNull ImageView blurImage, @NonNull ViewStub galleryStub,
            @NonNull LinearLayout openTimeLayout, @NonNull TextView sectionTitleText,
            @NonNull WebView sectionWebView) {
        this.root = root;
        this.normalTimeText = normalTimeText;
        this.operationTimeText = operationTimeText;
        this.weekendTimeText = weekendTimeText;
        this.blurImage = blurImage;
        this.galleryStub = galleryStub;
        this.openTimeLayout = openTimeLayout;
        this.sectionTitleText = sectionTitleText;
        this.sectionWebView = sectionWebView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static StoreDetailBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by its resource name.
        int id;
        // The label lets any failed check jump past the return straight to the shared throw; id is
        // assigned before each lookup so it names the view that was not found.
        missingId: {
            id = ViewIds.id_tv_o2o_shop_normal_time;
            // ViewBindings.findChildViewById searches the root's children, not the root itself, so
            // an id placed on the root would not be found here.
            TextView normalTimeText = ViewBindings.findChildViewById(rootView, id);
            if (normalTimeText == null) {
                break missingId;
            }

            id = ViewIds.id_tv_o2o_shop_operation_time;
            TextView operationTimeText = ViewBindings.findChildViewById(rootView, id);
            if (operationTimeText == null) {
                break missingId;
            }

            id = ViewIds.id_tv_o2o_shop_weekend_time;
            TextView weekendTimeText = ViewBindings.findChildViewById(rootView, id);
            if (weekendTimeText == null) {
                break missingId;
            }

            id = ViewIds.o2o_store_detail_section_blur_iv;
            ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
            if (blurImage == null) {
                break missingId;
            }

            id = ViewIds.o2o_store_detail_section_gallery;
            // bind expects the stub not yet inflated, since inflating removes the stub from the
            // hierarchy.
            ViewStub galleryStub = ViewBindings.findChildViewById(rootView, id);
            if (galleryStub == null) {
                break missingId;
            }

            id = ViewIds.o2o_store_detail_section_open_time;
            LinearLayout openTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (openTimeLayout == null) {
                break missingId;
            }

            id = ViewIds.o2o_store_detail_section_title;
            TextView sectionTitleText = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitleText == null) {
                break missingId;
            }

            id = ViewIds.o2o_store_detail_section_wv;
            WebView sectionWebView = ViewBindings.findChildViewById(rootView, id);
            if (sectionWebView == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; the root cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new StoreDetailBinding((LinearLayout) rootView, normalTimeText,
                    operationTimeText, weekendTimeText, blurImage, galleryStub, openTimeLayout,
                    sectionTitleText, sectionWebView);
        }
        // Example: the three time views are found but blurImage is missing, so id equals
        // o2o_store_detail_section_blur_iv and the message ends with that entry's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
