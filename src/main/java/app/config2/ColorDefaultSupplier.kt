/*
 * Returns the CMS theme's main colour, or "#F0F0F0" when that colour is null, empty or only
 * whitespace.
 */
package app.config2

internal object ColorDefaultSupplier : () -> Any? {
    override fun invoke(): String {
        var hexColor = ""
        val apiInstance = AppConfig
        // The safe call makes a missing themeColorInfo count as blank as well, which also gives
        // the default.
        val loginConfigResult = !apiInstance.cmsThemeData.themeColorInfo?.mainThemeColor.isNullOrBlank()
        val bundle = loginConfigResult
        var savedColor = if (bundle) {
            hexColor = apiInstance.cmsThemeData.themeColorInfo.mainThemeColor
            hexColor
        } else {
            hexColor = "#F0F0F0"
            hexColor
        }
        return savedColor
    }
}
