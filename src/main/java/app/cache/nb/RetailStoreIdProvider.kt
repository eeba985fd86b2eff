/*
 * Reads the cart preview type on each call and returns the stored retail store location id only in
 * retail-store preview.
 */
package app.cache.nb

import com.torlanix.module.shoppingcart.ui.preview.PreviewType
import app.resources8.AppContext
import app.errorhandling.DisposableHolder
import app.aldalor.CartPreferences
import app.aldalor.RetailStorePrefs

open class RetailStoreIdProvider(
    val store: DisposableHolder,
    var storeId: Int
) {
    fun getRetailStoreId(): Int? {
        return if (PreviewType.fromValue(CartPreferences.getInstance(AppContext.context).getCurrentPreviewType() ?: "") == PreviewType.RetailStore) {
            RetailStorePrefs.getInstance(AppContext.context).getLocationId()
        } else {
            // Any other or missing preview type yields 0, not null.
            0
        }
    }
}
