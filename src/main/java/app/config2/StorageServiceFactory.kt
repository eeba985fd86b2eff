/*
 * Builds a new FanPageWebViewPrefs from AppConfig's app context on each call.
 */
package app.config2

internal object StorageServiceFactory : () -> Any? {
    override fun invoke(): FanPageWebViewPrefs {
        return FanPageWebViewPrefs(
            AppConfig.appContext
        )
    }
}
