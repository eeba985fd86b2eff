package com.torlanix.router

/**
 * Determiners for notification targets. Each entry is either an object or a singleton reached
 * through instance.
 */
object NotifyDeterminerRegistry {
    val notifyDeterminers = listOf(
        MyTradesOrderNotifyDeterminer.instance,
        QuestionInsertNotifyDeterminer,
        BrivaNorNotifyDeterminer.instance,
        InVoiceDetailDeterminer.instance,
        InVoiceDetailV2Determiner.instance,
        RewardPointTabNotifyDeterminer,
        MemberLoyaltyPointNotifyDeterminer.instance,
        MyTradesOrderDetailNotifyDeterminer.instance,
        MyTradesOrderDetailV2NotifyDeterminer.instance,
        RegularOrderNotifyDeterminer,
        PxWebNotifyDeterminer,
        InviteCodeNotifyDeterminer.instance,
        ProductPageNotifyDeterminer,
        TelreMexNotifyDeterminer,
        PXTelreMexNotifyDeterminer.instance,
        O2OLocationListNotifyDeterminer.instance,
        MyDranoToNotifyDeterminer.instance,
    )
}
