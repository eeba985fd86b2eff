package app.config2

/**
 * Whether the member barcode is on (global settings o2oFeature/memberBarcode/isEnable), on every
 * invocation.
 */
internal object SettingsBoolSupplier : () -> Any? {
    override fun invoke(): Boolean = AppConfig.pushConfig.o2oFeatureMemberBarcodeEnable
}
