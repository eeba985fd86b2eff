package app.config2

/**
 * The bundle id of the app information, on each call.
 */
internal object ConfigSupplierD : () -> Any? {
    override fun invoke(): String = AppConfig.appInformation.bundleId
}
