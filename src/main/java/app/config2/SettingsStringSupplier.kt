package app.config2

/**
 * The galdatec member card link of the global settings; "" when absent.
 */
internal object SettingsStringSupplier : () -> Any? {
    override fun invoke(): String = AppConfig.pushConfig.galdatecMemberCardLink.orEmpty()
}
