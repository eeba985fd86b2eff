package app.config2

/**
 * The names of the modules the shop config lists, read on every call.
 */
internal object OfficialUrlProviderLambda : Function0<Set<String>> {
     override fun invoke() = AppConfig.instance.modules.keys
}
