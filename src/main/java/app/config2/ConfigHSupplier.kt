package app.config2

/**
 * Whether the shop properties list main tabs (MainTabs), on each call.
 */
internal object ConfigHSupplier : () -> Any? {
    override fun invoke(): Boolean = !AppConfig.searchConfig.mainTabs.isNullOrEmpty()
}
