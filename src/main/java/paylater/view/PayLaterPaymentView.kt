/*
 * Builds the explanatory text for a pay-later option. createPayLaterText loads the provider's
 * declaration string and rewrites its currency amounts. It then hands that text to
 * SpannableHelper.formatSpanned together with clickable links whose spans run the matching action.
 * Aftee gets privacy-policy and mail-support links, while Atome gets a help-center link.
 */
package paylater.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import app.favorite2.SpannableHelper
import app.payment.BnplProvider
import currency.CurrencyTransform

/**
 * Payment option view for pay-later providers such as Aftee and Atome.
 */

class PayLaterPaymentView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PaymentExpandableView(context, null, defStyleAttr) {

    companion object {
        /**
         * Wraps the visible link text in a LinkSpan, so a tap runs clickAction rather than opening
         * the text itself.
         */
        private fun createLinkText(
            context: Context,
            clickLink: String,
            clickAction: (view: View) -> Unit
        ): SpannableStringBuilder {
            return SpannableStringBuilder().also {
                SpannableHelper.appendWithSpan(it, clickLink, LinkSpan(clickAction, context))
            }
        }

        fun createPayLaterText(
            context: Context,
            payLaterType: BnplProvider
        ): SpannableStringBuilder {
            val declarationText = context.getString(payLaterType.declarationId)
            // Uses the same currency pattern as the installment title, and an exception during
            // replacement yields an empty string instead of propagating.
            val price = try {
                if (!declarationText.isNullOrEmpty()) {
                    Regex("(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])").replace(declarationText, CurrencyTransform.transform)
                } else {
                    ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            // All three links are built on every call, although each provider uses only some of
            // them.
            val privacyLink =
                createLinkText(
                    context,
                    "https://aftee.tw/privacypolicy/",
                    PrivacyPolicyAction(context)
                )
            val mailSupportLink = createLinkText(
                context,
                "cs_tw@netprotections.co.jp",
                MailSupportAction(context)
            )
            val helpCenterLink =
                createLinkText(
                    context,
                    "https://help.atome.tw/hc/zh-tw/requests/new",
                    HelpCenterAction(context)
                )
            // Because this when is used as an expression, it must cover every BnplProvider, so
            // adding a provider needs a new branch here.
            return when (payLaterType) {
                BnplProvider.Aftee -> {
                    SpannableHelper.formatSpanned(price,privacyLink, mailSupportLink)
                }
                BnplProvider.Atome -> {
                    SpannableHelper.formatSpanned(price,helpCenterLink)
                }
            }
        }
    }
}
