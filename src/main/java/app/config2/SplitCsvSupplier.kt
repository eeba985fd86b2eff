package app.config2

internal object SplitCsvSupplier : () -> Any? {
    /**
     * "a,b" gives ["a","b"]; an empty string gives [""], not empty.
     */
    override fun invoke(): List<String> = WebApiClient.getShopConfig(WebApiClient.INSTANCE).primaryCsv().split(",")
}
