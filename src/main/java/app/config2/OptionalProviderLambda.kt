package app.config2

/**
 * Wraps the theme so a missing value becomes an empty Optional instead of null.
 */
internal object OptionalProviderLambda : Function0<Optional<ThemeType>> {
     override fun invoke() = Optional.from(AppConfig.instance.shopContract.theme)
}
