/*
 * Appends the provider's subtitle and then the suffix to the caller's builder, which is modified
 * in place, and returns the full string.
 */
package app.api.url;

import shoppingcart.info.StoreInfoProvider;

public final class UrlJoiner {

    public static String joinUrl(StoreInfoProvider storeInfoProvider, StringBuilder urlBuilder, String suffix) {
        return urlBuilder
                .append(storeInfoProvider.getSubtitle())
                .append(suffix)
                .toString();
    }
}
