package app.config2

/**
 * Builds a new BackInStockPrefs from the app context each call.
 */
internal object AnalyticsServiceFactory : () -> Any? {
    override fun invoke(): BackInStockPrefs {
        // Evaluated before construction; keep it ahead of the constructor.
        BackInStockPrefs.delegatedProperties
        return BackInStockPrefs(
            WebApiClient.appContext
        )
    }
}
