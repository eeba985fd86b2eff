/*
 * Pairs an optional RemoteConfig with a persisted-query flag, defaulting to null and false.
 */
package app.welcome.model

data class RemoteConfigWrapper(
    val remoteConfig: RemoteConfig? = null,
    val isPersistedQueryEnabled: Boolean = false
)
