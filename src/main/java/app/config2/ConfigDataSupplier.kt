package app.config2

/**
 * The shop config's extra permissions, comma separated, re-read on every call.
 */
internal object ConfigDataSupplier : () -> Any? {
    override fun invoke(): String = AppConfig.shopConfig.extraPermissions.joinToString(",")
}
