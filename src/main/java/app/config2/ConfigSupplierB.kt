/*
 * Returns the env string of AppConfig's build info, read on each call.
 */
package app.config2

internal object ConfigSupplierB : () -> Any? {
    override fun invoke(): String = AppConfig.buildInfo.env
}
