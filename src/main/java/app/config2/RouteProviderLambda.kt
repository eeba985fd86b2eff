package app.config2

/**
 * May return null when no route preference exists.
 */
internal object RouteProviderLambda : Function0<SessionPref?> {
     override fun invoke() = AppConfig.instance.uiConfig.route
}
