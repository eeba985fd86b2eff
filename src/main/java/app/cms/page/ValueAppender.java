/*
 * Appends the provider's subtitle and then the given suffix to the caller's builder, returning
 * nothing.
 */
package app.cms.page;

import shoppingcart.info.StoreInfoProvider;

public final class ValueAppender {
    public static void appendPrefixed(StoreInfoProvider storeInfoProvider, StringBuilder stringBuilder, String suffix) {
        stringBuilder.append(storeInfoProvider.getSubtitle());
        stringBuilder.append(suffix);
    }
}
