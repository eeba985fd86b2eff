package app.config2

/**
 * Reads the search config enabled flag at the time of the call.
 */
class ConfigEnabledFlag : () -> Boolean {
    override fun invoke(): Boolean = AppConfig.searchConfig.enabled
}
