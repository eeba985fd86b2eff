/*
 * Shows a product item's text as HTML, together with the fragment's video URL. This happens only
 * when the fragment has an activity and the text is not empty.
 */
package app.product;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.product.secondscreen.ProductSecondScreenFragment;

import app.adapter.ItemBinder;
import app.product.model.VariantWithText;

public class ProductLinkClickHandler implements ItemBinder {

    public final ProductSecondScreenFragment fragment;

    public ProductLinkClickHandler(ProductSecondScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(Object item, int index) {

        // The item must be a VariantWithText; any other type throws ClassCastException.
        String htmlContent = ((VariantWithText) item).value;

        FragmentActivity activity = this.fragment.getActivity();
        // Null or empty text is skipped, so no blank page is opened.
        if (activity != null && !TextUtils.isEmpty(htmlContent)) {
            ProductSecondScreenFragment.showHtmlWithYoutube(this.fragment, activity, htmlContent, this.fragment.getYoutubeUrl());
        }
    }
}
