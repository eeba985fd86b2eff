package app.config2

internal object CsvSplitSupplier : () -> Any? {
    /**
     * "x,y" gives ["x","y"]; no trimming, so " y" keeps its space.
     */
    override fun invoke(): List<String> = WebApiClient.getShopConfig(WebApiClient.INSTANCE).secondaryCsv().split(",")
}
