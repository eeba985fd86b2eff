package app.config2

/**
 * Any nonzero flag value, including negative numbers, counts as true.
 */
class ConfigFlagCheck : () -> Boolean {
    override fun invoke(): Boolean = AppConfig.searchConfig.flag != 0
}
