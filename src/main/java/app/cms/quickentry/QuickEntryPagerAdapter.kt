/*
 * Pages quick-entry grids in a ViewPager. Each page gets a fresh QuickEntryGridLayout, and a
 * posted QuickEntryRowsPopulator fills its cells later. The page count comes from the presenter in
 * dataManager. With more than one page, the adapter reports a large count and maps positions back
 * with a modulo, so paging appears to wrap around.
 */
package app.cms.quickentry

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.category.view.PayTypeDisplayPresenter
import app.cms.page.CmsPageAdapter
import app.favorite2.CountableItems
import com.torlanix.data.model.cms.model.data.CmsQuickEntryModule

class QuickEntryPagerAdapter : PagerAdapter(), CountableItems {

    var dataManager: PayTypeDisplayPresenter? = null
    lateinit var onClick: CmsPageAdapter.QuickEntryListener

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun getCount(): Int {
        // Zero or one page is reported as is; two or more report 30000, so the pager can keep
        // scrolling as if endless.
        return if (getSelectionIndex() <= 1) getSelectionIndex() else 30000
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        return view == item
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context

        val gridLayout = QuickEntryGridLayout(context)
        gridLayout.setOnClickListener(onClick)

        // Folds the virtual position onto a real page: with 3 pages, position 7 shows page 1.
        val real = position % getSelectionIndex()
        dataManager?.let { dataManager ->
            // Remove old views if need to.
            gridLayout.removeAllViews()
            gridLayout.columnCount = (dataManager.view as CmsQuickEntryModule).column
            gridLayout.rowCount = (dataManager.view as CmsQuickEntryModule).row
            // Posted rather than run now, because the populator reads the grid's width to size
            // cells.
            gridLayout.post(QuickEntryRowsPopulator(gridLayout, dataManager = dataManager, pageIndex = real))
        }
        container.addView(gridLayout)
        return gridLayout
    }

    override fun getSelectionIndex(): Int {
        return dataManager?.getQuickEntryPageCount() ?: 0
    }
}
