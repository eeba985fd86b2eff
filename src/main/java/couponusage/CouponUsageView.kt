/*
 * Renders one coupon usage line: an inflated layout holding an icon and a text view, filled by
 * setData from a CouponUsageWrapper. The icon is chosen by coupon type. The text joins the plain
 * title with the content, which is drawn in bold red.
 */
package couponusage

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.favorite2.SpannableHelper
import com.torlanix.R
import app.util2.ViewFinder
import com.torlanix.base.views.custom.IconTextView

/**
 * The attrs argument is forwarded to the superclass, so XML
 * attributes reach ConstraintLayout.
 */
class CouponUsageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot set to true adds the layout as a child of this view and returns
     * this view itself, so the lookups below search this view's own tree.
     */
    private val view =
        LayoutInflater.from(context).inflate(R.layout.shoppingcart_coupon_block_usage, this, true)
    private val iconDelegate = ViewFinder.lazyFindView<IconTextView>(view, R.id.icon)
    private val contentTextDelegate = ViewFinder.lazyFindView<TextView>(view, R.id.content_text)

    private val icon: IconTextView by iconDelegate

    private val contentText: TextView by contentTextDelegate

    fun setData(data: CouponUsageWrapper) {
        when (data.usageCouponType) {
            CouponUsageType.CyteRo, CouponUsageType.GiftCoupon, CouponUsageType.ShippingCoupon -> {
                icon.setText(R.string.icon_my_coupon)
            }

            CouponUsageType.PromoCode -> {
                icon.setText(R.string.icon_discount_event)
            }
        }

        // The title comes first with no span. The content follows directly, with no separator
        // added here, in regular red and bold.
        contentText.text = SpannableStringBuilder().apply {
            SpannableHelper.append(this, data.title)
            SpannableHelper.append(
                this,
                data.content,
                ForegroundColorSpan(resources.getColor(R.color.cms_color_regularRed, null)),
                StyleSpan(Typeface.BOLD)
            )
        }
    }
}
