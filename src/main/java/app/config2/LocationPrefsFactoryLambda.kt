/*
 * Builds a new ExternalBrowserListPrefs from AppConfig.context on every call; nothing is cached.
 */
package app.config2

internal object LocationPrefsFactoryLambda : Function0<ExternalBrowserListPrefs> {
     override fun invoke() = ExternalBrowserListPrefs(AppConfig.context)
}
