/*
 * Builds a panel that lists a sale page's payment methods and shipping options, and hides its
 * loading indicator once the list is built. The layout is inflated once at construction and
 * reached through a LoadingBinding. While the view is attached, ShippingFetchCoroutine runs in a
 * coroutine scope on the main dispatcher. On detach the binding is dropped and that scope's Job is
 * cancelled. updateView wraps the sale page in a DeliveryPaymentStrategy inside a
 * DeliveryPaymentList, then adds a payment section and a shipping section; each section needs both
 * the shop's display settings and a non-empty list from the sale page.
 */
package app.delivery

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.torlanix.data.model.salepagev2info.BankListWrapper
import com.torlanix.data.model.salepagev2info.ProductTypeDef
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.data.model.shoppingcart.v4.FeeTypeDef
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingData
import pelsato.binding.LoadingBinding
import app.cytero.CyteroUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.payment.BnplProvider
import app.payment.PaymentMethod
import paylater.view.DescriptionPaymentView
import paylater.view.InstallmentPaymentView
import com.torlanix.R
import shipping.ShippingType

/**
 * Passes LinearLayout no attribute set and no default style. All content lives in the single
 * inflated child added in init.
 */
class ProductDeliveryPaymentView @JvmOverloads constructor(
    context: Context,
) : LinearLayout(context, null, 0) {

    /**
     * updateView takes its own salePage parameter, which shadows this property, so setting the
     * property alone builds nothing.
     */
    var salePage: SalePageWrapper? = null
    /**
     * Nullable so onDetachedFromWindow can drop it. Every later access uses a safe call, so an
     * updateView after detaching adds no rows and does not touch the progress bar.
     */
    var binding: LoadingBinding? = null

    /**
     * Parent of every coroutine started through scope, so one cancel call on it stops them all.
     */
    private val job = Job()
    /**
     * Uses the main dispatcher so launched work can change views directly.
     */
    private val scope = CoroutineScope(job + Dispatchers.Main)


    init {
        // Inflated with attachToRoot false and then added by hand, so the returned view is the
        // layout's own root rather than this LinearLayout, and that root is what
        // LoadingBinding.bind receives.
        val view = LayoutInflater.from(context).inflate(R.layout.product_deliverypayment_dialog, this, false)
        addView(view)
        binding = LoadingBinding.bind(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // ShippingFetchCoroutine is passed as the launch block itself, so it runs as a suspend
        // function on scope. It receives true and this view.
        scope.launch(block = ShippingFetchCoroutine(true, this))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cleared before the Job is cancelled, so updateView and the progress-bar line turn into
        // no-ops from this point on.
        binding = null
        job.cancel()
    }

    /**
     * Appends rows to the binding's contentLayout. If binding, contentLayout or salePage is null,
     * the let block exits before adding anything, but the final line still runs. A null
     * shopPayShipping, or a null settings list inside it, skips the matching section completely.
     */
    internal fun updateView(salePage: SalePageWrapper?, shopPayShipping: ShopPayShippingData?) {
        binding?.contentLayout?.let { contentLayout ->
            val paymentList = DeliveryPaymentList(contentLayout, context, DeliveryPaymentStrategy(salePage ?: return@let))

            // The whole payment section depends on this settings list being non-null, even when
            // the sale page lists pay types. The list is passed to each row so the row can find
            // its own display detail.
            shopPayShipping?.shopPayTypeDisplaySettingDetailList?.let { shopPayTypeSettings ->
                if (paymentList.strategy.salePage.payProfileTypeDefList.size > 0) {
                    // The divider and section title are added once, before any payment row.
                    paymentList.addDivider()
                    paymentList.addSectionTitle(R.string.product_payment_desc_title)
                    // Rows follow the order of payProfileTypeDefList. A type listed twice gets two
                    // rows, and a type that PaymentMethod.from maps to a method not handled below
                    // falls to else and adds nothing.
                    val payTypeListSize = paymentList.strategy.salePage.payProfileTypeDefList.size
                    for (i in 0 until payTypeListSize) {
                        when (PaymentMethod.from(paymentList.strategy.salePage.payProfileTypeDefList[i])) {
                            PaymentMethod.Family -> paymentList.addPaymentItem(
                                R.drawable.icon_delivery_fami,
                                paymentList.context.getString(R.string.delivery_family),
                                PaymentMethod.Family,
                                shopPayTypeSettings,
                            )

                            // Adds one InstallmentPaymentView per installment plan rather than one
                            // per pay type. Three plans give three rows, and an empty
                            // installmentList gives none.
                            PaymentMethod.CreditCardInstallment -> {
                                paymentList.strategy.salePage.installmentList.forEach { installment ->
                                    InstallmentPaymentView(paymentList.context).apply {
                                        bindBankList(
                                            BankListWrapper(
                                                PaymentMethod.CreditCardInstallment.value,
                                                installment.displayName,
                                                installment.bankList,
                                                installment.isHasInterest,
                                            ),
                                            shopPayTypeSettings,
                                        )
                                        // Gives PromotionClickListener the code 1. Each kind of
                                        // row in this method passes its own code: 0, 1, 3 or 4.
                                        setOnClickListener(PromotionClickListener(paymentList, 1))
                                    }.let(paymentList.container::addView)
                                }
                            }

                            PaymentMethod.CreditCardOnce -> paymentList.addPaymentItem(
                                R.drawable.icon_delivery_creditcard,
                                paymentList.context.getString(R.string.delivery_creditcard),
                                PaymentMethod.CreditCardOnce,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.CreditCardOnce_Razer -> paymentList.addPaymentItem(
                                R.drawable.icon_delivery_creditcard,
                                paymentList.context.getString(R.string.delivery_creditcard_razor),
                                PaymentMethod.CreditCardOnce_Razer,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.SevenEleven -> paymentList.addPaymentItem(
                                R.drawable.icon_delivery_711,
                                paymentList.context.getString(R.string.delivery_711),
                                PaymentMethod.SevenEleven,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.ATM -> paymentList.addPaymentItem(
                                R.drawable.icon_delivery_atm,
                                paymentList.context.getString(R.string.delivery_atm),
                                PaymentMethod.ATM,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.CashOnDelivery -> paymentList.addPaymentItem(
                                R.drawable.icon_delivery_cashondelivery,
                                paymentList.context.getString(R.string.delivery_cash_on_delivery),
                                PaymentMethod.CashOnDelivery,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.LinePay -> paymentList.addPaymentItem(
                                R.drawable.icon_pay_type_line,
                                paymentList.context.getString(R.string.delivery_line_pay),
                                PaymentMethod.LinePay,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.GlobalPay -> paymentList.addPaymentItem(
                                R.drawable.icon_delivery_ewallet,
                                paymentList.context.getString(R.string.delivery_online_payment),
                                PaymentMethod.GlobalPay,
                                shopPayTypeSettings,
                            )

                            // Scans payProfileTypeList, the detailed profiles, rather than the def
                            // list being looped over. Each profile whose type def equals the
                            // CathayPay value, ignoring case, becomes its own row. The scan runs
                            // once per CathayPay entry in the def list, so a repeated entry
                            // repeats every row.
                            PaymentMethod.CathayPay -> {
                                paymentList.strategy.salePage.payProfileTypeList.forEach { payProfile ->
                                    if (PaymentMethod.CathayPay.value.equals(payProfile.payProfileTypeDef, true)) {
                                        InstallmentPaymentView(paymentList.context).apply {
                                            // A matching profile must carry both displayString and
                                            // limitedBanks, because the !! assertions throw when
                                            // either is null.
                                            bindBankList(
                                                BankListWrapper(
                                                    PaymentMethod.CathayPay.value,
                                                    payProfile.displayString!!,
                                                    payProfile.limitedBanks!!,
                                                    false,
                                                ),
                                                shopPayTypeSettings,
                                            )
                                            setOnClickListener(PromotionClickListener(paymentList, 3))
                                        }.let(paymentList.container::addView)
                                    }
                                }
                            }

                            // Both methods share one icon and label. The method is read again from
                            // the current def entry, so each row keeps the specific method it came
                            // from.
                            PaymentMethod.CreditCardOnceStripe, PaymentMethod.CheckoutDotCom -> paymentList.addPaymentItem(
                                R.drawable.icon_delivery_creditcard,
                                paymentList.context.getString(R.string.delivery_stripe_pay),
                                PaymentMethod.from(paymentList.strategy.salePage.payProfileTypeDefList[i]),
                                shopPayTypeSettings,
                            )

                            PaymentMethod.GooglePay -> paymentList.addPaymentItem(
                                R.drawable.icon_pay_type_googlepay,
                                paymentList.context.getString(R.string.pay_type_googlepay),
                                PaymentMethod.GooglePay,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.GaldaTec -> paymentList.addPaymentItem(
                                R.drawable.icon_pay_type_galdatec,
                                paymentList.context.getString(R.string.pay_type_galdatec),
                                PaymentMethod.GaldaTec,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.JKOPay -> paymentList.addPaymentItem(
                                R.drawable.icon_pay_type_jkopay,
                                paymentList.context.getString(R.string.pay_type_jkopay),
                                PaymentMethod.JKOPay,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.ICashPay -> paymentList.addPaymentItem(
                                R.drawable.icon_pay_type_icashpay,
                                paymentList.context.getString(R.string.pay_type_icashpay),
                                PaymentMethod.ICashPay,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.EasyWallet -> paymentList.addPaymentItem(
                                R.drawable.icon_pay_type_easywallet,
                                paymentList.context.getString(R.string.pay_type_easywallet),
                                PaymentMethod.EasyWallet,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.AliPayHK -> paymentList.addPaymentItem(
                                R.drawable.icon_pay_type_alipayhk,
                                paymentList.context.getString(R.string.pay_type_alipayhk),
                                PaymentMethod.AliPayHK,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.WeChatPayHK -> paymentList.addPaymentItem(
                                R.drawable.icon_pay_type_wechatpayhk,
                                paymentList.context.getString(R.string.pay_type_wechatpayhk),
                                PaymentMethod.WeChatPayHK,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.PayMe -> paymentList.addPaymentItem(
                                R.drawable.ic_icon_pay_type_payme,
                                paymentList.context.getString(R.string.pay_type_payme),
                                PaymentMethod.PayMe,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.CustomOfflinePayment -> {
                                // Found before the row is built so the promotion choice below can
                                // use it. It is null when no setting matches.
                                val detail = paymentList.findPaymentDetail(PaymentMethod.CustomOfflinePayment.value, shopPayTypeSettings)
                                // the last matching pay profile decides the description
                                val content = paymentList.strategy.salePage.payProfileTypeList
                                    .findLast { PaymentMethod.CustomOfflinePayment.value == it.payProfileTypeDef }?.description ?: ""

                                // Built here instead of through addPaymentItem because this row
                                // shows a one-line description from the pay profile. The
                                // description is an empty string when no profile matches or its
                                // description is null.
                                DescriptionPaymentView(paymentList.context).apply {
                                    // Turning expandable off makes the description the only text
                                    // this row shows.
                                    expandable = false
                                    icon.setImageResource(R.drawable.ic_custom_offline_payment)
                                    title.text = context.getString(R.string.pay_type_custom_offline)
                                    descriptionText.isVisible = true
                                    descriptionText.text = content
                                    descriptionText.run {
                                        this.ellipsize = TextUtils.TruncateAt.END
                                        this.maxLines = 1
                                        // Posting waits until the text has been laid out, because
                                        // only then does getEllipsisCount(0) tell whether the
                                        // first line was cut. A cut description gets the chevron
                                        // on the right of expandableTitle and one that fits gets
                                        // none. A null layout counts as not cut.
                                        post { expandableTitle.setCompoundDrawables(null, null, if ((this.layout?.getEllipsisCount(0) ?: 0) > 0) chevron else null, null) }
                                    }
                                    // The expandable part is emptied and hidden, since nothing
                                    // else fills it for this row.
                                    expandableContent.run {
                                        text = ""
                                        isVisible = false
                                    }
                                    // The promotion shows only while its display end time is later
                                    // than the current time in milliseconds. An end 1000 ms from
                                    // now shows it; an end equal to now, or a missing detail,
                                    // hides it.
                                    if (detail != null && detail.displayEndDateTime.timeLong > System.currentTimeMillis()) {
                                        showPromotion(detail.displayText, detail.colorCode, null)
                                    } else {
                                        hidePromotion()
                                    }
                                }.let {
                                    // The click listener gets code 0, and the row goes after
                                    // everything added so far.
                                    it.setOnClickListener(PromotionClickListener(paymentList, 0))
                                    paymentList.container.addView(it)
                                }
                            }

                            // Pay-later rows take a BnplProvider and the detail looked up in
                            // advance, which may be null, instead of the whole settings list.
                            PaymentMethod.Aftee -> paymentList.addPayLaterItem(
                                R.drawable.icon_pay_aftee,
                                paymentList.context.getString(R.string.pay_type_aftee),
                                BnplProvider.Aftee,
                                paymentList.findPaymentDetail(PaymentMethod.Aftee.value, shopPayTypeSettings),
                            )

                            // Uses the same pay-later path as Aftee, with the Atome provider and
                            // its own detail lookup.
                            PaymentMethod.Atome -> paymentList.addPayLaterItem(
                                R.drawable.icon_pay_atome,
                                paymentList.context.getString(R.string.pay_type_atome),
                                BnplProvider.Atome,
                                paymentList.findPaymentDetail(PaymentMethod.Atome.value, shopPayTypeSettings),
                            )

                            PaymentMethod.HiLife -> paymentList.addPaymentItem(
                                R.drawable.icon_delivery_hilife,
                                paymentList.context.getString(R.string.pay_type_hilife),
                                PaymentMethod.HiLife,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.PoyaPay -> paymentList.addPaymentItem(
                                R.drawable.icon_pay_type_poya,
                                paymentList.context.getString(R.string.pay_type_poyapay),
                                PaymentMethod.PoyaPay,
                                shopPayTypeSettings,
                            )

                            PaymentMethod.BoCPay -> paymentList.addPaymentItem(
                                R.drawable.icon_pay_type_boc,
                                paymentList.context.getString(R.string.pay_type_bocpay),
                                PaymentMethod.BoCPay,
                                shopPayTypeSettings,
                            )

                            else -> Unit
                        }
                    }
                }
            }

            // Mirrors the payment section: it is skipped when the shop's shipping settings are
            // null or the sale page has no shipping types.
            shopPayShipping?.shopShippingTypeDisplaySettingDetailList?.let { shipmentTypeSettings ->
                if (paymentList.strategy.salePage.shippingTypeList.size > 0) {
                    // The divider and title come before the coupon hint and before every shipping
                    // row.
                    paymentList.addDivider()
                    paymentList.addSectionTitle(R.string.product_deliver_desc_title)

                    // Picks the first e-coupon that has at least one CyteRo entry whose discount
                    // type CyteroUtils treats as shipping. A null anywhere along the chain, or no
                    // such coupon, leaves cyteRo null and shows no hint.
                    val cyteRo = paymentList.strategy.salePage?.salePageInfo?.data?.geteCoupons()?.firstOrNull { coupon ->
                        coupon.CyteRoList?.firstOrNull { detail -> CyteroUtils.isShippingCoupon(detail.DiscountTypeDef) } != null
                    }

                    // The hint never appears for virtual products, and nothing is added when the
                    // list has no inflater.
                    if (cyteRo != null && paymentList.strategy.salePage.productType != ProductTypeDef.Virtual) {
                        paymentList.inflater?.let { inflater ->
                            val view = inflater.inflate(
                                R.layout.product_deliverypayment_shipping_coupon_hint,
                                paymentList.container,
                                false,
                            )
                            // The message view and its layout come from the inflated hint view,
                            // not from this view's own layout.
                            val messageView = view.findViewById<TextView>(R.id.product_display_message)
                            val layout = view.findViewById<ConstraintLayout>(R.id.product_display_layout)
                            messageView.text = paymentList.context.getString(R.string.product_delivery_payment_shipping_coupon_hint)
                            // The layout is made visible explicitly, because the inflated layout
                            // may set it otherwise.
                            layout.isVisible = true
                            // A tap on the hint passes code 4 to PromotionClickListener.
                            layout.setOnClickListener(
                                PromotionClickListener(
                                    paymentList,
                                    4,
                                ),
                            )
                            // Added before the loop below, so the hint sits at the top of the
                            // shipping section, under the title.
                            paymentList.container.addView(view)
                        }
                    }

                    val ShippingTypeListSize: Int = paymentList.strategy.salePage.shippingTypeList.size
                    // For each shipping type, the row is matched to the shop setting with the same
                    // id. find returns the first match or null, and that value goes to
                    // addShippingItem unchanged.
                    for (i in 0 until ShippingTypeListSize) {
                        val shippingTypeDef = paymentList.strategy.salePage.shippingTypeList[i].ShippingProfileTypeDef
                        val shippingTypeId = paymentList.strategy.shippingTypeId(i)
                        val setting = shipmentTypeSettings.find { setting ->
                            shippingTypeId == setting.shopShippingTypeId
                        }
                        // The shipping profile type def chooses the branch below; the strategy
                        // supplies each row's type def and id by index.
                        val shippingType = ShippingType.from(shippingTypeDef)

                        when (shippingType) {
                            ShippingType.Home -> {
                                // Home delivery that is billed by weight is shown with the
                                // oversea-style row, passing false where a true oversea entry
                                // passes true, and the matched setting is not used.
                                if (FeeTypeDef.from(paymentList.strategy.salePage.shippingTypeList[i].FeeTypeDef) == FeeTypeDef.WeightBilling) {
                                    paymentList.addOverseaShippingItem(paymentList.strategy.shippingProfileTypeDef(i), shippingType.deliveryIconId, paymentList.strategy.shippingTypeId(i), false)
                                } else {
                                    paymentList.addShippingItem(paymentList.strategy.shippingProfileTypeDef(i), shippingType.deliveryIconId, setting)
                                }
                            }

                            // Oversea entries always use the oversea row with true and never use
                            // the matched setting.
                            ShippingType.Oversea -> paymentList.addOverseaShippingItem(paymentList.strategy.shippingProfileTypeDef(i), shippingType.deliveryIconId, paymentList.strategy.shippingTypeId(i), true)

                            // Unknown types add no row, and every other type gets a plain shipping
                            // row with its icon and setting.
                            ShippingType.Unknown -> Unit

                            else -> paymentList.addShippingItem(paymentList.strategy.shippingProfileTypeDef(i), shippingType.deliveryIconId, setting)
                        }
                    }
                }
            }
        }
        // Runs whether or not any content was built, including when salePage was null. After
        // detach the binding is null, so this does nothing.
        binding?.progressBar?.isVisible = false
    }
}
