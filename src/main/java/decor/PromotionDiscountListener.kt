/*
 * Handles clicks from the promotion discount list for its fragment. Picture and other clicks open
 * the promotion page, then send an analytics event that differs only in its label. A region click
 * shows the progress bar, loads extra promotion info, and passes the prompt message to a
 * SwitchObserver bound to the fragment's view lifecycle. That load runs only while this observer
 * is active.
 */
package decor

import android.content.Context
import android.view.View
import androidx.lifecycle.liveData
import analytics.AnalyticsTracker
import app.config2.AppConfig
import app.errorhandling.ErrorHandler
import app.promotion3.PromotionNavType
import app.resources8.StringResourceIds
import app.viewmodel.SwitchObserver
import apiclient.WebApiClient
import com.torlanix.module.promotion.ui.list.PromotionDiscountDataFragment

class PromotionDiscountListener(private val fragment: PromotionDiscountDataFragment) : PromotionDiscountAdapter.Listener {

    override fun onPictureClick(position: Int, pageType: PromotionNavType) {
        // The page opens before tracking, so a failure in tracking cannot block navigation.
        fragment.openPromotionPage(position, pageType)
        AnalyticsTracker.getInstance().run {
            fragment.apply {
                trackEventWithLabel(
                    getString(StringResourceIds.ga_category_promotion_discount_list),
                    getString(StringResourceIds.ga_action_promotion_discount_list_click_item),
                    getString(StringResourceIds.ga_label_promotion_discount_list_click_item_picture)
                )
            }
        }
    }

    override fun onRegionClick(position: Int) {
        val shopId: Int = AppConfig.getInstance().maxRetryCount
        val context: Context = fragment.requireContext()
        val progressBar: View = fragment.binding.progressBar
        val lifecycleOwner = fragment.viewLifecycleOwner
        progressBar.visibility = View.VISIBLE
        // Emits the prompt message; the progress bar is hidden once loading ends, with or without error.
        liveData {
            try {
                val response = WebApiClient.getPromotionAdditionalInfo(shopId, position)
                // An absent data, prompt or message still emits an empty string rather than
                // skipping the emission.
                emit(response.data?.prompt?.message ?: "")
            } catch (e: Throwable) {
                ErrorHandler.handleError(e)
            } finally {
                // Placed in finally so the bar is also hidden when the block is cancelled.
                progressBar.visibility = View.GONE
            }
        }
            .observe(lifecycleOwner, SwitchObserver(context))
    }

    override fun onOtherClick(position: Int, pageType: PromotionNavType) {
        // Same flow as onPictureClick, differing only in the event label.
        fragment.openPromotionPage(position, pageType)
        AnalyticsTracker.getInstance().run {
            fragment.apply {
                trackEventWithLabel(
                    getString(StringResourceIds.ga_category_promotion_discount_list),
                    getString(StringResourceIds.ga_action_promotion_discount_list_click_item),
                    getString(StringResourceIds.ga_label_promotion_discount_list_click_item_other)
                )
            }
        }
    }
}
