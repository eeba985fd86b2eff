/*
 * Appends the provider's description to the caller's builder and returns all text the builder now
 * holds.
 */
package app.cms.page;

import shoppingcart.info.StoreInfoProvider;

public final class NameFormatter {
    public static String appendFormatted(StoreInfoProvider storeInfoProvider, StringBuilder stringBuilder) {
        stringBuilder.append(storeInfoProvider.getDescription());
        return stringBuilder.toString();
    }
}
