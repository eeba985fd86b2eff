/*
 * On a tag chip click, logs a select-content analytics event, then opens TagCategoryFragment with
 * the tag list passed as a string array extra.
 */
package app.category.card

import android.os.Bundle
import android.view.View
import analytics.AnalyticsTracker
import com.google.android.material.chip.Chip
import com.torlanix.category.tagcategory.TagCategoryFragment
import com.torlanix.category.ui.AwooTagView
import navigationactions.ContentFragmentNavigationAction
import app.resources8.StringResourceIds

class TagChipClickListener(
    private val chip: Chip,
    private val tagName: String?,
    private val tagView: AwooTagView,
    private val tags: List<String?>?
) : View.OnClickListener {

    override fun onClick(button: View) {

        // The tag name is logged with all whitespace removed, so 'summer dress' becomes
        // 'summerdress', along with the tag view's current look and selected tag.
        AnalyticsTracker.getInstance().logSelectContent(
            chip.context.getString(StringResourceIds.fa_tag_module),
            null,
            tagName?.replace("\\s".toRegex(), ""),
            tagView.currentLook,
            tagView.selectedTag,
            null
        )

        val bundle = Bundle()
        // Null entries are dropped first, so tags ['a', null, 'b'] reach the fragment as ['a',
        // 'b'].
        val keys = tags?.let { it.filterNotNull().toTypedArray() }
        bundle.putStringArray("com.torlanix.extra.tagCategoryKey", keys!!)

        ContentFragmentNavigationAction
            .create(TagCategoryFragment::class.java)
            .apply { extras = bundle }
            .launch(chip.context)
    }
}
