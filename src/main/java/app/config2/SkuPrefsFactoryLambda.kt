/*
 * Creates a fresh SkuConfigPrefs from AppConfig.context each time it is invoked.
 */
package app.config2

internal object SkuPrefsFactoryLambda : Function0<SkuConfigPrefs> {
     override fun invoke() = SkuConfigPrefs(AppConfig.context)
}
