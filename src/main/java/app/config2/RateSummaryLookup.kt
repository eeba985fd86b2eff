package app.config2

/**
 * Returns the UI config summary as read at call time, uncached.
 */
class RateSummaryLookup : () -> String {
    override fun invoke(): String = AppConfig.uiConfig.summary
}
