package com.torlanix.reward.giftdetail

import android.view.View
import app.cache.gh.NavigationHelper
import app.dialog2.DialogHelper
import com.torlanix.data.model.reward.RewardPointDetailDatum
import com.torlanix.data.model.reward.RewardPointGiftList

/**
 * Clicks of the gift detail list. On the header it lists the stores taking part in the activity;
 * on a gift it opens the exchange at the store (the location wizard) for that gift.
 */
class ExchangeClickListener private constructor(
    private val fragment: RewardGiftDetailFragment,
    private val activity: RewardPointDetailDatum,
    private val gift: RewardPointGiftList?
) : View.OnClickListener {

    constructor(
        fragment: RewardGiftDetailFragment,
        activity: RewardPointDetailDatum,
        @Suppress("UNUSED_PARAMETER") dateRange: RewardGiftDetailFragment.DateRangePair
    ) : this(fragment, activity, null)

    constructor(
        fragment: RewardGiftDetailFragment,
        gift: RewardPointGiftList,
        activity: RewardPointDetailDatum
    ) : this(fragment, activity, gift)

    override fun onClick(view: View) {
        val context = fragment.context ?: return
        val gift = gift
        if (gift == null) {
            val stores = activity.rewardPointStoreLists.orEmpty().joinToString("\n") { it.locationName.orEmpty() }
            DialogHelper.showOkDialog(context, stores, null)
        } else {
            // openRewardLocationWizard takes the barcode in its rewardPoint slot and the barcode
            // type in its barCode slot.
            NavigationHelper.openRewardLocationWizard(
                context,
                gift.id,
                gift.name.orEmpty(),
                gift.imageUrl.orEmpty(),
                gift.barCode.orEmpty(),
                gift.barCodeTypeDef.orEmpty(),
                activity.id
            )
        }
    }
}
