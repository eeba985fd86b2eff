package app.config2

/**
 * Whether the new member address form is on (global settings isNewMemberAddress/isEnable), per
 * call.
 */
internal object SettingsGetterU : () -> Any? {
    override fun invoke(): Boolean = AppConfig.pushConfig.isNewMemberAddressisEnable
}
