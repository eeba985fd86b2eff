/*
 * Returns the appleId of AppConfig's FDL info, read again on each call.
 */
package app.config2

internal object ClientVersionSupplier : () -> Any? {
    override fun invoke(): String = AppConfig.fdlInfo.appleId
}
