package app.config2

/**
 * Builds a new FanPageWebViewPrefs per call, never cached.
 */
internal object StorageServiceFactory : () -> Any? {
    override fun invoke(): FanPageWebViewPrefs {
        // Evaluated before construction; keep this line before the constructor.
        FanPageWebViewPrefs.delegatedProperties
        return FanPageWebViewPrefs(
            WebApiClient.appContext
        )
    }
}
