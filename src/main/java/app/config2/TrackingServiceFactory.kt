package app.config2

/**
 * Builds a new OfficialUrlPrefs on every call, never cached.
 */
internal object TrackingServiceFactory : () -> Any? {
    override fun invoke(): OfficialUrlPrefs {
        // This bare reference is evaluated before construction; keep that order.
        OfficialUrlPrefs.PROPERTIES
        return OfficialUrlPrefs(
            WebApiClient.appContext
        )
    }
}
