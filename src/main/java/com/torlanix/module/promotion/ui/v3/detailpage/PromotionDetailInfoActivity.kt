/*
 * Hosts the promotion detail screen. It sets the layout and toolbar, then reads a promotion id and
 * an optional nested PromotionEngineDetailData from the intent extras. It attaches two
 * DetailInfoObserver instances to the view model's detail and loading LiveData, then hands the
 * data and id to setup.
 */
package com.torlanix.module.promotion.ui.v3.detailpage

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.torlanix.R
import app.renvetro.ClickDispatcher
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import promotion.detail.DetailInfoObserver
import promotion.detail.PromotionDetailInfoViewModel
import app.util2.ViewFinder

class PromotionDetailInfoActivity : NyBaseDrawerActivity() {
    private val toolbarView: Lazy<Toolbar?> = ViewFinder.bindView(this, R.id.toolbar)
    private val viewModel: Lazy<PromotionDetailInfoViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView comes first so the layout holding R.id.toolbar exists when
        // toolbarView.value is read on the next line.
        setContentView(R.layout.promotion_engine_detail_info_activity_layout)
        setSupportActionBar(toolbarView.value)
        setActionBarTitle(resources.getString(R.string.strings_promote_promote_activity_infp))
        setBackIcon(ClickDispatcher(this))

        // Missing extras fall back to an empty Bundle, so detailData ends up null and getInt
        // returns 0 for the id.
        val bundle = intent.extras ?: Bundle()
        val detailInfo: Bundle? =
            bundle.getBundle("com.torlanix.base.utils.navigator.argument.provider.PromotionDetailInfoArgumentProvider.RealArgument")
        val detailData: PromotionEngineDetailData? = detailInfo?.getParcelable("com.torlanix.promoteinfo.activity.data")
        val promotionId: Int = bundle.getInt("com.torlanix.base.utils.navigator.argument.provider.PromotionDetailInfoArgumentProvider.PromotionId")

        // Both observers are bound to this activity's lifecycle and are registered before setup
        // runs.
        viewModel.value.detailLiveData.observe(this, DetailInfoObserver(this, 0))
        viewModel.value.loadingLiveData.observe(this, DetailInfoObserver(this, 1))
        viewModel.value.setup(detailData, promotionId)
    }

    companion object {
        const val initialValue = 0
    }
}
