package shoppingcart.info

import app.config2.AppConfig

/**
 * The shop's hosts and id as the web page urls are built from them (ApiUrls.domainProvider): the
 * web server (display name), the app server the shop's pages and cookies use (subtitle), the shop
 * id (description); read from AppConfig at each call, so a changed config shows at once.
 */
class StoreInfoProviderImpl : StoreInfoProvider {
    override fun getDisplayName(): String = AppConfig.webServer

    override fun getSubtitle(): String = AppConfig.appServer

    override fun getDescription(): String = AppConfig.shopId.toString()

    /** Whether the app runs against a debug setup (its debug log is on). */
    override fun isEnabled(): Boolean = AppConfig.isDebugMode()
}
