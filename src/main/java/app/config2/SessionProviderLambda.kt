package app.config2

/**
 * May return null when no session preference is configured; callers check before use.
 */
internal object SessionProviderLambda : Function0<SessionPref?> {
     override fun invoke() = AppConfig.instance.uiConfig.session
}
