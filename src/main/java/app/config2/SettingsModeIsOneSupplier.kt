package app.config2

/**
 * True only when the shop's censor mode (shop properties IsCensor) is exactly 1.
 */
internal object SettingsModeIsOneSupplier : () -> Any? {
    override fun invoke(): Boolean = AppConfig.searchConfig.isCensor == 1
}
