package app.config2

/**
 * The member module switch of the shop contract preferences.
 */
internal object InfoProviderLambda : Function0<Any?> {
     override fun invoke() = AppConfig.instance.shopContractPrefs.memberModule
}
