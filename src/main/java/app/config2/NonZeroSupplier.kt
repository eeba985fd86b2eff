package app.config2

/**
 * True for any nonzero threshold, including negative values.
 */
internal object NonZeroSupplier : () -> Any? {
    override fun invoke(): Boolean = WebApiClient.getSearchConfig(WebApiClient.INSTANCE).threshold() != 0
}
