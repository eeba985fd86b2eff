/*
 * Drives the promotion detail screen from two LiveData streams, and the constructor's mode chooses
 * which stream an instance serves. In mode 0, each event replaces the fragment in the content
 * frame and passes the detail data to a discount or reward-point fragment, picked by engine kind.
 * An unknown or null kind gets an empty Fragment. The mode must match the stream being observed,
 * because each branch casts the value to its own type.
 */
package promotion.detail

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.torlanix.module.promotion.ui.v3.detailpage.DiscountInfoFragment
import com.torlanix.module.promotion.ui.v3.detailpage.PromotionDetailInfoActivity
import com.torlanix.module.promotion.ui.v3.detailpage.RewardPointFragment
import app.promotion8.PromotionEngineKind
import app.resources7.ViewIds

/**
 * Mode 0 observes detail events and shows the matching fragment;
 * any other mode observes the loading flag and toggles the progress bar.
 */
class DetailInfoObserver(private val activity: PromotionDetailInfoActivity, private val mode: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val event = value as DetailInfoEvent
                val fragment = when (event.type) {
                    PromotionEngineKind.Discount -> DiscountInfoFragment().apply { arguments = Bundle().apply { putParcelable("com.torlanix.module.promotion.ui.v3.detail.discount", event.data) } }
                    PromotionEngineKind.RewardPoint -> RewardPointFragment().apply { arguments = Bundle().apply { putParcelable("com.torlanix.module.promotion.ui.v3.detail.discount", event.data) } }
                    else -> Fragment()
                }

                // Allowing state loss stops a replace that arrives after the activity has saved
                // its state from throwing, but that change may then be lost on restore.
                activity.supportFragmentManager.beginTransaction()
                    .replace(ViewIds.content_frame, fragment)
                    .commitAllowingStateLoss()
            }
            else -> {
                val progressBar = activity.findViewById<ProgressBar>(ViewIds.promotion_detail_progressbar)
                if (value as Boolean) {
                    progressBar.visibility = View.VISIBLE
                } else {
                    progressBar.visibility = View.GONE
                }
            }
        }
    }
}
