/*
 * Product page entry holding one subtitle string in a public field.
 */
package app.product.item;

import com.torlanix.product.ProductPageMarker;

public class SubtitleItem
        implements ProductPageMarker {
    public String subtitle;

    public SubtitleItem(String subtitle) {
        this.subtitle = subtitle;
    }
}
