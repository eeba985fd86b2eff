package giftitem

import android.view.View
import com.torlanix.data.model.reward.RewardPointStoreList

/**
 * The top row of the gift detail list: the activity, its collecting and exchange periods, its note
 * and the stores taking part; the click opens the store list.
 */
class RewardGiftDetailHeaderItem(
    val name: String?,
    val description: String?,
    val takeDate: String,
    val exchangeDate: String,
    val note: String?,
    val stores: List<RewardPointStoreList>?,
    val clickListener: View.OnClickListener
)
