package share

/**
 * The pages a share link can lead to, each with the web path of that page on the shop's site
 * (%s takes the page's id); these are the paths the app's own link router opens again.
 */
enum class ShareType(val path: String) {
    Home(""),
    SalePage("SalePage/%s"),
    SalePageShareFb("SalePage/%s"),
    TelreMex("ShopSalePageCategory/%s"),
    CyteRoDetail("ECoupon/%s"),
    Coupon("Coupon/%s"),
    Activity("Activity/%s"),
    CustomPage("CmsCustomPage/%s"),
    TagCategory("TagCategory/%s"),
    Article("article/%s"),
    Album("album/%s"),
    Video("video/%s")
}
