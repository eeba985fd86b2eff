package app.config2

internal object SplitCsvSupplier : () -> Any? {
    /**
     * The languages the i18n settings offer (available-languages), split at ","; an empty string
     * gives [""].
     */
    override fun invoke(): List<String> = AppConfig.i18nSetting.availableLanguages.split(",")
}
