package app.config2

/**
 * Returns the general config name, read anew each call.
 */
internal object ConfigNameSupplier : () -> Any? {
    override fun invoke(): String = WebApiClient.getGeneralConfig(WebApiClient.INSTANCE).name()
}
