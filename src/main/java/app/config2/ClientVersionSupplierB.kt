/*
 * Returns the dynamicLinkDomain of AppConfig's FDL info, read again on each call.
 */
package app.config2

internal object ClientVersionSupplierB : () -> Any? {
    override fun invoke(): String = AppConfig.fdlInfo.dynamicLinkDomain
}
