package app.config2

/**
 * The location member switch of the shop contract preferences.
 */
internal object ServiceProviderLambda : Function0<Any?> {
     override fun invoke() = AppConfig.instance.shopContractPrefs.locationMember
}
