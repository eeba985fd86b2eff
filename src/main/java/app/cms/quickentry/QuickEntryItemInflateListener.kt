/*
 * Finishes one quick-entry cell once async inflation is done. It places the view at a fixed column
 * and row with a fixed width, and sizes the image to the item's aspect ratio and the container to
 * the row's shared height. It then shows or hides the title, starts the image load, wires the
 * click and adds the view to the grid. QuickEntryRowsPopulator creates one instance per cell, so
 * the data, position and sizes are fixed at construction.
 */
package app.cms.quickentry

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources8.DrawableIds
import app.resources8.StringResourceIds
import app.resources8.ViewIds
import colors.ThemeProvider
import app.ui.dispatch.ClickDispatcher
import app.util2.ImageLoader
import com.torlanix.data.model.cms.model.data.CmsQuickEntryItem

class QuickEntryItemInflateListener(
    private val cellWidth: Int,
    private val data: CmsQuickEntryItem,
    private val layoutHeight: Int,
    private val showTitle: Boolean,
    private val gridLayout: QuickEntryGridLayout,
    private val textColor: String,
    private val column: Int,
    private val row: Int,
    private val horizontalGap: Int) : AsyncLayoutInflater.OnInflateFinishedListener {

    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
        val quickEntryImageView: ImageView = view.findViewById(ViewIds.cmsQuickEntryImageView)
        val quickEntryTitleView: TextView = view.findViewById(ViewIds.cmsQuickEntryTitle)
        val imageViewContainer: LinearLayout = view.findViewById(ViewIds.cmsQuickEntryImageViewContainer)

        val params = GridLayout.LayoutParams()
        params.columnSpec = GridLayout.spec(column)
        params.rowSpec = GridLayout.spec(row)
        params.setGravity(Gravity.FILL_HORIZONTAL)
        params.width = cellWidth
        // Only columns before the last get an end margin, so gaps fall between cells: with 4
        // columns, columns 0 to 2 get the gap and column 3 does not.
        if (column != gridLayout.columnCount -1) {
            params.marginEnd = horizontalGap
        }
        view.layoutParams = params

        // The height keeps the picture's aspect ratio at the cell width, using integer division: a
        // 200x100 picture in a 300px cell gets 150px.
        quickEntryImageView.layoutParams = LinearLayout.LayoutParams(cellWidth, data.pictureHeight * cellWidth / data.pictureWidth)
        // The container takes the row's tallest image height, so cells in one row line up even
        // when their pictures differ.
        imageViewContainer.layoutParams = ConstraintLayout.LayoutParams(cellWidth, layoutHeight)

        if (showTitle) {
            quickEntryTitleView.visibility = View.VISIBLE
            // Falls back to a localized default title when the item's title is empty.
            quickEntryTitleView.text = if (data.title.isNotEmpty()) data.title else gridLayout.context.getString(StringResourceIds.cms_quick_entry_default_title)

            // The color string is parsed only when it passes the theme check; otherwise the
            // layout's own text color stays.
            if (ThemeProvider.isValidColor(textColor)) {
                quickEntryTitleView.setTextColor(Color.parseColor(textColor))
            }
        } else {
            quickEntryTitleView.visibility = View.GONE
        }

        // A blank URL still goes through the loader, but with the no-data drawable as the error
        // placeholder and a light background; a real URL uses the default background for both
        // placeholders.
        if (data.pictureUrl.isBlank()) {
            quickEntryImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            ImageLoader.getInstance(gridLayout.context).loadImageWithPlaceholders(data.pictureUrl,
                    quickEntryImageView, DrawableIds.bg_default, DrawableIds.ic_cms_nodata)
            quickEntryImageView.setBackgroundColor(Color.parseColor("#fcfcfc"))
        } else {
            quickEntryImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            ImageLoader.getInstance(gridLayout.context).loadImageWithPlaceholders(data.pictureUrl,
                    quickEntryImageView, DrawableIds.bg_default, DrawableIds.bg_default)
        }
        view.setOnClickListener(ClickDispatcher(gridLayout, data))

        // Cells arrive in whatever order async inflation finishes, and the explicit row and column
        // specs set above keep their placement independent of that order.
        gridLayout.addView(view)
    }
}
