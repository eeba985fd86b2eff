/*
 * Builds a new SoldOutTypePrefs from the app context on every call.
 */
package app.config2

class CacheFactory : () -> SoldOutTypePrefs {
    override fun invoke(): SoldOutTypePrefs = SoldOutTypePrefs(AppConfig.context)
}
