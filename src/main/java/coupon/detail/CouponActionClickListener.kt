/*
 * Runs one action for a click on the coupon detail screen, chosen by the integer code fixed when
 * the listener is built. The actions are presenter calls, dialogs or navigation to another screen.
 * Each branch reads the coupon and the context from the CouponDetailView it was given, so that
 * view must already hold its coupon before a click arrives. Some codes share an action: 1 and 2
 * both show the offline-use dialog, and 3 and 4 both open the member page.
 */
package coupon.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.torlanix.module.coupon.service.CouponStatusHelper
import com.torlanix.pelsato.dotNet.O2OStoreDetailFragment
import app.resources8.StringResourceIds
import com.torlanix.R
import app.dialog2.DialogHelper
import navigationactions.ContentFragmentNavigationAction
import app.cms.page.DialogClickHandler
import app.router2.ActivityNavigator
import app.route.args.CouponRouteFactory
import com.torlanix.base.router.args.ProductPageActivityArgs
import routes.productPageRoute
import app.api.url.ApiUrls

/**
 * The actionType codes map to on-screen actions. Unknown codes, and also 9 and 10 oddities aside,
 * fall to opening the product page of the coupon's sale page.
 */
class CouponActionClickListener(val detailView: CouponDetailView,
                                val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            // Code 0 reloads the whole detail through the presenter, which shows the progress view
            // first and then the content, empty or error view.
            0 -> detailView.presenter.confirm()

            1 -> {
                detailView.showOfflineUseDialog()
            }
            2 -> {
                detailView.showOfflineUseDialog()
            }

            3 -> {
                ActivityNavigator.openMemberPage(detailView.context)
            }

            4 -> {
                ActivityNavigator.openMemberPage(detailView.context)
            }

            5 -> {
                // Code 5 asks the presenter to collect the shown coupon; the outcome comes back as
                // a gift dialog or as a failure page.
                detailView.presenter.showCoupon(detailView.coupon)
            }

            6 -> {  // user is not login
                // Code 6 asks the user to log in; CouponDialogListener gets 2 as its code, which
                // selects what happens after OK.
                DialogHelper.showOkDialog(detailView.context,
                        detailView.context.getString(R.string.coupon_take_login_dialog_message),
                        CouponDialogListener(detailView, 2))
            }

            7 -> { // point exchange
                // Code 7 confirms a points exchange: "yes" goes on through CouponDialogListener
                // with code 1, and "no" only dismisses.
                DialogHelper.showAlert(detailView.context,
                        null,
                        detailView.context.getString(R.string.coupon_exchange_points_wording),
                        detailView.context.getString(R.string.dialog_btn_yes),
                        CouponDialogListener(detailView, 1),
                        detailView.context.getString(R.string.dialog_btn_no),
                        RefereeDialogClickListener.dismissListener,
                        false,
                        null)
            }

            8 -> {
                // offline-only gift coupons route directly, coupons usable both ways let the user pick
                val coupon = detailView.coupon
                val isOnline = coupon.isOnline
                if (!isOnline && coupon.isOffline && coupon.isGiftCoupon) {
                    // The coupon is serialized to JSON with Gson and passed together with the
                    // exchange-location URL built from its cytero id.
                    val formattedId = ApiUrls.getCyteroExchangeLocationUrl(coupon.cyteroId.toString())
                    CouponRouteFactory.routeCouponSelectStore(Gson().toJson(detailView.coupon), formattedId)
                            .navigate(detailView.context, null)
                } else if (isOnline && coupon.isOffline && coupon.isGiftCoupon) {
                    val context = detailView.context
                    val onOkClickListener = ExchangeWayListener(detailView)
                    // The context is cast to Activity to reach its layout inflater, so this branch
                    // throws ClassCastException if the view's context is not an Activity.
                    val dialogView = (context as Activity).layoutInflater.inflate(R.layout.coupon_gift_exchange_way_dialog, null)
                    val button = dialogView.findViewById<RadioButton>(R.id.radio_button_shoppingcart)
                    val dialogBuilder = AlertDialog.Builder(context)
                    dialogBuilder.setView(dialogView)
                    // The dialog cannot be cancelled; OK hands ExchangeWayListener and the
                    // shopping-cart radio button to DialogClickHandler, and cancel does nothing.
                    dialogBuilder.setPositiveButton(StringResourceIds.ok, DialogClickHandler(onOkClickListener, button))
                    dialogBuilder.setNegativeButton(StringResourceIds.cancel, RefereeDialogClickListener.noOpListener)
                    dialogBuilder.setCancelable(false)
                    val dialog = dialogBuilder.create()
                    dialog.show()
                } else {
                    // Every remaining case, including any coupon that is not a gift coupon, opens
                    // the exchange dialog for all channels.
                    detailView.showExchangeDialog(CouponStatusHelper.CouponChannel.All)
                }
            }

            9 -> {
                CouponRouteFactory.routeLoginMainDefault().navigate(detailView.context, null)
            }
            10 -> {
                val context = detailView.context
                val location = detailView.coupon.locationList
                val bundle = Bundle()
                // The coupon's locationList is passed to the store detail fragment under the
                // "o2oStore" key.
                bundle.putParcelable("o2oStore", location)
                val action = ContentFragmentNavigationAction.create(O2OStoreDetailFragment::class.java)
                action.extras = bundle
                action.launch(context)
            }
            11 -> {
                // Code 11 needs the clicked view to be an AppCompatTextView that holds a phone
                // number; any other view type makes this cast throw.
                val text = (v as AppCompatTextView).text
                val context = detailView.context
                val intent = Intent("android.intent.action.DIAL")
                // Text that already contains "tel:" is parsed as it is; other text gets the prefix
                // added, so "02 1234" becomes "tel:02 1234".
                intent.data = if (text.toString().contains("tel:")) Uri.parse(text.toString())
                        else Uri.parse("tel:$text")
                // The dial intent starts only if the package manager resolves an activity for it;
                // otherwise a toast says that dialing is not available.
                if (context.packageManager.resolveActivity(intent, 65536) != null) {
                    context.startActivity(intent)
                } else {
                    val string = context.getString(R.string.no_dialing_function_message)
                    Toast.makeText(context.applicationContext, string, 1).show()
                }
            }
            12 -> {
                // goto use offline
                val coupon = detailView.coupon
                // Code 12 opens offline use with the coupon's cytero id, its collect count and two
                // fixed strings.
                CouponRouteFactory.routeCouponOfflineUse(
                        coupon.cyteroId,
                        coupon.collectCount,
                        "com.torlanix.module.coupon.ui.use.offline.use",
                        "giftecoupon")
                        .navigate(detailView.context, null)
            }
            else -> {
                // The fallback passes coupon.count as the first ProductPageActivityArgs value and
                // leaves the other three null.
                CouponRouteFactory.productPageRoute(ProductPageActivityArgs(detailView.coupon.count, null, null, null)).navigate(detailView.context, null)
            }
        }
    }
}
