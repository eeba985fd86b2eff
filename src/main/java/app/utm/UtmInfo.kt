/*
 * Mutable holder for campaign tracking values, one per parameter. Every field starts as an empty
 * string rather than null, and the data class supplies equals and copy.
 */
package app.utm

internal data class UtmInfo(
        var utmMedium: String = "",
        var utmCampaign: String = "",
        var utmSource: String = "",
        var utmContent: String = "",
        var utmTerm: String = "",
        var utmACLID: String = "",
        var utmCP1: String = "",
        var utmID: String = "",
        var utmDCLID: String = "",
        var utmGCLID: String = "",
        var utmANID: String = "",
        var utmGMOB_T: String = "",
        var utmFBCLID: String = ""
)
