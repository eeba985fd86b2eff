package app.config2

/**
 * The o2o web view type of the global settings (o2oFeature/webViewType/type), on each call.
 */
internal object SettingsGetterS : () -> Any? {
    override fun invoke(): String = AppConfig.pushConfig.o2oFeaturewebViewTypetype
}
