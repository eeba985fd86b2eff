/*
 * Bundles five shop and CMS settings, and each is nullable, so consumers must null-check every
 * part.
 */
package app.welcome.model

data class WelcomeComposeData(
    val shopContract: ShopContract?,
    val shopContractSetting: ShopContractSetting?,
    val shopStaticSetting: ShopStaticSetting?,
    val cmsState: CmsState?,
    val promoteCodeSetting: PromoteCodeSetting?
)
