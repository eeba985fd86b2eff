package app.resources8

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.aldalor.CalleNixPrefs
import app.route.args.CouponRouteFactory
import com.torlanix.MainActivity
import com.torlanix.PopupEventQueue
import com.torlanix.callenix.CalleNix

/**
 * Shows the popup that [MainActivity]'s popup queue hands out; one class serves the six popup
 * streams and [kind] tells which: 0 app disabled, 1 announcement, 2 force logout, 3 force login,
 * 4 coupon dialog, 5 popup ad. While a popup shows, the queue holds the next one back; closing
 * it lets the queue go on.
 */
class HomeObserver(private val activity: MainActivity, private val kind: Int) : Observer<Any> {

    override fun onChanged(value: Any) {
        if (activity.isFinishing) return
        val queue = activity.viewModel
        when (kind) {
            0 -> {
                // The shop is closed: the only way out is to leave the app.
                AlertDialog.Builder(activity)
                    .setMessage(StringResourceIds.shop_closed)
                    .setCancelable(false)
                    .setPositiveButton(StringResourceIds.announcement_closeapp, DialogFinishClickListener(activity))
                    .show()
                queue.dialogShowing = true
            }
            1 -> {
                val announcement = value as? ShowAnnouncement ?: return
                queue.dialogShowing = true
                AlertDialog.Builder(activity)
                    .setTitle(StringResourceIds.announcement_announce)
                    .setMessage(announcement.message)
                    .setPositiveButton(StringResourceIds.ok, null)
                    .setOnDismissListener { onClosed(queue) }
                    .show()
            }
            2 -> {
                val forceLogout = value as? ShowForceLogout ?: return
                queue.dialogShowing = true
                AlertDialog.Builder(activity)
                    .setMessage(forceLogout.message)
                    .setCancelable(false)
                    .setPositiveButton(StringResourceIds.force_logout_confirm) { _, _ ->
                        CouponRouteFactory.routeLoginMainDefault().navigate(activity, null)
                    }
                    .setOnDismissListener { onClosed(queue) }
                    .show()
            }
            3 -> {
                // The login screen opens over the main page; the queue goes on when the user is back.
                CouponRouteFactory.routeLoginMainDefault().navigate(activity, null)
                activity.hasForcedLogin = false
                onClosed(queue)
            }
            4 -> {
                val coupon = value as? ShowCouponPopup ?: return
                activity.promotionPresenter.setPendingDialog(coupon.type, coupon.number, coupon.data)
                activity.promotionPresenter.showDialogIfNeeded()
                onClosed(queue)
            }
            else -> {
                val ad = value as? ShowAd ?: return
                val popup = CalleNix()
                popup.arguments = Bundle().apply {
                    putParcelable("arg_popup_ad_data", ad.calleNixWrapper)
                }
                activity.calleNix = popup
                popup.show(activity.supportFragmentManager, CalleNix::class.java.name)
                // Each showing uses up one of the day's showings.
                CalleNixPrefs.getInstance(activity).apply {
                    lastShowTime = System.currentTimeMillis()
                    displayFrequencyPerDay -= 1
                }
                onClosed(queue)
            }
        }
    }

    private fun onClosed(queue: PopupEventQueue) {
        queue.dialogShowing = false
        queue.dispatchNext()
    }
}
