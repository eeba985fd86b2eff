/*
 * Binds invite code screen text from LiveData in one of two modes, chosen by which secondary
 * constructor is used. Mode 0 takes a String, shows it as the title and gives the secondary view a
 * ClickAction built from the target view, that string and the fragment. Mode 1 takes an
 * InviteInfoDataWrapper, fills the date and the mission and reward headings, and rebuilds the
 * fragment's rule and reward containers with one inflated row per entry. Every heading argument
 * and row text passes through CurrencyTransform.replaceCurrencyValue first.
 */
package app.invitecode

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.torlanix.invitecode.InviteCodeFragment
import currency.CurrencyTransform
import app.cms.holder.ClickAction
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.util2.LayoutInflaterHelper

class TextBindingObserver(
    val type: Int,
    val titleView: TextView,
    val secondaryTextView: TextView,
    val target: Any,
    val fragment: InviteCodeFragment
) : Observer<Any?> {
    /**
     * The overloads differ by argument order: a View before the fragment selects mode 0, the
     * fragment before a TextView selects mode 1, and onChanged casts target back to that type.
     */
    constructor(
        titleView: TextView,
        secondaryTextView: TextView,
        view: View,
        fragment: InviteCodeFragment
    ) : this(0, titleView, secondaryTextView, view, fragment)

    constructor(
        titleView: TextView,
        secondaryTextView: TextView,
        fragment: InviteCodeFragment,
        textView: TextView
    ) : this(1, titleView, secondaryTextView, textView, fragment)

    override fun onChanged(it: Any?) {
        if (type == 0) {
            (target as View).let { view ->
                val s = it as String
                titleView.text = s
                secondaryTextView.setOnClickListener(ClickAction(view, s, fragment))
            }

        } else {
            (target as TextView).let { textView ->
                val inviteInfo = it as InviteInfoDataWrapper
                titleView.text = inviteInfo.dateTime
                // The mission heading is a string resource formatted with the currency-adjusted
                // rule title.
                secondaryTextView.text = fragment.getString(
                    StringResourceIds.invite_code_invite_mission,
                    CurrencyTransform.replaceCurrencyValue(inviteInfo.ruleTitle)
                )
                // The container is cleared first, so each new emission shows one full set of rows.
                fragment.ruleListContainer.removeAllViews()
                // Inside forEach, it is each rule string, shadowing the wrapper; rows inflate with
                // attachToRoot false and are added explicitly, so three rules give exactly three
                // rows.
                inviteInfo.rules.forEach {
                    val container = fragment.ruleListContainer
                    val ruleView = LayoutInflaterHelper.from(container.context).inflate(
                        R.layout.invite_code_rule_list_item,
                        container,
                        false
                    )
                    ruleView.findViewById<TextView>(ViewIds.invite_code_rule_list_text).text =
                        CurrencyTransform.replaceCurrencyValue(it)
                    container.addView(ruleView)
                }
                // The reward heading goes to the target text view, not to titleView or
                // secondaryTextView.
                textView.text = fragment.getString(
                    StringResourceIds.invite_code_invite_reward,
                    CurrencyTransform.replaceCurrencyValue(inviteInfo.rewardTitle)
                )
                // Rewards reuse the rule list item layout and text id, and are appended the same
                // way after clearing.
                fragment.rewardListContainer.removeAllViews()
                inviteInfo.rewards.forEach {
                    val container = fragment.rewardListContainer
                    val ruleView = LayoutInflaterHelper.from(container.context).inflate(
                        R.layout.invite_code_rule_list_item,
                        container,
                        false
                    )
                    ruleView.findViewById<TextView>(ViewIds.invite_code_rule_list_text).text =
                        CurrencyTransform.replaceCurrencyValue(it)
                    container.addView(ruleView)
                }

            }
        }

    }

}
