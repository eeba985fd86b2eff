/*
 * Builds a new OfficialUrlPrefs from AppConfig's app context on each call.
 */
package app.config2

internal object TrackingServiceFactory : () -> Any? {
    override fun invoke(): OfficialUrlPrefs {
        return OfficialUrlPrefs(
            AppConfig.appContext
        )
    }
}
