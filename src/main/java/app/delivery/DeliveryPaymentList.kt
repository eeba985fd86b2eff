/*
 * Builds the rows of a delivery-and-payment list inside a vertical LinearLayout. Each add method
 * inflates or constructs one row, rewrites currency amounts in its text through CurrencyTransform,
 * and appends the row to the container, so the order of calls is the on-screen order. Payment and
 * shipping rows show a promotion tag and message only while the promotion's display end time is
 * still ahead of the current clock, and bindPromoText fills them. Pay-later rows are expandable
 * views, and collapseOthers closes every such row except the one passed in.
 */
package app.delivery

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import display.DisplayUtils
import app.clicks.ClickDispatcher
import app.payment.BnplProvider
import app.payment.PaymentMethod
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail
import com.torlanix.product.deliverypayment.AlignedTypefaceSpan
import app.resources8.AppContext
import com.torlanix.R
import app.resources8.DrawableIds

import app.resources8.StringResourceIds
import app.resources8.ViewIds
import currency.CurrencyTransform
import databinding.ProductDeliverypaymentShippingBinding
import paylater.view.PayLaterPaymentView
import paylater.view.PaymentExpandableView
import colors.ThemeProvider

class DeliveryPaymentList(
    val container: LinearLayout,
    val context: Context,
    val strategy: DeliveryPaymentStrategy,
) {
    /**
     * Nullable, so every add method that inflates a layout returns without adding a row when no
     * inflater is available.
     */
    val inflater: LayoutInflater? = LayoutInflater.from(context)

    init {
        // Also animates layout changes that are not additions or removals, such as children
        // resizing inside the container.
        container.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    companion object {

        // Currency prefix followed by an amount
        private const val INFO_PATTERN = "(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])"

        /**
         * Wraps the whole string in one span that uses the icon font asset and the given view's
         * line height, so the glyph lines up when appended to that view's text. The font is loaded
         * from assets on every call.
         */
        @JvmStatic
        fun buildIconText(iconString: String, baselineText: TextView, context: Context): SpannableStringBuilder {
            val typeface = Typeface.createFromAsset(context.assets, "fonts/iconEditor.ttf")
            val ssb = SpannableStringBuilder(iconString)
            ssb.setSpan(
                AlignedTypefaceSpan(
                    iconString,
                    typeface,
                    baselineText.lineHeight
                ),
                0,
                iconString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return ssb
        }
    }

    @VisibleForTesting
    internal fun addDivider() {
        val divider = ImageView(context)
        divider.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        divider.setBackgroundResource(DrawableIds.line_listview_common)
        container.addView(divider)
    }

    /**
     * The layout is inflated without a parent, so its root layout_ attributes are not applied and
     * the container gives it default params on addView.
     */
    fun addPaymentItem(viewIconRes: Int, text: String?, payMethod: PaymentMethod, promotionDetailList: List<ShopPayTypeDisplaySettingDetail>) {
        val inflater = inflater ?: return
        val view = inflater.inflate(R.layout.product_deliverypayment_payment, null)
        val title = view.findViewById<TextView>(ViewIds.paymentTitle)
        val image = view.findViewById<ImageView>(ViewIds.paymentImage)
        val promotionTag = view.findViewById<TextView>(ViewIds.paymentPromotionTag)
        val promotionMessage = view.findViewById<TextView>(ViewIds.paymentPromotionMessage)
        image.setImageResource(viewIconRes)

        // A null title becomes empty before the currency rewrite, and any exception in the rewrite
        // also leaves the title empty.
        title.text = try {
            text.orEmpty().replace(INFO_PATTERN.toRegex(), CurrencyTransform.transform)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        // Takes the first promotion whose payTypeDef maps to the same PaymentMethod. An end time
        // equal to the current time counts as expired and hides both promotion views.
        val detail = promotionDetailList.find { payMethod == PaymentMethod.from(it.payTypeDef) }
        if (detail != null && detail.displayEndDateTime.getTimeLong() > System.currentTimeMillis()) {
            promotionTag.visibility = View.VISIBLE
            promotionMessage.visibility = View.VISIBLE
            bindPromoText(promotionTag, promotionMessage, detail.displayText, detail.colorCode, detail.linkUrl)
        } else {
            promotionTag.visibility = View.GONE
            promotionMessage.visibility = View.GONE
        }
        container.addView(view)
    }

    /**
     * The description comes from the provider's string resource with the same currency rewrite as
     * the other rows, and the expandable text is built for that provider.
     */
    fun addPayLaterItem(
        @DrawableRes icon: Int,
        title: String,
        type: BnplProvider,
        promotionInfo: ShopPayTypeDisplaySettingDetail?,
    ) {
        val payLaterView = PayLaterPaymentView(context)
        payLaterView.icon.setImageResource(icon)
        payLaterView.title.text = title
        payLaterView.descriptionText.visibility = View.VISIBLE
        payLaterView.descriptionText.text = try {
            payLaterView.context.getString(type.paymentInfoId).orEmpty().replace(INFO_PATTERN.toRegex(), CurrencyTransform.transform)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        payLaterView.expandableContent.text = PayLaterPaymentView.createPayLaterText(payLaterView.expandableContent.context, type)
        // Needed so that links inside the expandable text respond to taps.
        payLaterView.expandableContent.movementMethod = LinkMovementMethod.getInstance()
        // The same end-time rule as payment rows applies: no promotion, or one ending at or before
        // now, hides it.
        if (promotionInfo != null && promotionInfo.displayEndDateTime.getTimeLong() > System.currentTimeMillis()) {
            payLaterView.showPromotion(promotionInfo.displayText, promotionInfo.colorCode, promotionInfo.linkUrl)
        } else {
            payLaterView.hidePromotion()
        }
        payLaterView.expandable = true
        payLaterView.setOnClickListener(PromotionClickListener(this, 2))
        container.addView(payLaterView)
    }

    fun addShippingItem(title: String?, @DrawableRes iconRes: Int, shippingDetail: ShopShippingTypeDisplaySettingDetail?) {
        val inflater = inflater ?: return
        // Inflated against the container without attaching, so the layout's own layout params are
        // kept. addView attaches it afterwards.
        val item = inflater.inflate(R.layout.product_deliverypayment_shipping, container, false)
        val binding = ProductDeliverypaymentShippingBinding.bind(item)
        binding.paymentTitle.text = try {
            title.orEmpty().replace(INFO_PATTERN.toRegex(), CurrencyTransform.transform)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        binding.paymentImage.setImageResource(iconRes)
        if (shippingDetail != null && shippingDetail.displayEndDateTime.getTimeLong() > System.currentTimeMillis()) {
            binding.paymentPromotionTag.visibility = View.VISIBLE
            binding.paymentPromotionMessage.visibility = View.VISIBLE
            // A null link is passed, so shipping promotions never get the arrow icon or a click
            // handler.
            bindPromoText(binding.paymentPromotionTag, binding.paymentPromotionMessage, shippingDetail.displayText, shippingDetail.colorCode, null)
        } else {
            binding.paymentPromotionTag.visibility = View.GONE
            binding.paymentPromotionMessage.visibility = View.GONE
        }
        container.addView(binding.root)
    }

    /**
     * Unlike the other rows, the whole row is clickable, and no promotion is shown.
     */
    fun addOverseaShippingItem(text: String?, @DrawableRes iconRes: Int, actionType: Int, url: Boolean) {
        val inflater = inflater ?: return
        val item = inflater.inflate(R.layout.product_deliverypayment_shipping_oversea, container, false)
        item.setOnClickListener(DeliveryUrlClickListener(actionType, url, this))
        val title = item.findViewById<TextView>(ViewIds.paymentTitle)
        title.text = try {
            text.orEmpty().replace(INFO_PATTERN.toRegex(), CurrencyTransform.transform)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

        item.findViewById<ImageView>(ViewIds.paymentImage).setImageResource(iconRes)
        container.addView(item)
    }

    @VisibleForTesting
    internal fun addSectionTitle(string: Int) {
        val wrapLayout = RelativeLayout(context)
        wrapLayout.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        wrapLayout.setBackgroundColor(Color.WHITE)
        val title = TextView(context)
        val titleParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL)
        title.layoutParams = titleParams
        title.text = context.getString(string)
        title.textSize = 11f
        title.setTextColor(context.getColor(R.color.pay_and_deliver_tag))
        title.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL

        wrapLayout.addView(title)
        wrapLayout.setPadding(
            DisplayUtils.dpToPx(16f, AppContext.getResources().displayMetrics),
            DisplayUtils.dpToPx(8f),
            0,
            DisplayUtils.dpToPx(8f, AppContext.getResources().displayMetrics)
        )
        container.addView(wrapLayout)
    }

    /**
     * Compares by identity, so the passed view keeps its state, and children that are not
     * PaymentExpandableView are skipped.
     */
    internal fun collapseOthers(toggleButton: View) {
        container.apply {
            val N = childCount
            if (N > 0) {
                for (i in 0 until N) {
                    val child = getChildAt(i)
                    if (child is PaymentExpandableView && child !== toggleButton) {
                        child.collapse()
                    }
                }
            }
        }
    }

    /**
     * Matches case-insensitively, so "atm" finds an entry with "ATM". By Kotlin's nullable equals,
     * a null payType matches only an entry whose payTypeDef is also null.
     */
    internal fun findPaymentDetail(payType: String?, displaySettingDetailList: List<ShopPayTypeDisplaySettingDetail>): ShopPayTypeDisplaySettingDetail? {
        return displaySettingDetailList.find {
            payType.equals(it.payTypeDef, true)
        }
    }

    /**
     * With two or more entries, the first goes to the tag and the second to the message, and the
     * rest are ignored. With one entry, only the tag is set and the message text is left as it
     * was. An empty list sets neither. The link arrow and click handler are added only in the
     * two-entry case.
     */
    internal fun bindPromoText(promoTag: TextView, promoMsg: TextView, displayText: List<String>, colorCode: String?, linkUrl: String?) {
        if (displayText.size >= 2) {
            promoTag.text = displayText[0]
            promoMsg.text = displayText[1]
            if (!linkUrl.isNullOrEmpty()) {
                val spanningText = context.getString(StringResourceIds.icon_common_right)
                promoMsg.append(
                    buildIconText(spanningText, promoMsg, context)
                )
                promoMsg.setOnClickListener(ClickDispatcher(this, linkUrl))
            }
        } else if (displayText.size >= 1) {
            promoTag.text = displayText[0]
        }
        // An invalid or null color leaves the current colors unchanged. A valid one colors the tag
        // background and the message text alike.
        if (ThemeProvider.isValidColor(colorCode)) {
            promoTag.setBackgroundColor(Color.parseColor(colorCode))
            promoMsg.setTextColor(Color.parseColor(colorCode))
        }
    }
}
