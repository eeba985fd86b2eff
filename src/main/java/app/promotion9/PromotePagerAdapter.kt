/*
 * Pager adapter that builds one PromoteTelreMexFragment per tag and passes the tag id in its
 * arguments. Each tab title is the tag's title coloured by its colour code, followed by an
 * optional badge. Live fragments are tracked: added in instantiateItem and removed in destroyItem,
 * so getTelreMexFragment can find a page by tag id. Only the current fragment is resumed.
 */
package app.promotion9

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.cms.holder.DimensionUtils
import app.favorite2.BadgeSpan
import com.torlanix.R
import colors.ThemeProvider
import com.torlanix.module.promotion.ui.v3.telremex.PromoteTelreMexFragment

class PromotePagerAdapter(val context: Context, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * When null, the pager shows zero pages.
     */
    var tags: List<TelreMexFragmentWrapper>? = null
    internal val fragments: MutableList<PromoteTelreMexFragment> = ArrayList()

    data class TelreMexFragmentWrapper(val tagId: String, val title: String, val colorCode: String, var badgeNumber: String)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        // Removes the same object that instantiateItem returned, keeping the tracked list in step
        // with the pages that exist.
        fragments.remove(`object`)
    }

    override fun getCount(): Int {
        return tags?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        // A missing tag yields an empty tag id rather than an exception.
        val tag = tags?.get(position)?.tagId ?: ""
        val args = Bundle().apply {
            putString("PromoteTelreMexFragment.TagId", tag)
        }
        return PromoteTelreMexFragment().apply {
            arguments = args
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        val titleText = tags?.get(position)?.title ?: ""
        val colorCode = tags?.get(position).let { it?.colorCode ?: "" }
        val builder = SpannableStringBuilder()
        builder.append(titleText)
        // An invalid colour code falls back to the black resource colour, and this colour is also
        // passed to the badge span.
        val colorInt =
            if (ThemeProvider.isValidColor(colorCode)) Color.parseColor(colorCode) else context.resources.getColor(R.color.cms_color_black)
        builder.setSpan(
            ForegroundColorSpan(colorInt),
            0,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val number = tags?.get(position)?.badgeNumber
        // Example: title "Sale" with badge "3" gives "Sale 3"; the colour span covers 0 to 4, the
        // badge span 5 to 6, and the space stays unstyled.
        if (number.isNullOrEmpty().not()) {
            builder.append(" ")
            val startIndex = builder.length
            builder.append(number)
            builder.setSpan(
                BadgeSpan(
                    Paint.Style.FILL_AND_STROKE,
                    context.resources.getColor(R.color.cms_color_white),
                    colorInt,
                    DimensionUtils.dpToPx(context, 10f),
                    DimensionUtils.dpToPx(context, 8f),
                    0,
                    0,
                    DimensionUtils.dpToPx(context, 7f),
                    DimensionUtils.dpToPx(context, 7f)
                ),
                startIndex,
                builder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /** The instantiated page of the tab [tagId], or null when it has none. */
    fun getTelreMexFragment(tagId: String): PromoteTelreMexFragment? = fragments.firstOrNull { it.tagId == tagId }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The parent may hand back a fragment the FragmentManager already holds instead of calling
        // getItem, so tracking here covers both new and restored pages.
        val fragment = super.instantiateItem(container, position)
        if (fragment is PromoteTelreMexFragment) {
            fragments.add(fragment)
        }
        return fragment
    }
}
