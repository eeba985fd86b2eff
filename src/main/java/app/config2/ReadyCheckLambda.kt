package app.config2

/**
 * True only when the push config is ready and dark mode is also on.
 */
internal object ReadyCheckLambda : Function0<Boolean> {
     override fun invoke() = AppConfig.instance.run {
        pushConfig.isReady && darkMode
    }
}
