package app.config2

/**
 * Reports whether the UI config has summary info, read each call.
 */
class RateSummaryInfoCheck : () -> Boolean {
    override fun invoke(): Boolean = AppConfig.uiConfig.hasSummaryInfo
}
