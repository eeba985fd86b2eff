package giftitem

import android.view.View

/**
 * One gift of the activity: its name, image, the points it costs, whether the member has enough
 * points for it, and the barcode shown when it is exchanged.
 */
class RewardGiftItem(
    val name: String?,
    val imageUrl: String?,
    val point: Int,
    val isExchangeable: Boolean,
    val clickListener: View.OnClickListener,
    val barCode: String?,
    val barCodeTypeDef: String?
)
