/*
 * Picks a config key's display name by the device's currency code, and lists the shop page types
 * that can be looked up by exact name.
 */
package com.torlanix.shopapp

import android.content.Context
import app.config2.AppConfig
import currency.CurrencySettings
import app.shop.ShopPagerAdapter

class ShopDisplayNames(val adapter: ShopPagerAdapter) {

    companion object {
        @JvmStatic
        fun resolveDisplayName(key: String, context: Context): String {
            // Each key's variants map currency codes to names, plus a defaultDisplayName entry.
            val displayNameVariants: Map<String, String>? = AppConfig.instance.getDisplayNameVariants()[key]
            val currencySettings = CurrencySettings(context)
            val currencyCode = currencySettings.currencyCode

            // Stays empty when the key has no variants or neither the code nor the default entry
            // exists.
            var displayName = ""
            displayNameVariants?.let {
                // A missing or blank entry for the current code falls back to the default name
                val name = if (it[currencyCode].isNullOrBlank()) it["defaultDisplayName"] else it[currencyCode]
                if (name != null) {
                    displayName = name
                }
            }
            return displayName
        }
    }

    enum class ShopPageType {
        Home,
        TelreMex,
        HotSaleRanking,
        InfoModule,
        FacebookPage,
        Location,
        PromotionList,
        CmsCustomPage1,
        CmsCustomPage2,
        PXMainPage;

        companion object {
            /**
             * Case-sensitive match on the constant name, e.g. "Home" gives Home and "home" gives
             * null.
             */
            fun fromName(key: String): ShopPageType? {
                for (value in values()) {
                    if (value.name == key) {
                        return value
                    }
                }
                return null
            }
        }
    }
}
