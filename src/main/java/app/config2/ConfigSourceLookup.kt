package app.config2

/**
 * All languages of the i18n settings (all-languages, one comma separated string), read fresh on
 * every invocation.
 */
class ConfigSourceLookup : () -> String {
    override fun invoke(): String = AppConfig.i18nSetting.allLanguages
}
