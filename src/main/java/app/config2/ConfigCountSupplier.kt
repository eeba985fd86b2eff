package app.config2

/**
 * The version code of the app information, read on every call.
 */
internal object ConfigCountSupplier : () -> Any? {
    override fun invoke(): Int = AppConfig.appInformation.versionCode
}
