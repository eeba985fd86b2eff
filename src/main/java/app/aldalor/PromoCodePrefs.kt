package app.aldalor

import android.content.Context
import preferences.PreferenceDelegate

/**
 *  This class provides an interface to store temp data of promo code
 */
class PromoCodePrefs constructor(private val context: Context) {

    /**
     * Each instance opens the preferences file on construction, because the delegates below read
     * sharePrefLazy.value.
     */
    private val sharePrefLazy = lazy { context.getSharedPreferences(SHARE_PREF_PROMO_CODE_PREF_NAME, Context.MODE_PRIVATE) }

    /**
     * Resets both values to empty strings, the same as their defaults when nothing is stored.
     */
    fun clearPromoCode() {
        promoCode = ""
        promoCodePoolGroupId = ""
    }

    var promoCode: String by PreferenceDelegate(sharePrefLazy.value, SHARE_PREF_PROMO_CODE, "")

    var promoCodePoolGroupId: String by PreferenceDelegate(sharePrefLazy.value, SHARE_PREF_PROMO_CODE_POOL_GROUP_ID, "")

    /**
     * The promo code's pool group id, under the name the promo code page writes it.
     */
    var poolGroupId: String
        get() = promoCodePoolGroupId
        set(value) {
            promoCodePoolGroupId = value
        }

    companion object {

        private val SHARE_PREF_PROMO_CODE_PREF_NAME = "com.torlanix.module.shoppingcart.promocodeprefs"
        private val SHARE_PREF_PROMO_CODE = "com.torlanix.module.shoppingcart.promocode"
        private val SHARE_PREF_PROMO_CODE_POOL_GROUP_ID = "com.torlanix.module.shoppingcart.promocode.poolgroupid"
    }
}
