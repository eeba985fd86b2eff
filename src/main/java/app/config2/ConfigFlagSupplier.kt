/*
 * Returns whether the i18n settings enable the language switcher, read on each call.
 */
package app.config2

internal object ConfigFlagSupplier : () -> Any? {
    override fun invoke(): Boolean = AppConfig.i18nSetting.enableLanguageSwitcher
}
