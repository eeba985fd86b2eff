package app.config2

/**
 * SSL validation is switched off (shop properties IsNoSslValidation); any nonzero value counts as
 * true.
 */
internal object NonZeroSupplier : () -> Any? {
    override fun invoke(): Boolean = AppConfig.searchConfig.isNoSslValidation != 0
}
