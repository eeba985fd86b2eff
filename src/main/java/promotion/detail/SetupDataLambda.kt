/*
 * Runs one detail fetch for a view model, raising its loading flag around the call and posting the
 * result as a DetailInfoEvent.
 */
package promotion.detail

import app.errorhandling.ErrorHandler
import app.promotion8.PromotionEngineKind

class SetupDataLambda(
    private val isShowError: Boolean,
    private val viewModel: PromotionDetailInfoViewModel,
    private val promotionId: Int
) {

    suspend operator fun invoke() {
        try {
            viewModel.loadingMutable.postValue(true)
            val detailData = viewModel.repo.fetchDetailInfoData(promotionId)
            viewModel.detailMutable.postValue(DetailInfoEvent(PromotionEngineKind.fromPromotionEngineType(detailData?.PromotionEngineType), detailData))
        } catch (e: Throwable) {
            if (isShowError) {
                ErrorHandler.handleError(e)
            }
        } finally {
            // This sits in finally, so the flag drops on both success and failure; errors reach
            // ErrorHandler only when isShowError is set.
            viewModel.loadingMutable.postValue(false)
        }
    }
}
