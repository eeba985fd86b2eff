/*
 * Gathers the notification determiner objects into one read-only list, built once with the object,
 * so all callers share the same fixed set.
 */
package com.torlanix.router

object NotifyDeterminerRegistry {
    /**
     * listOf gives a read-only List, so this field offers no way to add or remove a determiner at
     * run time.
     */
    val notifyDeterminers = listOf(
        MyTradesOrderNotifyDeterminer,
        QuestionInsertNotifyDeterminer,
        BrivaNorNotifyDeterminer,
        InVoiceDetailDeterminer,
        InVoiceDetailV2Determiner,
        RewardPointTabNotifyDeterminer,
        MemberLoyaltyPointNotifyDeterminer,
        MyTradesOrderDetailNotifyDeterminer,
        MyTradesOrderDetailV2NotifyDeterminer,
        RegularOrderNotifyDeterminer,
        PxWebNotifyDeterminer,
        InviteCodeNotifyDeterminer,
        ProductPageNotifyDeterminer,
        TelreMexNotifyDeterminer,
        PXTelreMexNotifyDeterminer,
        O2OLocationListNotifyDeterminer,
        MyDranoToNotifyDeterminer,
    )
}
