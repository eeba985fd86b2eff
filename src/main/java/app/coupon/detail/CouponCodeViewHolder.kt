/*
 * Fills in a coupon's code section with a title, an optional PIN subtitle and the first serial
 * number, choosing the texts from the coupon's origin type through CouponRules.
 */
package app.coupon.detail

import android.view.View
import android.widget.TextView
import app.resources8.AppContext
import com.torlanix.data.model.php.PhpCouponUseStatus
import app.promotion2.CouponRules
import app.resources2.StringIds
import app.resources2.ViewIds

@Suppress("SimpleBooleanExpression")
class CouponCodeViewHolder(view: View) {

    // view
    private val subtitleView: TextView = view.findViewById(ViewIds.coupon_using_code_subtitle)
    private val titleView: TextView = view.findViewById(ViewIds.coupon_using_code_title)
    private val codeView: TextView = view.findViewById(ViewIds.coupon_using_code_code)

    fun bind(use: PhpCouponUseStatus, helper: CouponRules, isUsing: Boolean) {
        // The text chosen here is always replaced below, because both branches of the isKnownType
        // check call setText on titleView.
        titleView.text = if (helper.isBirthdayType(use.coupon.serial_number_origin_type)) {
            AppContext.getResources().getString(StringIds.coupon_using_code_title_torlanix)
        } else {
            AppContext.getResources().getString(StringIds.coupon_using_code_title_family_famiport)
        }
        // Only known types set the subtitle to VISIBLE; the else branch leaves its visibility as
        // it was.
        if (helper.isKnownType(use.coupon.serial_number_origin_type)) {
            titleView.setText(StringIds.coupon_using_code_title_family_famiport)
            subtitleView.setText(StringIds.coupon_using_code_title_family_famiport_pin)
            subtitleView.visibility = View.VISIBLE
        } else {
            titleView.setText(StringIds.coupon_using_code_title_torlanix)
        }
        codeView.text = use.coupon.serial_number1
        // The title is hidden when serial_number1 is null or empty, while codeView still receives
        // that value.
        when {
            use.coupon.serial_number1 == null || use.coupon.serial_number1 == "" -> titleView.visibility =
                View.GONE
            else -> titleView.visibility = View.VISIBLE
        }
    }
}
