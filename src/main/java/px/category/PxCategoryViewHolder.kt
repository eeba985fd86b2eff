/*
 * Caches the category row's text view and two divider views, looked up once when the holder is
 * created.
 */
package px.category

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources8.ViewIds

class PxCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val categoryText: TextView = view.findViewById(ViewIds.category_text)
    val topDivider: View = view.findViewById(ViewIds.top_divider)
    val bottomDivider: View = view.findViewById(ViewIds.bottom_divider)

    companion object {
        // 0 is the mode set by PxCategoryAdapter's no-argument constructor.
        const val viewType = 0
    }
}
