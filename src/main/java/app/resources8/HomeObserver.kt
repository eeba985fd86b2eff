/*
 * Turns each value from a popup stream into what it shows, based on the kind the observer was made
 * with. While a popup is up, the queue's dialogShowing flag is set. onClosed clears the flag and
 * asks the queue for the next popup. Kinds 1, 2 and 4 call onClosed when their dialog goes away,
 * while kinds 3 and 5 call it as soon as they have started. Kind 0 sets the flag but never calls
 * onClosed, so the queue stays held from then on.
 */
package app.resources8

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import app.cytero.CyteRoDialogController.DialogType
import app.cytero.CyteRoDialogListener
import app.aldalor.CalleNixPrefs
import app.route.args.CouponRouteFactory
import app.lifecycle.ModuleRegistry
import com.torlanix.MainActivity
import com.torlanix.PopupEventQueue
import com.torlanix.callenix.CalleNix
import com.torlanix.views.ShopHomeDialogFragment

/**
 * Shows the popup that [MainActivity]'s popup queue hands out; one class serves the six popup
 * streams and [kind] tells which: 0 app disabled, 1 announcement, 2 force logout, 3 force login,
 * 4 coupon dialog, 5 popup ad. While a popup shows, the queue holds the next one back; closing
 * it lets the queue go on.
 */
class HomeObserver(private val activity: MainActivity, private val kind: Int) : Observer<Any> {

    override fun onChanged(value: Any) {
        // A finishing activity shows nothing and leaves the queue untouched, with neither the flag
        // changed nor dispatchNext called.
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
                // This dialog cannot be cancelled and has no dismiss listener, so the flag set
                // here is never cleared.
                queue.dialogShowing = true
            }
            1 -> {
                // A value of any other type ends the call here, before the flag is set and without
                // moving the queue on.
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
                        // The member is logged out and this version recorded, so it asks no more.
                        ModuleRegistry.localeProvider.localeHelper.run { reset(); stop() }
                        // This runs after the locale helper's reset and stop, so the login screen
                        // opens only once that state is cleared.
                        CouponRouteFactory.routeLoginMainDefault().navigate(activity, null)
                    }
                    .setOnDismissListener { onClosed(queue) }
                    .show()
            }
            3 -> {
                // The login screen opens over the main page; the queue goes on when the user is back.
                CouponRouteFactory.routeLoginMainDefault().navigate(activity, null)
                // Clears the activity's pending forced-login mark, so the request is not taken up
                // again.
                activity.hasForcedLogin = false
                // Called at once rather than when the user comes back, because the login screen is
                // another screen and not a dialog this class tracks.
                onClosed(queue)
            }
            4 -> {
                val coupon = value as? ShowCouponPopup ?: return
                val controller = activity.promotionPresenter
                val dialog = ShopHomeDialogFragment(coupon.type)
                // Only the three dialog types below get titles set here.
                when (coupon.type) {
                    DialogType.FirstDownLoadCyteRo -> {
                        dialog.bigTitleText = activity.getString(StringResourceIds.shop_home_cytero_first_download_dialog_big_title_ecoupons)
                        dialog.titleText = activity.getString(StringResourceIds.shop_home_cytero_first_download_dialog_title, coupon.number)
                        dialog.subTitleText = activity.getString(StringResourceIds.shop_home_cytero_first_download_dialog_sub_title)
                    }
                    DialogType.FirstDownLoadCoupon -> {
                        dialog.bigTitleText = activity.getString(StringResourceIds.shop_home_cytero_first_download_dialog_big_title_coupon)
                        dialog.titleText = activity.getString(StringResourceIds.shop_home_coupon_first_download_dialog_title)
                        dialog.subTitleText = activity.getString(StringResourceIds.shop_home_coupon_first_download_dialog_sub_title)
                    }
                    DialogType.CyteRoDrawOut -> {
                        // For a draw-out, the big title is the name of the promotion presenter's
                        // selected detail, or empty when none is selected.
                        dialog.bigTitleText = controller.selectedDetail?.Name.orEmpty()
                        dialog.titleText = activity.getString(StringResourceIds.shop_home_cytero_draw_out_dialog_title)
                        dialog.subTitleText = activity.getString(StringResourceIds.shop_home_cytero_draw_out_dialog_sub_title)
                    }
                }
                dialog.positiveText = activity.getString(if (coupon.type == DialogType.CyteRoDrawOut)
                    StringResourceIds.shop_home_dialog_right_btn_draw_out else StringResourceIds.shop_home_dialog_right_btn)
                // The listener gets the selected detail's id, or 0 when no detail is selected.
                dialog.callback = CyteRoDialogListener(controller, controller.selectedDetail?.Id ?: 0L, coupon.type)
                queue.dialogShowing = true
                // The queue goes on once the dialog is gone.
                dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) onClosed(queue)
                })
                dialog.show(activity.supportFragmentManager, ShopHomeDialogFragment::class.java.name)
            }
            else -> {
                val ad = value as? ShowAd ?: return
                val popup = CalleNix()
                popup.arguments = Bundle().apply {
                    putParcelable("arg_popup_ad_data", ad.calleNixWrapper)
                }
                // Kept on the activity as its current popup ad fragment.
                activity.calleNix = popup
                popup.show(activity.supportFragmentManager, CalleNix::class.java.name)
                // Each showing uses up one of the day's showings.
                CalleNixPrefs.getInstance(activity).apply {
                    lastShowTime = System.currentTimeMillis()
                    displayFrequencyPerDay -= 1
                }
                // The ad does not hold the queue, so the next popup may be dispatched while the ad
                // is still on screen.
                onClosed(queue)
            }
        }
    }

    /**
     * The flag is cleared first, because the queue holds popups back while it is set.
     */
    private fun onClosed(queue: PopupEventQueue) {
        queue.dialogShowing = false
        queue.dispatchNext()
    }
}
