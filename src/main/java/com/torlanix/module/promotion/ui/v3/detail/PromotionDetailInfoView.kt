/*
 * Custom ConstraintLayout showing a promotion's details: top banner title, image, member level,
 * title, countdown, a detail link and a bulleted rule list. It inflates its own layout in init,
 * and the child views are bound by id from it. Each section has a set or show method that makes it
 * visible and fills it, and most have a hide counterpart, so the caller decides section by section
 * what appears. The countdown is delegated to a CountDownViewHolder built on the countdown layout
 * and reused across calls.
 */
package com.torlanix.module.promotion.ui.v3.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.category.ClickHandler
import com.torlanix.data.model.promotion.v3.PromotionEngineDetailData
import com.torlanix.ui.PromotionAdImageView
import currency.CurrencyTransform
import com.torlanix.R
import app.util2.BulletRuleText
import app.util2.BulletSpanBuilder
import app.util2.ImageLoader
import viewutil.bindChildView

class PromotionDetailInfoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?,
    defStyleAttr: Int = DEFAULT_INT
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val topBlockLayout by bindChildView<ConstraintLayout>(R.id.promotion_engine_detail_top_block)
    private val topBlockTitleText by bindChildView<TextView>(R.id.promotion_detail_header_title)

    private val imageView by bindChildView<PromotionAdImageView>(R.id.promotion_engine_image)

    private val memberLevelLayout by bindChildView<LinearLayout>(R.id.promotion_engine_member_info_layout)
    private val memberLevelText by bindChildView<TextView>(R.id.promotion_engine_member_level)

    private val titleText by bindChildView<TextView>(R.id.promotion_engine_title)

    private val countdownLayout by bindChildView<LinearLayout>(R.id.promotion_engine_countdown_layout)
    private var countDownHolder: CountDownViewHolder? = null

    private val detailText by bindChildView<TextView>(R.id.promotion_engine_detail)

    private val ruleTitle by bindChildView<TextView>(R.id.promotion_engine_rules_head)
    private val ruleText by bindChildView<TextView>(R.id.promotion_engine_rules)

    init {
        // Inflating in init attaches the children before any bound view is read.
        inflate(context, R.layout.promotion_engine_detail_view, this)
    }

    fun setTopBlock(topBlockTitle: String) {
        // An empty title hides the whole top block instead of showing a blank bar.
        if (topBlockTitle.isEmpty()) {
            topBlockLayout.visibility = View.GONE
        } else {
            topBlockLayout.visibility = View.VISIBLE
            topBlockTitleText.text = topBlockTitle
        }
    }

    fun hideImage() {
        imageView.visibility = View.GONE
    }

    fun setImage(url: String) {
        imageView.visibility = View.VISIBLE
        // Only the scheme is prepended, so a value starting with // becomes an https url.
        ImageLoader.getInstance(context).loadImage(
            "https:" + url, imageView
        )
    }

    fun hideMemberLevel() {
        memberLevelLayout.visibility = View.GONE
    }

    fun setMemberLevelText(text: String) {
        memberLevelLayout.visibility = View.VISIBLE
        memberLevelText.text = text
    }

    fun setTitle(title: String) {
        titleText.text = title
    }

    fun hideCountdown() {
        countdownLayout.visibility = View.GONE
    }

    fun showCountDown(
        detailData: PromotionEngineDetailData?,
        listener: (() -> Unit)
    ) {
        countdownLayout.visibility = View.VISIBLE
        // The holder is built once, so it keeps the listener from the first call; listeners passed
        // later are not used.
        if (countDownHolder == null) {
            countDownHolder = CountDownViewHolder(
                countdownLayout
            ) { listener() }
        }
        countDownHolder?.let {
            // Each call swaps in the new data and redraws at once; repeated ticks are left to the
            // caller.
            it.detailData = detailData
            it.updateCountDown()
        }
    }

    fun setOnClickDetailListener(listener : (() -> Unit)) {
        // The detail text only becomes visible when a click listener is attached.
        detailText.visibility = View.VISIBLE
        detailText.setOnClickListener(
            ClickHandler(listener, 1)
        )
    }

    fun hideRules() {
        ruleTitle.visibility = View.GONE
        ruleText.visibility = View.GONE
    }

    fun setRule(rules : List<String>) {
        ruleTitle.visibility = View.VISIBLE
        ruleText.visibility = View.VISIBLE
        // Rule order is kept; bullets are drawn in cms_color_regularRed and sized with the display
        // metrics.
        ruleText.text = BulletSpanBuilder().buildBulletText(
            rules.map {
                // Empty rules skip the regex and become empty bullets, so the bullet count always
                // equals the rule count.
                it.takeIf {
                    it.isNotEmpty()
                }?.let { rule ->
                    // Currency amounts (NT$, RM, HK$) in the rule are rewritten by the transform
                    try {
                        "(NT\\$|RM|HK\\$)( ?[\\d,.]*[\\d])".toRegex().replace(
                            rule,
                            CurrencyTransform
                        )
                    } catch (ex: Exception) {
                        // A failing replacement prints the stack trace and leaves that rule's
                        // bullet empty rather than breaking the whole list.
                        ex.printStackTrace()
                        ""
                    }
                }.orEmpty().let {
                    BulletRuleText(it, null, false)
                }
            },
            resources.getColor(R.color.cms_color_regularRed, null),
            resources.displayMetrics
        )
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
