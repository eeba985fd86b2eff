/*
 * Wraps the config's layout type in an Optional, which is empty when the type is null.
 */
package app.config2

import java.util.Optional

internal object OptionalProviderLambda : Function0<Optional<ThemeType>> {
     override fun invoke() = Optional.ofNullable(AppConfig.instance.layoutType)
}
