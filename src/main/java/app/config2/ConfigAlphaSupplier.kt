package app.config2

/**
 * The shop config's colour flavour (shopConfig/colorFlavor).
 */
internal object ConfigAlphaSupplier : () -> Any? {
    override fun invoke(): String = AppConfig.shopConfig.colorFlavor
}
