/*
 * Joins rule texts into one styled string with one line per rule. Each line is colored and can
 * also get a bullet, and a rule without its own color uses textColor.
 */
package app.util2

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import androidx.annotation.ColorInt
import display.DisplayUtils
import android.text.style.BulletSpan

class BulletSpanBuilder {

    fun buildBulletText(
        bulletColorfulRuleTexts: List<BulletRuleText>,
        @ColorInt textColor: Int,
        displayMetrics: DisplayMetrics,
    ): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        // Rules with empty text add nothing. The newline test uses the list position, so when the
        // last rules are empty the text ends with a newline.
        bulletColorfulRuleTexts.forEachIndexed { index, rule ->
            if (rule.text.isNotEmpty()) {
                val startIndex = result.length
                val color = rule.color ?: textColor
                // Append rule text
                result.append(rule.text)
                // Append new line if it's not last rule
                if (index < bulletColorfulRuleTexts.size - 1) {
                    result.append("\n")
                }
                // Add [BulletSpan]
                if (rule.withBullet) {
                    // The span covers the text and its newline, so each rule forms one paragraph
                    // with a 4dp gap and a 1.5dp bullet. Example: rules "A" and "B" give spans
                    // 0..2 and 2..3.
                    result.setSpan(
                        BulletSpan(
                            DisplayUtils.dpToPx(4f, displayMetrics),
                            color,
                            DisplayUtils.dpToPx(1.5f, displayMetrics),
                        ),
                        startIndex,
                        result.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                }
                // Add ForegroundColorSpan
                result.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    result.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
        return result
    }
}
