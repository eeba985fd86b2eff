package app.config2

internal object QaEnvironmentCheck : () -> Any? {
    /**
     * Case-insensitive substring match, so "QA-1" and "preqa" both match.
     */
    override fun invoke(): Boolean = WebApiClient.getBrandConfig(WebApiClient.INSTANCE).environment().contains("qa", true)
}
