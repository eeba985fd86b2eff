package app.config2

/**
 * Reads the profile from the brand config each time it is invoked.
 */
internal object ProfileProviderLambda : Function0<BrandConfigPrefs.Profile> {
     override fun invoke() = AppConfig.instance.brandConfig.profile
}
