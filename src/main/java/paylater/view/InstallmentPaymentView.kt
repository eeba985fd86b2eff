/*
 * Payment row for an installment option. bindBankList takes a BankListWrapper and picks the icon,
 * the title, the bank description and the bullet list from it. It then shows or hides the
 * promotion using the shop display setting whose pay type matches. Currency amounts in the title
 * go through getDiscount before they are displayed.
 */
package paylater.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.payment.PaymentMethod
import app.resources8.DrawableIds
import app.resources8.StringResourceIds
import app.util2.toBulletedHtml
import com.torlanix.data.model.salepagev2info.BankListWrapper
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import currency.CurrencyTransform

class InstallmentPaymentView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PaymentExpandableView(context, null, defStyleAttr) {

    fun bindBankList(bankListWrapper: BankListWrapper, shopDisplayList: List<ShopPayTypeDisplaySettingDetail>) {
        // CathayPay is checked first, so it gets the credit-card icon even when it carries
        // interest.
        if (PaymentMethod.CathayPay.value.equals(bankListWrapper.payType, true)) {
            icon.setImageResource(DrawableIds.icon_delivery_creditcard)
        } else if (bankListWrapper.hasInterest) {
            icon.setImageResource(DrawableIds.icon_delivery_staging)
        } else {
            icon.setImageResource(DrawableIds.icon_delivery_zeropercent)
        }

        val discount = getDiscount(bankListWrapper.displayName)
        title.text = discount

        // A single bank is shown by name and the row cannot expand, while several banks show a
        // count and the row can expand. An empty list leaves both the description and the
        // expandable flag as they were.
        if (bankListWrapper.bankList.size == 1) {
            descriptionText.visibility = View.VISIBLE
            descriptionText.text = bankListWrapper.bankList[0]
            expandable = false
        } else if (bankListWrapper.bankList.size > 1) {
            val bankAmount = bankListWrapper.bankList.size.toString()
            descriptionText.visibility = View.VISIBLE
            descriptionText.text = context.getString(StringResourceIds.salepage_paymentmethod_installment_bank_count, bankAmount)
            expandable = true
        }

        // The bullet list is set in every case, even though a single-bank row has already been
        // collapsed by the expandable setter.
        expandableContent.text = toBulletedHtml(bankListWrapper.bankList)

        val payType = shopDisplayList.firstOrNull {
            bankListWrapper.payType.equals(it.payTypeDef, true)
        }

        if (payType != null) {
            // A promotion whose display end time is now or earlier counts as expired and is
            // hidden.
            val isExpirationTimesExceeded = payType.displayEndDateTime.timeLong <= System.currentTimeMillis()

            if (!isExpirationTimesExceeded) {
                showPromotion(payType.displayText, payType.colorCode, payType.linkUrl)
            } else {
                hidePromotion()
            }
        } else {
            hidePromotion()
        }
    }

    private fun getDiscount(discount: String?): String {
        return try {
            if (!discount.isNullOrEmpty()) {
                // The pattern matches an NT$, RM or HK$ prefix, an optional space and a number
                // ending in a digit, such as "NT$1,000" in "Save NT$1,000". Each match is
                // rewritten by CurrencyTransform.transform, and any exception yields an empty
                // title.
                Regex("(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])").replace(discount, CurrencyTransform.transform)
            } else {
                ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
