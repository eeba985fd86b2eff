/*
 * Shows one promotion's discount details from a PromotionEngineDetailData passed in the fragment
 * arguments. onCreateView reads the parcelable and inflates the layout, and onViewCreated then
 * fills the title, date range, description, rules, discount text, notes, target regions,
 * registration period and terms. Rule and discount texts go through a regex that hands each
 * currency amount to CurrencyTransform, and the bullet lists are built with BulletSpanBuilder.
 * Sections are hidden or shown by whether their data is empty, but the registration and terms
 * blocks are only ever made visible, so their default visibility comes from the layout.
 */
package com.torlanix.module.promotion.ui.v3.detailpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import currency.CurrencyTransform
import app.util3.DateRangeFormatter
import com.torlanix.R
import app.util2.BulletRuleText
import app.util2.BulletSpanBuilder

internal class DiscountInfoFragment : Fragment() {

    /**
     * Set once in onCreateView. It stays null when the arguments lack the parcelable, and then
     * onViewCreated leaves every view as inflated.
     */
    private var detailData: PromotionEngineDetailData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Read here so the data is ready before onViewCreated, which the framework calls after
        // onCreateView returns.
        this.detailData = arguments?.getParcelable("com.torlanix.module.promotion.ui.v3.detail.discount")
        return inflater.inflate(R.layout.promotion_engine_detail_info_discount_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val promotionName: TextView = view.findViewById(R.id.promotion_engine_detail_title)
        val promotionTimeBetween: TextView = view.findViewById(R.id.promotion_engine_detail_time_between)
        val promotionDesc: TextView = view.findViewById(R.id.promotion_engine_detail_desc)

        val promotionRuleHead: TextView = view.findViewById(R.id.promotion_engine_detail_rule_head)
        val promotionRules: TextView = view.findViewById(R.id.promotion_engine_detail_rules)

        val promotionDiscountDesc: TextView = view.findViewById(R.id.promotion_engine_detail_discount_desc)
        val promotionNotes: TextView = view.findViewById(R.id.promotion_engine_detail_notes)
        // The local copy lets the compiler smart-cast the mutable property to non-null inside the
        // if block.
        val detailData = detailData
        if (detailData != null) {

            promotionName.text = detailData.Name
            // Missing start or end times are passed as 0L and a null extra text as an empty
            // string, so the formatter always gets non-null values.
            promotionTimeBetween.text = DateRangeFormatter.formatDateRange(
                context = view.context,
                startTimeDate = detailData.StartDateTime?.timeLong ?: 0L,
                endTimeDate = detailData.EndDateTime?.timeLong ?: 0L,
                extraDateTimeText = detailData.extraDateTimeText ?: "",
                withTime = true,
            )
            promotionDesc.text = detailData.Description

            val rule = detailData.Rule
            // An empty rule hides both the header and the body. Otherwise one red bullet holds the
            // whole rule text.
            if (rule.isNotEmpty()) {
                promotionRuleHead.visibility = View.VISIBLE
                promotionRules.visibility = View.VISIBLE
                promotionRules.text = BulletSpanBuilder().buildBulletText(
                    bulletColorfulRuleTexts = listOf(
                        BulletRuleText(
                            // Rewrites the currency amounts (NT$, RM, HK$) found in the text
                            if (!rule.isNullOrEmpty()) {
                                try {
                                    // Matches an NT$, RM or HK$ prefix, an optional space, then
                                    // digits, commas and dots ending in a digit. In "Spend
                                    // NT$1,000 and RM 50." it matches "NT$1,000" and "RM 50" but
                                    // not the final dot, and each match is replaced by what
                                    // CurrencyTransform returns for it.
                                    Regex("(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])").replace(rule, CurrencyTransform)
                                } catch (e: Exception) {
                                    // On any exception the stack trace is printed and the bullet
                                    // shows empty text, so view setup continues.
                                    e.printStackTrace()
                                    ""
                                }
                            } else {
                                ""
                            },
                            null,
                            true,
                        ),
                    ),
                    textColor = resources.getColor(R.color.cms_color_regularRed, null),
                    displayMetrics = resources.displayMetrics,
                )
            } else {
                promotionRuleHead.visibility = View.GONE
                promotionRules.visibility = View.GONE
            }

            val discountDescription = detailData.DiscountDescription
            // With no discount text, the notes block loses its top margin so no gap is left where
            // the hidden view was. The cast requires the notes view's parent to be a
            // ConstraintLayout.
            if (discountDescription.isEmpty()) {
                promotionDiscountDesc.visibility = View.GONE
                (promotionNotes.layoutParams as ConstraintLayout.LayoutParams).let {
                    it.topMargin = 0
                    // Assigning the params back makes the view request a new layout with the
                    // changed margin.
                    promotionNotes.layoutParams = it
                }
            } else {
                promotionDiscountDesc.visibility = View.VISIBLE
                // The localized heading and the converted description are joined with no
                // separator, so a conversion failure leaves only the heading.
                promotionDiscountDesc.text = StringBuilder().apply {
                    append(resources.getString(R.string.promotion_discount_calculation_description))
                    append(
                        if (!discountDescription.isNullOrEmpty()) {
                            try {
                                Regex("(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])").replace(discountDescription, CurrencyTransform)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                        } else {
                            ""
                        },
                    )
                }
            }

            // Notes are always rendered, even from an empty list, and their visibility is never
            // changed here.
            val bulletLists = detailData.NoteList.map { BulletRuleText(it, null, true) }
            promotionNotes.text = BulletSpanBuilder().buildBulletText(
                bulletColorfulRuleTexts = bulletLists,
                textColor = resources.getColor(R.color.cms_color_black, null),
                displayMetrics = resources.displayMetrics,
            )

            // A null target region list is treated like an empty one, which hides the region
            // header and text.
            val rules = detailData.targetRegionList?.map { BulletRuleText(it, null, true) } ?: emptyList()
            val targetRegionHead: TextView = view.findViewById(R.id.promotion_engine_detail_region_head)
            val targetRegionDesc: TextView = view.findViewById(R.id.promotion_engine_detail_region_desc)
            if (rules.isEmpty()) {
                targetRegionHead.visibility = View.GONE
                targetRegionDesc.visibility = View.GONE
            } else {
                targetRegionHead.visibility = View.VISIBLE
                targetRegionDesc.visibility = View.VISIBLE
                targetRegionDesc.text = BulletSpanBuilder().buildBulletText(
                    bulletColorfulRuleTexts = rules,
                    textColor = resources.getColor(R.color.cms_color_black, null),
                    displayMetrics = resources.displayMetrics,
                )
            }

            val messageStartTime = detailData.registerTimeStart
            val messageEndTime = detailData.registerTimeEnd
            // The registration block is shown only when both times exist. Otherwise its visibility
            // is left as the layout defines it.
            if (messageStartTime != null && messageEndTime != null) {
                val promotionRegisterActivity: LinearLayout = view.findViewById(R.id.promotion_engine_detail_register_activity)
                val promotionRegisterTimeBetween: TextView = view.findViewById(R.id.promotion_engine_detail_register_time_between)
                promotionRegisterActivity.visibility = View.VISIBLE
                promotionRegisterTimeBetween.text = DateRangeFormatter.formatDateRange(
                    context = view.context,
                    startTimeDate = messageStartTime.timeLong,
                    endTimeDate = messageEndTime.timeLong,
                    withTime = true,
                    extraDateTimeText = "",
                )
            }

            // Null or empty terms leave the header and content untouched, so both keep the
            // layout's visibility.
            detailData.terms?.let {
                if (it.isNotEmpty()) {
                    val termsHeader: TextView = view.findViewById(R.id.promotion_engine_detail_terms_header)
                    val termsContent: TextView = view.findViewById(R.id.promotion_engine_detail_terms_content)
                    termsHeader.visibility = View.VISIBLE
                    termsContent.text = it
                    termsContent.visibility = View.VISIBLE
                }
            }
        }
    }
}
