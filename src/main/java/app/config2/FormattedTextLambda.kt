package app.config2

/**
 * Fills the currency full format of the global settings with maxRetryCount (the shop id).
 */
internal object FormattedTextLambda : Function0<String> {
     override fun invoke() = AppConfig.instance.run {
        String.format(pushConfig.currencyFullFormat, maxRetryCount)
    }
}
