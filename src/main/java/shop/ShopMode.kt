package shop

import android.content.Context
import app.resources8.AppContext

/**
 * Whether the shop runs in CRM mode, as the welcome page stored it from the shop contract setting.
 */
object ShopMode {
    @JvmStatic
    fun isEnabled(): Boolean = AppContext.context
        .getSharedPreferences("com.torlanix.shopapp.ShopContractSettingUtils", Context.MODE_PRIVATE)
        .getBoolean("com.torlanix.shopapp.iscrmenabled", false)
}
