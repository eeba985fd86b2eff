package app.config2

/**
 * The bundle id of the shop config's app information, fetched fresh per call.
 */
internal object ConfigIdSupplier : () -> Any? {
    override fun invoke(): String = AppConfig.shopConfig.appInformation.bundleId
}
