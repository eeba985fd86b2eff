/*
 * Observes the invite code detail and writes it into text views. Currency amounts in the title,
 * the description and each rule line are rewritten through CurrencyTransform.transform. Both rule
 * lists become bulleted text through BulletSpanBuilder, using the same color resource and the
 * fragment's display metrics. An exception during a currency rewrite blanks only that piece of
 * text and prints its stack trace.
 */
package app.invitecode2

import android.widget.TextView
import androidx.lifecycle.Observer
import com.torlanix.R
import app.util2.BulletRuleText
import app.util2.BulletSpanBuilder
import com.torlanix.invitecode.detail.InviteCodeDetailFragment
import currency.CurrencyTransform

/**
 * Matches an NT$, RM or HK$ prefix followed by an optional space and an amount ending in a digit;
 * in "Get NT$1,200 off", group 1 is "NT$" and group 2 is "1,200".
 */
private const val CURRENCY_PREFIXES = "(NT\\\$|RM|HK\\\$)( ?[\\d,.]*[\\d])"

class InviteCodeDetailObserver(
    private val priceView: TextView,
    private val dateTimeView: TextView,
    private val descriptionView: TextView,
    private val rulesView: TextView,
    private val fragment: InviteCodeDetailFragment,
    private val inviterRulesView: TextView
) : Observer<InviteCodeDetailDataWrapper> {
    override fun onChanged(data: InviteCodeDetailDataWrapper) {
        // An empty title skips the regex and shows an empty string.
        val cur = if (data.title.isNotEmpty()) {
            try {
                data.title.replace(CURRENCY_PREFIXES.toRegex(), CurrencyTransform.transform)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }
        priceView.text = cur

        dateTimeView.text = data.dateTime

        val curLine = if (data.description.isNotEmpty()) {
            try {
                data.description.replace(CURRENCY_PREFIXES.toRegex(), CurrencyTransform.transform)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }
        descriptionView.text = curLine

        val bulletBuilderR = BulletSpanBuilder()
        val spanLinesR = data.rules.map { rule ->
            val converted = if (!rule.isNullOrEmpty()) {
                try {
                    rule.replace(CURRENCY_PREFIXES.toRegex(), CurrencyTransform.transform)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } else {
                ""
            }
            BulletRuleText(converted, null, true)
        }
        val contentColorR = fragment.resources.getColor(R.color.cms_color_black_20, null)
        val density = fragment.resources.displayMetrics
        rulesView.text = bulletBuilderR.buildBulletText(spanLinesR, contentColorR, density)

        val bulletBuilderI = BulletSpanBuilder()
        val spanLinesI = data.inviterRules.map { rule ->
            val converted = if (!rule.isNullOrEmpty()) {
                try {
                    rule.replace(CURRENCY_PREFIXES.toRegex(), CurrencyTransform.transform)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            } else {
                ""
            }
            BulletRuleText(converted, null, true)
        }
        val contentColorI = fragment.resources.getColor(R.color.cms_color_black_20, null)
        val densityI = fragment.resources.displayMetrics
        inviterRulesView.text = bulletBuilderI.buildBulletText(spanLinesI, contentColorI, densityI)
    }

}
