package app.config2

/**
 * The shop contract preferences (member module and location member switches), on every call.
 */
internal object ShopProviderLambda : Function0<ShopContractPrefs> {
     override fun invoke() = AppConfig.instance.shopContractPrefs
}
