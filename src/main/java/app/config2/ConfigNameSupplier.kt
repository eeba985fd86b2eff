/*
 * Returns the app name from AppConfig's app information, read on each call.
 */
package app.config2

internal object ConfigNameSupplier : () -> Any? {
    override fun invoke(): String = AppConfig.appInformation.appName
}
