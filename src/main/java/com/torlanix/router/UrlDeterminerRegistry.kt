/*
 * Lists the URL determiners in one read-only list and supplies the path test that a determiner can
 * use to check a URL against a pattern.
 */
package com.torlanix.router

import java.net.URL

/**
 * Only the URL's path is tested, so the host, query and fragment play no part. Text that URL
 * cannot parse, such as a string with no scheme, gives false instead of throwing.
 */
fun String.matchesUrlPath(regex: Regex) = try {
    URL(this).path.matches(regex)
} catch (e: Exception) {
    false
}

object UrlDeterminerRegistry {
    /**
     * TelreMexUrlDeterminer enters through its single instance, while the other entries are named
     * directly.
     */
    val urlDeterminers = listOf(
        MyTradesOrderDeterminer,
        MyTradesOrderRefDeterminer,
        QuestionUrlDeterminer,
        QuestionRefDeterminer,
        QuestionInsertUrlDeterminer,
        BrivaNorUrlDeterminer,
        BrivaNorSettingUrlDeterminer,
        MyInvoiceDetailUrlDeterminer,
        RewardPointTabRefUrlDeterminer,
        MemberLoyaltyPointUrlDeterminer,
        MemberLoyaltyPointRefUrlDeterminer,
        BindingFavoriteLocationUrlDeterminer,
        RegularOrderRefUrlDeterminer,
        MyLocationBooksUrlDeterminer,
        PxWebMemberCustomLinkUrlDeterminer,
        PxPartialPickupUrlDeterminer,
        FeverSocialUrlDeterminer,
        InviteCodeUrlDeterminer,
        TelreMexUrlDeterminer.instance,
        PXTelreMexUrlDeterminer,
        NewestTelreMexUrlDeterminer,
        NewestPXTelreMexUrlDeterminer,
        TelreMexMallRefUrlDeterminer,
        PXTelreMexMallRefUrlDeterminer,
        TelreMexShopRefUrlDeterminer,
        PXTelreMexShopRefUrlDeterminer,
        O2OLocationListUrlDeterminer,
        O2OLocationListRefUrlDeterminer,
        ProductPageUrlDeterminer,
        ProductPageRefUrlDeterminer,
        ProductPageCodeUrlDeterminer,
        ProductPageCodeRefUrlDeterminer,
    )
}
