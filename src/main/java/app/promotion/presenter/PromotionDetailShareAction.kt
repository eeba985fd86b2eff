/*
 * Opens the promotion detail info page with the detail data and the presenter's logErrors value.
 */
package app.promotion.presenter

import app.router2.ActivityNavigator
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment

class PromotionDetailShareAction(
    private val fragment: PromoteDetailFragment,
    private val detailData: PromotionEngineDetailData?
) : () -> Unit {

    override fun invoke() {
        // When the detail data is null, the promotion id falls back to 0 and null is passed on as
        // the data.
        ActivityNavigator.openPromotionV3DetailInfoPage(
            fragment.requireContext(),
            detailData?.PromotionId ?: 0,
            detailData,
            fragment.mPresenter.logErrors
        )
    }
}
