package app.config2

/**
 * Whether the new payment type is on (global settings isNewPaymentType/isEnable), per call.
 */
internal object SettingsGetterC : () -> Any? {
    override fun invoke(): Boolean = AppConfig.pushConfig.isNewPaymentTypeisEnable
}
