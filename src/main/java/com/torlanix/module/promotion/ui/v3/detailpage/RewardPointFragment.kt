/*
 * Shows a reward point promotion from a PromotionEngineDetailData in the fragment arguments, with
 * the same flow as DiscountInfoFragment. onCreateView reads the parcelable and inflates the
 * layout, and onViewCreated fills the title, date range, description, rule bullets, qualification
 * bullets and point expiration text. Each RuleList entry becomes its own black bullet, after its
 * currency amounts are passed through CurrencyTransform.
 */
package com.torlanix.module.promotion.ui.v3.detailpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import currency.CurrencyTransform
import app.util3.DateRangeFormatter
import com.torlanix.R
import app.util2.BulletRuleText
import app.util2.BulletSpanBuilder

class RewardPointFragment : Fragment() {

    private var detailData: PromotionEngineDetailData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the same argument key as DiscountInfoFragment. If the key is absent, detailData
        // stays null and onViewCreated changes nothing.
        this.detailData = arguments?.getParcelable("com.torlanix.module.promotion.ui.v3.detail.discount")
        return inflater.inflate(R.layout.promotion_engine_detail_info_reward_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val promotionName: TextView = view.findViewById(R.id.promotion_engine_detail_title)
        val promotionTimeBetween: TextView = view.findViewById(R.id.promotion_engine_detail_time_between)
        val promotionDesc: TextView = view.findViewById(R.id.promotion_engine_detail_desc)

        val promotionRuleHead: TextView = view.findViewById(R.id.promotion_engine_detail_rule_head)
        val promotionRules: TextView = view.findViewById(R.id.promotion_engine_detail_rules)

        val promotionQualification: TextView = view.findViewById(R.id.promotion_engine_detail_qualification)
        val rewardPointExpiration: TextView = view.findViewById(R.id.promotion_engine_reward_point_expiration)
        // Shadowing the property allows a smart cast to non-null inside the block.
        val detailData = detailData
        if (detailData != null) {

            promotionName.text = detailData.Name
            // Null start or end times become 0L, and a null extra text becomes an empty string
            // before formatting.
            promotionTimeBetween.text = DateRangeFormatter.formatDateRange(
                context = view.context,
                startTimeDate = detailData.StartDateTime?.timeLong ?: 0L,
                endTimeDate = detailData.EndDateTime?.timeLong ?: 0L,
                extraDateTimeText = detailData.extraDateTimeText ?: "",
                withTime = true,
            )
            promotionDesc.text = detailData.Description

            // Null or empty entries, and entries whose conversion throws, still yield a bullet
            // with empty text, so they count toward the size check below.
            val rules = detailData.RuleList.map { rule ->
                BulletRuleText(
                    // Rewrites the currency amounts (NT$, RM, HK$) found in the text
                    if (!rule.isNullOrEmpty()) {
                        try {
                            // For "Earn HK$ 20 back" the regex matches "HK$ 20", and that match is
                            // swapped for CurrencyTransform's result while the rest of the text
                            // stays as is.
                            Regex("(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])").replace(rule, CurrencyTransform)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    } else {
                        ""
                    },
                    null,
                    true,
                )
            }
            // The rule header and body are hidden only when RuleList itself is empty.
            if (rules.isNotEmpty()) {
                promotionRuleHead.visibility = View.VISIBLE
                promotionRules.visibility = View.VISIBLE
                promotionRules.text = BulletSpanBuilder().buildBulletText(
                    bulletColorfulRuleTexts = rules,
                    textColor = resources.getColor(R.color.cms_color_black, null),
                    displayMetrics = resources.displayMetrics,
                )
            } else {
                promotionRuleHead.visibility = View.GONE
                promotionRules.visibility = View.GONE
            }

            val bulletLists = detailData.NoteList.map { BulletRuleText(it, null, true) }
            // NoteList feeds the qualification view here and is rendered even when it is empty.
            promotionQualification.text = BulletSpanBuilder().buildBulletText(
                bulletColorfulRuleTexts = bulletLists,
                textColor = resources.getColor(R.color.cms_color_black, null),
                displayMetrics = resources.displayMetrics,
            )

            // A null expiry type shows as empty text.
            rewardPointExpiration.text = detailData.expireType ?: ""
        }
    }
}
