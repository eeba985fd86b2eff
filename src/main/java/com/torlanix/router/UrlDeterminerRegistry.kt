package com.torlanix.router

import java.net.URL

object UrlDeterminerRegistry {
    /**
     * Only the path of the URL is tested, so the regex must match the whole path. Any string that
     * URL cannot parse counts as no match.
     */
    fun String.matchesUrlPath(regex: Regex) = try {
        URL(this).path.matches(regex)
    } catch (e: Exception) {
        false
    }

    /**
     * Determiners that turn URLs into routes. Entries are either objects or singletons reached
     * through instance.
     */
    val urlDeterminers = listOf(
        MyTradesOrderDeterminer.instance,
        MyTradesOrderRefDeterminer.instance,
        QuestionUrlDeterminer,
        QuestionRefDeterminer,
        QuestionInsertUrlDeterminer,
        BrivaNorUrlDeterminer.instance,
        BrivaNorSettingUrlDeterminer.instance,
        MyInvoiceDetailUrlDeterminer.instance,
        RewardPointTabRefUrlDeterminer,
        MemberLoyaltyPointUrlDeterminer.instance,
        MemberLoyaltyPointRefUrlDeterminer.instance,
        BindingFavoriteLocationUrlDeterminer.instance,
        RegularOrderRefUrlDeterminer,
        MyLocationBooksUrlDeterminer.instance,
        PxWebMemberCustomLinkUrlDeterminer,
        PxPartialPickupUrlDeterminer,
        FeverSocialUrlDeterminer.instance,
        InviteCodeUrlDeterminer.instance,
        TelreMexUrlDeterminer.instance,
        PXTelreMexUrlDeterminer,
        NewestTelreMexUrlDeterminer.instance,
        NewestPXTelreMexUrlDeterminer.instance,
        TelreMexMallRefUrlDeterminer,
        PXTelreMexMallRefUrlDeterminer.instance,
        TelreMexShopRefUrlDeterminer,
        PXTelreMexShopRefUrlDeterminer,
        O2OLocationListUrlDeterminer.instance,
        O2OLocationListRefUrlDeterminer.instance,
        ProductPageUrlDeterminer,
        ProductPageRefUrlDeterminer,
        ProductPageCodeUrlDeterminer,
        ProductPageCodeRefUrlDeterminer,
    )
}
