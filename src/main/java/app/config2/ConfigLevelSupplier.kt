package app.config2

/**
 * Whether the shop properties set a global log level (GlobalLogLevel), on each call.
 */
internal object ConfigLevelSupplier : () -> Any? {
    override fun invoke(): Boolean = !AppConfig.searchConfig.globalLogLevel.isNullOrEmpty()
}
