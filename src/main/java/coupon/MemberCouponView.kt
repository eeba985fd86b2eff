/*
 * Builds the member's coupon-code redeem row in code: a text field, a hidden spinner and a button,
 * laid out side by side. A click trims the typed code and passes any non-empty code to the
 * presenter's redeemCode. The presenter then calls back the view's loading, error, success or
 * login methods. setPresenter must run before the first click, or the click does nothing; a
 * message helper is optional.
 */
package coupon

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import app.coupon.core.CouponToastHelper
import app.dialog2.DialogHelper
import app.route.args.CouponRouteFactory
import com.torlanix.R
import com.torlanix.data.model.cytero.MemberCouponSetupItem

/**
 * The coupon-code redeem box of the member's coupon screens: a field for the code, the redeem
 * button and a progress spinner. [MemberCouponPresenter] drives it.
 */
class MemberCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), CouponCodeView, CouponDataSource {

    /**
     * Stays null until setPresenter runs, and the safe call in the click listener ignores clicks
     * until then.
     */
    private var presenter: CouponCodeContract? = null
    private var msgManager: CouponToastHelper? = null
    private val codeInput = EditText(context)
    private val redeemButton = Button(context)
    private val progressBar = ProgressBar(context)

    init {
        orientation = HORIZONTAL
        codeInput.hint = context.getString(R.string.coupon_initiative_exchange_coupon_code)
        codeInput.setSingleLine()
        redeemButton.text = context.getString(R.string.ok)
        progressBar.visibility = View.GONE
        // Width 0 with weight 1 gives the field all the width left over after the spinner and
        // button take their content size.
        addView(codeInput, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(redeemButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        redeemButton.setOnClickListener {
            // Trimming means a code of only spaces sends nothing, and " AB12 " is sent as "AB12".
            val code = codeInput.text.toString().trim()
            if (code.isNotEmpty()) {
                presenter?.redeemCode(code)
            }
        }
    }

    /** The helper that shows this view's short messages (set by the coupon component). */
    fun setMsgManager(manager: CouponToastHelper) {
        msgManager = manager
    }

    override fun setPresenter(presenter: CouponCodeContract) {
        this.presenter = presenter
    }

    /**
     * isLoggedIn is not read here; every call resets the row to its idle state with an empty
     * field.
     */
    override fun initView(isLoggedIn: Boolean) {
        codeInput.text.clear()
        redeemButton.isEnabled = true
        progressBar.visibility = View.GONE
    }

    override fun showLoading() {
        // Disabling the button blocks a second redeem while a request is pending; hideLoading
        // enables it again.
        redeemButton.isEnabled = false
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        redeemButton.isEnabled = true
        progressBar.visibility = View.GONE
    }

    override fun showRedeemError(reason: String) {
        // Both error paths end loading themselves before the dialog opens.
        hideLoading()
        DialogHelper.showOkDialog(context, reason, null)
    }

    override fun showError() {
        hideLoading()
        DialogHelper.showOkDialog(context, context.getString(R.string.alert_system_busy), null)
    }

    override fun showGiftCoupon(message: String?, item: MemberCouponSetupItem?) {
        // The field is cleared even when item is null; the toast appears only for a non-empty
        // message.
        codeInput.text.clear()
        if (item != null) {
            // The redeemed gift coupon opens in its detail page, as a gift coupon the member holds.
            CouponRouteFactory.routeCouponDetail(item.cyteRoId, item.cyteRoSlaveId, "arg_from_my_gift_coupon")
                .navigate(context, null)
        }
        if (!message.isNullOrEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun showCouponRedeemed() {
        codeInput.text.clear()
        val message = context.getString(R.string.redeem_completed)
        // With no message helper set, a short plain Toast is shown instead.
        msgManager?.showToast(context, message) ?: Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun navigateToLogin() {
        CouponRouteFactory.routeLoginMainDefault().navigate(context, null)
    }
}
