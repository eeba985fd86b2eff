package app.config2

/**
 * Returns the search config label as read at call time, uncached.
 */
class ConfigLabelLookup : () -> String {
    override fun invoke(): String = AppConfig.searchConfig.label
}
