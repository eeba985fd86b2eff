/*
 * Horizontal strip of related works. addItems creates one item view per entry, sizes it so three
 * fit across the screen and binds the image and staff text. Clicks go through clickListener to the
 * optional itemListener, which receives the clicked item's data. Each call appends to the inner
 * group without clearing earlier items.
 */
package sytelio

import com.torlanix.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.resources8.AppContext
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import display.DisplayUtils
import jalrirel.IxroRixItemCallback

class IxroRixRelatedWorksView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyleAttr) {

    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.layout_staff_board_related_works, this, true)
    private val imageGroup: LinearLayout by lazy {
        rootView.findViewById<View>(R.id.layout_related_works) as LinearLayout
    }
    private val itemMargin = DisplayUtils.dpToPx(10f)
    /**
     * Integer pixels: three items plus four margins fill the width. For example, a 1080 px screen
     * with 30 px margins gives (1080 - 120) / 3 = 320. Each item carries only a left margin, so
     * three items use 3 × 350 = 1050 px.
     */
    private val itemWidth = (AppContext.getResources().displayMetrics.widthPixels - itemMargin * 4) / 3

    /**
     * Only item views carry data, so clicks from other views are ignored. With no itemListener
     * set, nothing happens.
     */
    var clickListener: View.OnClickListener = View.OnClickListener { view ->
        if (view is IxroRixRelatedWorkItemView) {
            itemListener?.onItemClick(view.data)
        }
    }

    var itemListener: IxroRixItemCallback? = null

    fun addItems(relatedWorks: List<CmsIxroRixItem>, showStaffInfo: Boolean) {
        relatedWorks.forEach { item: CmsIxroRixItem ->
            val workItem = IxroRixRelatedWorkItemView(context)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // The margin is set on a copy of the wrap-content params, and the width is overridden
            // on the next line.
            workItem.layoutParams = LayoutParams(params).apply {
                setMargins(itemMargin, 0, 0, 0)
            }
            workItem.layoutParams.width = itemWidth
            // Staff info is hidden here but still bound below, so its text is set either way.
            if (!showStaffInfo) {
                workItem.recycle()
            }

            workItem.data = item
            workItem.setImage(item.imageUrl)
            workItem.bindStaffInfo(item.staffName, item.brandName, item.modelHeight)
            workItem.setOnClickListener(clickListener)
            imageGroup.addView(workItem)
        }
    }

    fun setItemClickListener(listener: IxroRixItemCallback) {
        itemListener = listener
    }

    companion object {
        /**
         * Used as the default defStyleAttr, which means no style attribute.
         */
        const val DEFAULT_VALUE = 0
    }
}
