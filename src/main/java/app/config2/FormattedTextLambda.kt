package app.config2

/**
 * Fills the push format pattern with maxRetryCount, e.g. "%d tries" with 3 gives "3 tries".
 */
internal object FormattedTextLambda : Function0<String> {
     override fun invoke() = AppConfig.instance.run {
        String.format(pushConfig.format, maxRetryCount)
    }
}
