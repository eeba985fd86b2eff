package app.config2

/**
 * The shop properties' title colour (ColorTitle); "" when absent. Read at call time, uncached.
 */
class ConfigLabelLookup : () -> String {
    override fun invoke(): String = AppConfig.searchConfig.colorTitle ?: ""
}
