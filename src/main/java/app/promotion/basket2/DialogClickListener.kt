package app.promotion.basket2

import android.content.DialogInterface
import com.torlanix.module.promotion.ui.v3.basket.PromotionBasketLayout
import com.torlanix.pelsato.dotNet.CustomMapFragment
import com.torlanix.pelsato.newlocation.O2OLocationListFragment
import app.cache.gh.NavigationHelper

/**
 * Dialog button handler; each constructor fixes the tag and the type stored in target.
 */
class DialogClickListener private constructor(
    val action: Int,
    val stage: Boolean,
    val target: Any,
) : DialogInterface.OnClickListener {

    constructor(stage: Boolean, target: PromotionBasketLayout) : this(
        0,
        stage,
        target
    )

    constructor(stage: Boolean, target: O2OLocationListFragment) : this(
        1,
        stage,
        target
    )

    /**
     * action picks the branch and target is cast to the matching type; stage gates the work, so a
     * false stage makes the click do nothing but dismiss.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (this.action) {
            0 -> {
                val layout = this.target as PromotionBasketLayout
                if (this.stage) {
                    layout.onCheckoutClick()
                }
            }
            else -> {
                val fragment = this.target as O2OLocationListFragment
                if (this.stage) {
                    val activity = fragment.requireActivity()
                    // The adapter's current items are handed to the map as they are at click time.
                    NavigationHelper.openCustomMap(activity, fragment.adapter.items, CustomMapFragment.ShopType.SHOP_TYPE_LIST.description.orEmpty())
                }
            }
        }
    }
}
