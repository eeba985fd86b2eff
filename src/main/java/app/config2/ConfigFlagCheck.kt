package app.config2

/**
 * Location based service of the shop (shop properties IsLbs); any nonzero value counts as true.
 */
class ConfigFlagCheck : () -> Boolean {
    override fun invoke(): Boolean = AppConfig.searchConfig.isLbs != 0
}
