package app.profile

import app.salepage2.ServiceData

/**
 * The app settings the welcome page reads from the app settings query, with a fallback for every
 * missing field.
 */
data class AppProfile(
    val cdnDomain: String,
    val officialShopAvailable: Boolean,
    val forcedOfficialDomain: Boolean,
    val officialShopDomain: String,
    val mobileDomain: String,
    val fbFanPageWebView: Boolean,
    val antiFraud: Boolean,
    val soldOutType: Int,
    val enabledCartPreview: Boolean,
    val serviceTypeList: List<ServiceData>,
    val enabledDefaultRetailStorePage: Boolean,
    val enableAddMultipleQuantities: Boolean,
    val enablePassOutsideMemberCode: Boolean,
    val enabledBackInStockAlert: Boolean,
)
