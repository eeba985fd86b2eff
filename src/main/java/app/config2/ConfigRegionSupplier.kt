package app.config2

/**
 * The shop's country code (global settings countryCode).
 */
internal object ConfigRegionSupplier : () -> Any? {
    override fun invoke(): String = AppConfig.pushConfig.countryCode
}
