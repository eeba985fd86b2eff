/*
 * Fills one page of a quick-entry grid. It measures a sample cell to get the cell width from the
 * grid width, the column count and a 12dp gap. For each row it slices that row's items from the
 * module list and finds the tallest picture ratio among them. It then queues one async inflation
 * per item, and that item's listener sizes the cell and adds it. The grid must already have its
 * width when this runs.
 */
package app.cms.quickentry

import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.LinearLayout
import app.category.view.PayTypeDisplayPresenter
import display.DisplayUtils
import com.torlanix.R
import app.resources8.ViewIds
import com.torlanix.data.model.cms.model.data.CmsQuickEntryItem
import com.torlanix.data.model.cms.model.data.CmsQuickEntryModule

internal class QuickEntryRowsPopulator(private val grid: QuickEntryGridLayout, private val dataManager: PayTypeDisplayPresenter, private val pageIndex: Int) : Runnable {

    override fun run() {

        val quickEntryModule = dataManager.view as CmsQuickEntryModule

        // get cell width
        val horizontalGap = DisplayUtils.dpToPx(12f, grid.context.resources.displayMetrics)
        val sampleView = View.inflate(grid.context, R.layout.cms_quick_entry_item, null)
        // Exact width per column after the gaps: a 1000px grid with 4 columns and 36px gaps gives
        // (1000 - 3*36) / 4 = 223px.
        sampleView.measure(
                makeMeasureSpec((grid.width - (grid.columnCount - 1) * horizontalGap) / grid.columnCount, EXACTLY),
                makeMeasureSpec(0, UNSPECIFIED))
        val imageView = sampleView.findViewById<LinearLayout>(ViewIds.cmsQuickEntryImageViewContainer)
        // Cells use the image container's measured width inside this sample, not the raw column
        // width.
        val cellWidth = imageView.measuredWidth

        // inflate views
        for (row in 0 until grid.rowCount) {

            // Index of the row's first item across all pages: with pageSize 8 and 4 columns, page
            // 1 row 1 starts at 8 + 4 = 12.
            val startIndex: Int = (pageIndex * dataManager.pageSize) + (row * quickEntryModule.column)
            var endIndex: Int = startIndex + quickEntryModule.column

            val quickEntryCmsList: List<CmsQuickEntryItem>

            // Rows past the end of the list stay empty, and a partial last row is clipped to the
            // list size: with 14 items, the row starting at 12 holds two.
            if (startIndex > quickEntryModule.quickEntryItems.lastIndex) {
                quickEntryCmsList = emptyList()
            } else {
                if (endIndex > quickEntryModule.quickEntryItems.size) {
                    endIndex = quickEntryModule.quickEntryItems.size
                }
                quickEntryCmsList = quickEntryModule.quickEntryItems.subList(startIndex, endIndex)
            }
            var maxRatio = 0f
            for (cmsQuickEntry in quickEntryCmsList) {
                val ratio = cmsQuickEntry.pictureHeight.toFloat() / cmsQuickEntry.pictureWidth.toFloat()
                if (maxRatio < ratio) {
                    maxRatio = ratio
                }
            }
            // Shared height for the row: a 300px cell with a tallest ratio of 0.75 gives 225px,
            // and an empty row stays at 0.
            val maxImageHeight = (cellWidth * maxRatio).toInt()

            for ((index, cmsQuickEntry) in quickEntryCmsList.withIndex()) {
                val textColor = quickEntryModule.textColor
                val showTitle = quickEntryModule.isShowItemTitle
                // Each view is inflated with no parent; its listener sets the layout params and
                // adds it, with column being the item's index within the row.
                grid.inflater.inflate(R.layout.cms_quick_entry_item, null,
                        QuickEntryItemInflateListener(cellWidth, cmsQuickEntry, maxImageHeight, showTitle, grid,
                                textColor, index, row, horizontalGap))
            }
        }
    }

}
