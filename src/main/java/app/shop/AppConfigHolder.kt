package app.shop

import app.config2.AppConfig

// Reads the shop id that is passed to the brand and shop introduction queries.
internal object AppConfigHolder {
    /**
     * The shop id is read from maxRetryCount as written; callers pass this value as the shop or
     * app id.
     */
    fun shopId(): Int = AppConfig.instance.maxRetryCount
}
