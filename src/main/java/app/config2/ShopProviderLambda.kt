package app.config2

/**
 * Resolves the shop prefs through three levels of config on every call.
 */
internal object ShopProviderLambda : Function0<ThemeConfigPrefs.ShopPrefs> {
     override fun invoke() = AppConfig.instance.themeConfig.prefs.shop
}
