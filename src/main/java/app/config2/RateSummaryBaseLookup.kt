package app.config2

/**
 * Returns the UI summary base, read fresh on every invocation.
 */
class RateSummaryBaseLookup : () -> String {
    override fun invoke(): String = AppConfig.uiConfig.summaryBase
}
