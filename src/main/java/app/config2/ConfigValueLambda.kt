package app.config2

/**
 * Returns the live category map, so edits through it change shared config.
 */
internal object ConfigValueLambda : Function0<MutableMap<String, Int>> {
     override fun invoke() = AppConfig.instance.pushConfig.categoryMap
}
