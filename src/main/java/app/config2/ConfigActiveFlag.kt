package app.config2

/**
 * Reads the search config active flag at the time of the call.
 */
class ConfigActiveFlag : () -> Boolean {
    override fun invoke(): Boolean = AppConfig.searchConfig.active
}
