/*
 * Builds one selectable payment-method row in checkout. It inflates its own layout in init, and
 * bind() then sets the selected state and passes the PayTypeItem to a PayTypeDisplayPresenter
 * built around this view. The position given to bind is kept in helper.pageSize.
 * RadioClickListener and the designate-promotion callback both report that value, so they name the
 * same row. User actions leave the view through checkRadioListener, and the designate-promotion
 * hint is shown and dismissed through the two optional callbacks. Each tag call inflates a fresh
 * row and appends it to tagLayout.
 */
package checkoutpayment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import app.ui.dispatch.ClickDispatcher as PayLaterAgreementClickListener
import app.payment.BnplProvider
import app.renvetro.ClickDispatcher
import app.shoppingcart.checkout2.DesignatePaymentPromotionItemWrapper
import app.locale.LocaleHelper
import app.clicks.PayPromotionItemWrapper
import app.shoppingcart.checkout.PayTypeItem
import app.category.view.PayTypeDisplayPresenter
import app.resources6.DrawableIds
import com.torlanix.R
import app.resources6.ResourceIds

import app.util2.ViewFinder
import com.torlanix.data.model.shoppingcart.v4.PayShippingPromotion
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.designatepayment.DesignatePaymentPromotionView
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.promotionpayment.PayPromotionListView
import price.FormattedAmount
import price.PriceFormatHelper
import price.PriceFormatter
import viewutil.RankIconBinder
import colors.ThemeProvider
import java.math.BigDecimal

class PaymentRadioView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int =
    defaultFlag
) : BaseRelativeLayout(context, null, defStyleAttr) {
  /**
   * Receives row actions; while it is null, clicks and promotion choices are dropped.
   */
  var checkRadioListener: RadioActionListener? = null
  private val inflater: LayoutInflater = LayoutInflater.from(context)
  /**
   * Presenter built on this view; its pageSize holds the row position set in bind.
   */
  val helper = PayTypeDisplayPresenter(this)
  private val radioBtn by ViewFinder.lazyFindView<RadioButton>(
    this, ResourceIds.checkout_radio_btn
  )

  private val displayName by ViewFinder.lazyFindView<TextView>(
    this, ResourceIds.checkout_radio_displayname
  )

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  val mPromotionWording by ViewFinder.lazyFindView<TextView>(
    this, ResourceIds.checkout_radio_promotion_wording
  )

  private val promotionDate by ViewFinder.lazyFindView<TextView>(
    this, ResourceIds.checkout_radio_promotion_date
  )

  private val banks by ViewFinder.lazyFindView<TextView>(this, ResourceIds.checkout_radio_banks)

  @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
  val mEachInstallmentPrice by ViewFinder.lazyFindView<TextView>(
    this, ResourceIds.checkout_radio_each_installmentprice
  )

  private val tagLayout by ViewFinder.lazyFindView<LinearLayout>(
    this, ResourceIds.checkout_radio_tag_layout
  )

  private val promotionAdsView by ViewFinder.lazyFindView<PayPromotionListView>(
    this, ResourceIds.checkout_promotion_ads_view
  )

  private val moreAdsTitle by ViewFinder.lazyFindView<TextView>(
    this, ResourceIds.checkout_more_promotion_item_title
  )

  private val creditCardPromotionTitle by ViewFinder.lazyFindView<TextView>(
    this, ResourceIds.checkout_credit_card_promotion_item_title
  )

  private val creditCardPromotionView by ViewFinder.lazyFindView<DesignatePaymentPromotionView>(
    this, ResourceIds.checkout_radio_credit_card_promotion_view
  )

  /**
   * Called with the credit-card promotion view after each setDesignatePaymentPromotion call.
   */
  var onDesignatePaymentPromotionHintShow: ((View) -> Unit)? = null
  /**
   * Called before checkRadioListener hears that a designate promotion was chosen.
   */
  var onDesignatePaymentPromotionHintDismiss: (() -> Unit)? = null

  fun addShippingTag(payShippingPromotion: PayShippingPromotion) {
    // With a null parent, the inflated root gets no layout params from its XML, so addView gives
    // it tagLayout's defaults.
    val tag = inflater.inflate(
      R.layout.checkoutanddelivery_radio_tag_layout,
      null
    )
    val tagText = tag.findViewById<TextView>(ResourceIds.radio_tag_text)
    val tagMsg = tag.findViewById<TextView>(ResourceIds.radio_tag_msg_text)
    // Shipping messages are cut to one line, while addPromotionTag allows two.
    tagMsg.setMaxLines(1)

    // A null tag gives empty text. Colors are parsed only after isValidColor accepts them, because
    // Color.parseColor throws IllegalArgumentException on input it cannot parse.
    payShippingPromotion.tag.let {
      val text = it?.text ?: ""
      val textColor = it?.color ?: ""
      val shapeColor = it?.backgroundColor ?: ""

      tagText.text = text
      if (ThemeProvider.isValidColor(textColor)) {
        tagText.setTextColor(Color.parseColor(textColor))
      }
      if (ThemeProvider.isValidColor(shapeColor)) {
        // Tints the label's current background, passing the same parsed color twice.
        tagText.background = RankIconBinder.getTintDrawable(
          tagText.background,
          Color.parseColor(shapeColor),
          Color.parseColor(shapeColor)
        )
      }
    }

    // Same handling for the title. Here the background color is set directly on the message view
    // instead of tinting a drawable.
    payShippingPromotion.title.let {
      val msg = it?.text ?: ""
      val msgColor = it?.color ?: ""
      val shapeColor = it?.backgroundColor ?: ""

      tagMsg.text = msg
      if (ThemeProvider.isValidColor(msgColor)) {
        tagMsg.setTextColor(Color.parseColor(msgColor))
      }

      if (ThemeProvider.isValidColor(shapeColor)) {
        tagMsg.setBackgroundColor(Color.parseColor(shapeColor))
      }
    }

    tagLayout.addView(tag)
  }

  /**
   * Appends a promotion tag row. The one color tints a fixed drawable as the label background and
   * also colors the message text; when the color is not valid, neither is changed.
   */
  fun addPromotionTag(promoteTag: String, promoteTagBackgroundColor: String, promoteMsg: String) {
    val tag = inflater.inflate(
      R.layout.checkoutanddelivery_radio_tag_layout,
      null
    )
    val tagText = tag.findViewById<TextView>(ResourceIds.radio_tag_text)
    val tagMsg = tag.findViewById<TextView>(ResourceIds.radio_tag_msg_text)
    tagText.text = promoteTag
    tagMsg.text = promoteMsg
    tagMsg.setMaxLines(2)

    if (ThemeProvider.isValidColor(promoteTagBackgroundColor)) {
      tagText.background = RankIconBinder.getTintDrawable(
        DrawableIds.shipping_bg_radio_is_lowest,
        Color.parseColor(promoteTagBackgroundColor),
        Color.parseColor(promoteTagBackgroundColor)
      )
      tagMsg.setTextColor(Color.parseColor(promoteTagBackgroundColor))
    }
    tagLayout.addView(tag)
  }

  fun hideCreditCardPromotion() {
    creditCardPromotionTitle.visibility = GONE
    creditCardPromotionView.visibility = GONE
  }

  fun hidePromotionDate() {
    promotionDate.visibility = View.GONE
  }

  /**
   * The installment price is always hidden here. With showBanks, tapping the bank line reports the
   * item through onPayTypeSelected, via ACTION_INSTALLMENT_RADIO.
   */
  fun showBanks(showBanks: Boolean, banksStr: String, wrapper: PayTypeItem) {
    mEachInstallmentPrice.visibility = View.GONE
    if (showBanks) {
      banks.text = context.getString(
        R.string.shoppingcart_checkout_radio_banks, banksStr
      )
      banks.visibility = View.VISIBLE
      banks.setOnClickListener(
        RadioClickListener(this, wrapper, RadioClickListener.ACTION_INSTALLMENT_RADIO)
      )
    } else {
      banks.visibility = GONE
    }
  }

  /**
   * Shows the per-installment price. When showBanks is true, the bank line gets new text and an
   * ACTION_INSTALLMENT_PRICE listener, which RadioClickListener routes to onPayTypeSelected.
   */
  fun showInstallmentPrice(eachInstallmentPrice: String, showBanks: Boolean, banksStr: String, wrapper: PayTypeItem) {
    mEachInstallmentPrice.text = context.getString(
      R.string.shoppingcart_every_installment_price, eachInstallmentPrice
    )
    if (showBanks) {
      banks.text = context.getString(
        R.string.shoppingcart_checkout_radio_banks, banksStr
      )
      banks.setOnClickListener(
        RadioClickListener(this, wrapper, RadioClickListener.ACTION_INSTALLMENT_PRICE)
      )
    }
    mEachInstallmentPrice.visibility = View.VISIBLE
    banks.visibility = View.VISIBLE
  }

  /**
   * Reuses the bank line as a description title and the installment line as the offline-payment
   * description text.
   */
  fun showOfflinePayDescription() {
    banks.visibility = View.VISIBLE
    banks.text = context.getString(R.string.shopping_cart_payment_description_title)
    banks.setOnClickListener(
      ClickDispatcher(this)
    )
    mEachInstallmentPrice.text = context.getString(R.string.shopping_cart_custom_offline_pay_description)
    mEachInstallmentPrice.visibility = View.VISIBLE
  }

  fun hideInstallmentAndBanks() {
    mEachInstallmentPrice.visibility = View.GONE
    banks.visibility = View.GONE
  }

  fun updateSelection(selected: Boolean, displayNameStr: String) {
    radioBtn.setClickable(false) // Clicks are handled by the whole radio view.
    radioBtn.setChecked(selected)
    // Also sets the selected state on the whole row, not only on the radio button.
    setSelected(selected)

    if (selected) {
      // Only the selected row's name is bold across its full length; unselected rows get plain
      // text, which replaces any earlier span.
      val spannableStr = SpannableString(displayNameStr)
      spannableStr.setSpan(StyleSpan(Typeface.BOLD), 0, spannableStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
      displayName.text = spannableStr
    } else {
      displayName.text = displayNameStr
    }
  }

  /**
   * Shows a zero amount with currency symbol in the free-installment hint and hides the bank line.
   */
  fun showFreeInstallment() {
    val amount = FormattedAmount(
      PriceFormatter(
        LocaleHelper.getCurrencyInfo(
          checkNotNull(PriceFormatHelper.instance) {
            "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
          }.currencySettings.currencyCode
        )
      ),
      BigDecimal.ZERO,
      checkNotNull(PriceFormatHelper.instance) {
        "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
      }.currencySettings.let { LocaleHelper.getExchangeRate(it, it.currencyCode) }
    )
    amount.withSymbol = true

    val freeAmountStr = amount.toString()
    mEachInstallmentPrice.text = context.getString(
      R.string.shoppingcart_checkout_radio_button_hint_free,
      freeAmountStr
    )

    mEachInstallmentPrice.visibility = View.VISIBLE
    banks.visibility = View.GONE
  }

  /**
   * Order matters here. Selection is set before the helper binds, and the tag row is checked for
   * emptiness only after every helper step. Each bind also replaces the row's click listener with
   * one carrying the new item.
   */
  fun bind(position: Int, wrapper: PayTypeItem, displaySettingList: List<ShopPayTypeDisplaySettingDetail?>?) {
    // Must be set before any click can fire, because the click listeners read the position from
    // here.
    helper.pageSize = position
    val radioView = helper.view as PaymentRadioView?
    val displayNameStr = wrapper.payType?.displayName ?: ""
    // Throws NullPointerException if the helper's view is null.
    radioView!!.updateSelection(wrapper.selected, displayNameStr)
    helper.bindDesignatePromotions(wrapper)
    helper.bindPromotionDate(wrapper)
    helper.bindPromotionWording(wrapper)
    helper.bindBankPromotions(wrapper.payType?.statisticsTypeDef ?: "", displaySettingList?.filterNotNull())
    helper.showPayShippingPromotions(wrapper)
    this.setOnClickListener(
      RadioClickListener(this, wrapper, RadioClickListener.ACTION_PAY_TYPE_CHECKOUT)
    )

    // An empty tag row is collapsed; a non-empty one is not made visible here, so it keeps its
    // earlier visibility.
    if (tagLayout.childCount == 0) {
      tagLayout.visibility = GONE
    }
  }

  /**
   * Shows the credit-card promotion section. Picking a promotion first calls the hint-dismiss
   * callback, then reports the promotion id with this row's position.
   */
  fun setDesignatePaymentPromotion(promotionData: MutableList<DesignatePaymentPromotionItemWrapper>) {
    creditCardPromotionTitle.visibility = View.VISIBLE
    creditCardPromotionView.visibility = View.VISIBLE
    creditCardPromotionView.showPromotions(promotionData) { promotionId: Long ->
      onDesignatePaymentPromotionHintDismiss?.invoke()
      checkRadioListener?.onDesignatePromotionSelected(helper.pageSize, promotionId)
    }
    // The promotion view is passed to the hint callback after it has been made visible.
    onDesignatePaymentPromotionHintShow?.invoke(creditCardPromotionView)
  }

  fun setPayLaterPaymentInfo(type: String) {
    banks.visibility = View.VISIBLE
    banks.text = resources.getString(R.string.shoppingcart_payment_declaration_agreement_object)
    banks.setOnClickListener(
      PayLaterAgreementClickListener(this, type)
    )
    // This when has no else branch, so as an expression it compiles only because Aftee and Atome
    // cover every BnplProvider value; each picks its own agreement sentence.
    val text = when (BnplProvider.determine(type)) {
      BnplProvider.Aftee -> resources.getString(R.string.shoppingcart_payment_declaration_agreement_sentence)
      BnplProvider.Atome -> resources.getString(R.string.shoppingcart_payment_declaration_atome_sentence)
    }
    mEachInstallmentPrice.text = text
    mEachInstallmentPrice.visibility = VISIBLE
  }

  fun setPromotionDate(wording: String) {
    promotionDate.text = wording
    promotionDate.visibility = VISIBLE
  }

  fun setPromotionWording(wording: String) {
    mPromotionWording.text = wording
    mPromotionWording.visibility = VISIBLE
  }

  /**
   * Null entries are dropped before the list reaches the promotion view. The section and its title
   * are shown even when the filtered list is empty.
   */
  fun setUpPromotionImageView(promotionList: List<PayPromotionItemWrapper?>) {
    promotionAdsView.apply {
      setUpList(promotionList.filterNotNull())
      visibility = View.VISIBLE
    }
    moreAdsTitle.visibility = View.VISIBLE
  }

  companion object {
    /**
     * Default style attribute used when the caller gives none.
     */
    private const val defaultFlag = 0
  }

  /**
   * Must stay below the inflater property, because Kotlin runs property initializers and init
   * blocks in source order. With attachToRoot true, the layout's views are added directly under
   * this row.
   */
  init {
    inflater.inflate(R.layout.checkout_radio_layout, this, true)
  }
}
