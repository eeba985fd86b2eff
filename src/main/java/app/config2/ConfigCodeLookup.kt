package app.config2

/**
 * The Facebook app id of the shop config's app information, read fresh on every invocation.
 */
class ConfigCodeLookup : () -> String {
    override fun invoke(): String = AppConfig.shopConfig.appInformation.fbAppId
}
