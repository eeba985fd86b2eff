/*
 * Answers StoreInfoProvider queries by reading the shared AppConfig.instance on every call, so
 * each getter reflects that object's current values and nothing is cached here.
 */
package app.config2

import shoppingcart.info.StoreInfoProvider
import app.util2.toLowerCaseDefault

// The constructor argument is not used.
class AnalyticsKeyProvider(variant: Int) : StoreInfoProvider {
    override fun getDisplayName(): String {
        return AppConfig.instance.displayName
    }

    override fun getSubtitle(): String {
        return AppConfig.instance.appServer
    }

    override fun getDescription(): String {
        return AppConfig.instance.maxRetryCount.toString()
    }

    override fun isEnabled(): Boolean {
        return AppConfig.instance.isGraphQLServerPersistedQuery
    }

    /**
     * True only when kind, after toLowerCaseDefault, equals the literal "appfirstdownload".
     */
    fun isAppFirstDownloadKind(kind: String): Boolean {
        val appFirstDownloadKind = "appfirstdownload"
        return kind.toLowerCaseDefault() == appFirstDownloadKind
    }
}
