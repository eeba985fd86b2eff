/*
 * Carries one isMGOEnabled flag with no default, so every caller must supply it.
 */
package app.welcome.model

data class PromoteCodeSetting(
    val isMGOEnabled: Boolean
)
