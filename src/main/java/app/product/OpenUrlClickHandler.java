/*
 * Opens a video link from a product item. It parses the item's text into a URL and opens the video
 * only when an activity is present, the URL is not blank, and the censor preference does not ask
 * for content to be hidden.
 */
package app.product;

import androidx.fragment.app.FragmentActivity;

import com.torlanix.product.secondscreen.ProductSecondScreenFragment;

import app.adapter.ItemBinder;
import app.common.AdultCensorPrefs;
import app.common.YoutubeLinkParser;
import app.product.model.VariantWithNonNullText;
import app.cache.gh.NavigationHelper;
import app.util2.StringUtilsKt;

public class OpenUrlClickHandler implements ItemBinder {

    public final ProductSecondScreenFragment fragment;

    public OpenUrlClickHandler(ProductSecondScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bind(Object item, int index) {
        VariantWithNonNullText items = (VariantWithNonNullText) item;

        // Parsing happens before the activity check, so the item's value is read even when nothing
        // is opened.
        String url = new YoutubeLinkParser(items.value).parse();
        FragmentActivity activity = this.fragment.getActivity();
        // All three conditions must hold; if any one fails, the tap does nothing.
        if (activity != null && !StringUtilsKt.isBlankOrNull(url) && !AdultCensorPrefs.instance.shouldCensor()) {
            NavigationHelper.openYoutubeVideo(activity, url);
        }

    }
}
