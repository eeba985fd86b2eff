package app.config2

/**
 * The number of main tabs in the shop properties (MainTabs), on each call.
 */
internal object ConfigNSupplier : () -> Any? {
    override fun invoke(): Int = AppConfig.searchConfig.mainTabs?.size ?: 0
}
