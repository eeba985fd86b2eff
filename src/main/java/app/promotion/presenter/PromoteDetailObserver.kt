/*
 * Observer whose expected value type depends on kind. Kind 0 takes a PromotionEngineKind and sets
 * the action bar title to reward points or promote. Any other kind takes a Boolean that sets
 * whether the basket login is visible.
 */
package app.promotion.presenter

import androidx.lifecycle.Observer
import app.promotion8.PromotionEngineKind
import app.resources7.StringResourceIds
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment

class PromoteDetailObserver(
    private val fragment: PromoteDetailFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null value or a value of another type makes this cast throw.
                if (value as PromotionEngineKind == PromotionEngineKind.RewardPoint) {
                    fragment.setActionBarTitle(StringResourceIds.strings_promote_reward_points_activity_title)
                } else {
                    fragment.setActionBarTitle(StringResourceIds.strings_promote_promote_activity_title)
                }
            }
            else -> {
                // A null or non-Boolean value makes this cast throw.
                val isLoginVisible = value as Boolean
                fragment.basketLayout().setBasketLoginVisibility(isLoginVisible)
            }
        }
    }
}
