package app.config2

/**
 * Returns the UI summary id, read fresh on every invocation.
 */
class RateSummaryIdLookup : () -> String {
    override fun invoke(): String = AppConfig.uiConfig.summaryId
}
