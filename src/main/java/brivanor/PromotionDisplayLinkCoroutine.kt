/*
 * Picks the promotion discount source for a member.
 */
package brivanor

import app.config2.AppConfig
import app.promotion.condition.PromotionSortOrder
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class PromotionDisplayLinkCoroutine(
    private val viewModel: BrivaNorViewModel,
) {

    suspend operator fun invoke(
        memberInfo: BrivaNorData,
    ) = if (!viewModel.isMemberTierInvalid()) {
        flow<PromotionDiscount> { PromotionEmptyEmitCoroutine().invoke(this) }
    } else {
        // Queries sorted by PromotionSortOrder.Newest for the member's card id; any failure
        // becomes a display-code exception.
        viewModel.repo.getPromotionDiscount(
            AppConfig.instance.maxRetryCount, AppConfig.supportVersion,
            PromotionSortOrder.Newest.name, 0, 30, "All", "AndroidApp", memberInfo.memberTierData.Data.MemberCardId,
        ).catch {
            PromotionDisplayLinkErrorCoroutine(viewModel).invoke(this, it)
        }
    }
}
