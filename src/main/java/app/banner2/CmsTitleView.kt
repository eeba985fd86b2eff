/*
 * Custom RelativeLayout that renders a CMS title block from a CmsTitle model. The constructor
 * inflates the title layout into itself, and the TextView is looked up lazily on first use, so no
 * child is touched before inflation. setupCmsTitle always sets the text first. Then, unless a
 * shared preference turns styling off, it applies heading size, text colour, background colour,
 * padding and finally alignment. Padding and alignment both replace the TextView's earlier values
 * rather than adding to them.
 */
package app.banner2

import android.content.Context
import android.graphics.Color
import colors.ThemeProvider
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.config2.AppPreferencesHolder
import app.resources8.AppContext
import com.torlanix.R
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import app.util2.ViewFinder
import com.torlanix.cms.HeadingTag
import com.torlanix.data.model.cms.model.data.CmsTitle
import display.DisplayUtils
import java.util.Locale
import kotlin.math.max

class CmsTitleView @JvmOverloads constructor(
        context: Context,
) : RelativeLayout(context, null, 0) {

    /**
     * Lazy, so the id lookup runs after init has inflated the layout, not while properties are
     * being initialized.
     */
    private val titleLazy: Lazy<TextView> = ViewFinder.bindView(this, ViewIds.cms_item_view_title)

    private val titleView: TextView
        get() = titleLazy.value

    init {
        inflate(context, R.layout.cms_item_view_title, this)
    }

    /**
     * Builds fresh WRAP_CONTENT params on each call, so a rule from an earlier alignment never
     * lingers; matching ignores case, and null or any value other than right or left centers the
     * title.
     */
    private fun setTitleAlign(align: String?) {
        val titleLayoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        )

        val mAlign = align?.lowercase(Locale.getDefault())

        if (mAlign == "right") {
            titleLayoutParams.addRule(ALIGN_PARENT_RIGHT)
            titleView.gravity = Gravity.RIGHT
        } else if (mAlign == "left") {
            titleLayoutParams.addRule(ALIGN_PARENT_LEFT)
            titleView.gravity = Gravity.LEFT
        } else {
            titleLayoutParams.addRule(CENTER_HORIZONTAL)
            titleView.gravity = Gravity.CENTER_HORIZONTAL
        }

        titleView.layoutParams = titleLayoutParams
    }

    private fun setTitleBgColor(bgcolor: String?) {
        // A missing, blank or unparseable colour falls back to white.
        if (!ThemeProvider.isValidColor(bgcolor)) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.cms_color_white))
        } else {
            setBackgroundColor(Color.parseColor(bgcolor))
        }
    }

    /**
     * Only null or blank falls back to the default text colour; any other string goes straight to
     * Color.parseColor, which throws IllegalArgumentException if it cannot parse it.
     */
    private fun setTitleColor(color: String?) {
        if (color == null || color.isBlank()) {
            titleView.setTextColor(ContextCompat.getColor(context, R.color.cms_text_default_color))
        } else {
            titleView.setTextColor(Color.parseColor(color))
        }
    }

    private fun setTitleHeading(heading: String?) {
        // Unknown or null headings get 15, the same as H2.
        val titleSize = when (heading) {
            HeadingTag.H1.value -> 17f
            HeadingTag.H2.value -> 15f
            HeadingTag.H3.value -> 13f
            else -> 15f
        }

        // COMPLEX_UNIT_PX is used because the size has already been converted through
        // DisplayUtils.toPixels, so setTextSize applies it without scaling it again.
        titleView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DisplayUtils.toPixels(titleSize, AppContext.getResources().getDisplayMetrics()).toFloat()
        )
    }

    fun setupCmsTitle(title: CmsTitle) {
        if (title.getTitle() != null && title.getTitle()!!.isNotEmpty()) {
            titleView.text = title.getTitle()
        } else {
            titleView.setText(StringResourceIds.cms_item_title_default)
        }

        val showTitle = AppPreferencesHolder.getInstance().preferences.getBoolean(
                "com.torlanix.cms.preference.cmsTitleToggle", true
        )

        // With the preference off the text is still set, but styling, padding and alignment keep
        // whatever values the view already had.
        if (!showTitle) {
            return
        }

        // Heading
        setTitleHeading(title.getTextStyle()?.heading)

        // Title Color.
        setTitleColor(title.getTextStyle()?.color)

        // Title BackgroundColor.
        setTitleBgColor(title.getCmsSpaceInfo()?.backgroundColor)

        val defaultAlign = title.getTextStyle()?.align

        val spaceInfo = title.getCmsSpaceInfo()
        val spaceInfoWidth = context.resources.displayMetrics.widthPixels
        val spaceInfoHeight = context.resources.displayMetrics.heightPixels
        val spaceInfoPaddingLeftPercent = spaceInfo?.paddingLeft ?: 0
        val spaceInfoPaddingRightPercent = spaceInfo?.paddingRight ?: 0
        val spaceInfoPaddingTopPercent = spaceInfo?.paddingTop ?: 0
        // Non-custom defaults are 10 left and right, 5 bottom and 20 top, each passed through
        // DisplayUtils.toPixelSize; the bottom value is never changed below.
        var spaceInfoPaddingLeft = DisplayUtils.toPixelSize(10f, context.resources.displayMetrics)
        var spaceInfoPaddingRight = DisplayUtils.toPixelSize(10f, context.resources.displayMetrics)
        val spaceInfoPaddingBottom = DisplayUtils.toPixelSize(5f, context.resources.displayMetrics)
        var spaceInfoPaddingTop = DisplayUtils.toPixelSize(20f, context.resources.displayMetrics)

        if (spaceInfo?.spacingSetting == "custom") {

            // 當 paddingLeft 或 paddingRight = 0 時預設為 8dp
            spaceInfoPaddingLeft = if (spaceInfoPaddingLeftPercent == 0) {
                DisplayUtils.toPixelSize(8f, context.resources.displayMetrics)
            } else {
                // Percent of screen width, truncated by integer division: 3 on a 1080-pixel width
                // gives 3240 / 100 = 32.
                spaceInfoPaddingLeftPercent * spaceInfoWidth / 100
            }
            spaceInfoPaddingRight = if (spaceInfoPaddingRightPercent == 0) {
                DisplayUtils.toPixelSize(8f, context.resources.displayMetrics)
            } else {
                spaceInfoPaddingRightPercent * spaceInfoWidth / 100
            }
            // Centered titles get symmetric padding from the larger percent: left 5 and right 10
            // on a 1080-pixel width gives 108 on both sides. Here the align string is compared
            // exactly, unlike in setTitleAlign.
            if ((defaultAlign == "center") and
                    (spaceInfoPaddingLeftPercent != 0 || spaceInfoPaddingRightPercent != 0)
            ) {
                spaceInfoPaddingLeft = max(spaceInfoPaddingLeftPercent, spaceInfoPaddingRightPercent) * spaceInfoWidth / 100
                spaceInfoPaddingRight = max(spaceInfoPaddingLeftPercent, spaceInfoPaddingRightPercent) * spaceInfoWidth / 100
            }
            // Top is a percent of screen height; a value of 0 keeps the 20 default rather than the
            // 8 used for the sides.
            if (spaceInfoPaddingTopPercent != 0) {
                spaceInfoPaddingTop = spaceInfoPaddingTopPercent * spaceInfoHeight / 100
            }
        }

        titleView.setPadding(spaceInfoPaddingLeft, spaceInfoPaddingTop, spaceInfoPaddingRight, spaceInfoPaddingBottom)
        setTitleAlign(title.getTextStyle()?.align)
    }
}
