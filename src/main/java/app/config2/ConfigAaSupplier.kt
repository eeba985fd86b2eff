package app.config2

internal object ConfigAaSupplier : () -> Any? {
    /**
     * Whether the shop config enables DexGuard (shopConfig/enableDexGuard).
     */
    override fun invoke(): Boolean = AppConfig.mergeConfig.shopConfig.enableDexGuard
}
