/*
 * Adapts a promotion discount stream into a stream of view-model state.
 */
package brivanor

import app.api.url.ApiErrorCode
import app.api.url.ApiUrls
import com.torlanix.data.model.promotion.discount.PromotionDiscount
import kotlinx.coroutines.flow.FlowCollector

class PromotionDiscountCollector(
    private val otherCollector: FlowCollector<BrivaNorData>,
    private val viewModel: BrivaNorViewModel,
) : FlowCollector<PromotionDiscount> {

    override suspend fun emit(value: PromotionDiscount) {
        // Only a result that has data and the API0001 return code replaces the stored promotion
        // and its saved JSON; any other result keeps the previous one.
        if (value.data != null && ApiErrorCode.API0001.toString() == value.returnCode) {
            viewModel.brivaNorState.promotionDiscount = value
            PrefsUtils.saveString(
                viewModel.mDataSaver,
                "com.torlanix.brivanor.v2.memberzonedatasaver.crmmemberpromotion",
                ApiUrls.gson.toJson(value),
            )
        }
        // The state is forwarded for every value, accepted or not.
        otherCollector.emit(viewModel.brivaNorState)
    }
}
