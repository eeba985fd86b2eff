/*
 * Custom row for one related work. It inflates its layout into itself and forwards the image and
 * staff text to the inner item view. It also keeps the bound item so a click handler can read it
 * back through data.
 */
package sytelio

import com.torlanix.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.ixrorix.IxroRixItemView
import viewutil.bindView

class IxroRixRelatedWorkItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView: IxroRixItemView by bindView(R.id.related_works_item)

    private var relatedWork: CmsIxroRixItem? = null

    var data: CmsIxroRixItem
        get() = relatedWork ?: CmsIxroRixItem("", "", "", "", "", "")
        set(ixroRixRelatedWork) {
            relatedWork = ixroRixRelatedWork
        }

    init {
        // Inflating with this as parent attaches the layout here, and this must happen before
        // imageView is first used.
        View.inflate(context, R.layout.layout_staff_board_related_works_item, this)
    }

    fun recycle() {
        // Hides the staff details; the strip calls it when staff info should not be shown.
        imageView.hideStaffInfo()
    }

    fun bindStaffInfo(staffName: String, brandName: String, staffHeight: String) {
        imageView.setStaffName(staffName)
        imageView.setBrandName(brandName)
        imageView.setStaffHeight(staffHeight)
    }

    fun setImage(url: String) {
        imageView.setImage(url)
    }
}
