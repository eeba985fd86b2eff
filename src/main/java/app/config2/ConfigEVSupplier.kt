package app.config2

internal object ConfigEVSupplier : () -> Any? {
    /**
     * Whether the shop config replaces the git version (shopConfig/replaceGitVersion).
     */
    override fun invoke(): Boolean = AppConfig.mergeConfig.shopConfig.replaceGitVersion
}
