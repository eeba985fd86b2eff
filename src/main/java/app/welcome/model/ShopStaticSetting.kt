/*
 * The third-party auth flag is nullable, while the SSO flag is required.
 */
package app.welcome.model

data class ShopStaticSetting(
    val isThirdPartyBasedAuthEnabled: Boolean?,
    val isThirdPartyAppSSOEnabled: Boolean
)
