/*
 * Builds a new BackInStockPrefs from AppConfig's app context on each call.
 */
package app.config2

internal object AnalyticsServiceFactory : () -> Any? {
    override fun invoke(): BackInStockPrefs {
        return BackInStockPrefs(
            AppConfig.appContext
        )
    }
}
