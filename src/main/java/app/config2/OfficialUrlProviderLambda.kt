package app.config2

/**
 * Reads the live set on every call, so changes made through the returned reference affect the
 * shared config.
 */
internal object OfficialUrlProviderLambda : Function0<MutableSet<String>> {
     override fun invoke() = AppConfig.instance.pushConfig.soldOutTypes
}
