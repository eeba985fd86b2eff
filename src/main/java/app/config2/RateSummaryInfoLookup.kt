package app.config2

/**
 * Returns the UI summary info map as held by the config.
 */
class RateSummaryInfoLookup : () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> = AppConfig.uiConfig.summaryInfo
}
