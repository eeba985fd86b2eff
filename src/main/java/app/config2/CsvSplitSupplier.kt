package app.config2

internal object CsvSplitSupplier : () -> Any? {
    /**
     * The display currencies the i18n settings offer (available-display-currencies), split at ",";
     * no trimming.
     */
    override fun invoke(): List<String> = AppConfig.i18nSetting.availableDisplayCurrencies.split(",")
}
