/*
 * A horizontal GridLayout for one page of quick-entry cells, holding the async inflater and click
 * listener that every cell builder reads from it.
 */
package app.cms.quickentry

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import app.cms.page.CmsPageAdapter

class QuickEntryGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) : GridLayout(context, attrs, defStyle) {

    val inflater = AsyncLayoutInflater(context)

    /**
     * Declared lateinit, so reading it before setOnClickListener runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: CmsPageAdapter.QuickEntryListener
        private set

    init {
        orientation = GridLayout.HORIZONTAL
    }

    fun setOnClickListener(listener: CmsPageAdapter.QuickEntryListener) {
        this.clickListener = listener
    }
}
