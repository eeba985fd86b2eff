package app.config2

/**
 * Looks up the backup config each time it is invoked rather than caching it at creation.
 */
internal object BackupProviderLambda : Function0<ImageLoaderConfig.ImageLoaderConfig> {
     override fun invoke() = AppConfig.instance.amiConfig.backup

}
