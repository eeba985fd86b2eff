package app.config2

internal object ConfigVSupplier : () -> Any? {
    /**
     * Whether the shop properties hold a TapPay section, on each call.
     */
    override fun invoke(): Boolean = AppConfig.searchConfig.tapPay != null
}
