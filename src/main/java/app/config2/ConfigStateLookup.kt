package app.config2

/**
 * The push scheme of the shop config's app information, read fresh on every invocation.
 */
class ConfigStateLookup : () -> String {
    override fun invoke(): String = AppConfig.shopConfig.appInformation.pushScheme
}
