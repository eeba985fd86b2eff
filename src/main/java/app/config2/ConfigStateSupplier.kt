package app.config2

/**
 * Whether the shop config's debug section enables Crashlytics, on each call.
 */
internal object ConfigStateSupplier : () -> Any? {
    override fun invoke(): Boolean = AppConfig.shopConfig.debug.enableCrashLytices
}
