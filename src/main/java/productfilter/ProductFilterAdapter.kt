/*
 * Renders filter rows whose holder type comes from each TagGroupItem's viewType. Tag-group and
 * show-more holders get the FilterListener to report user choices; the price-range holder is built
 * without it.
 */
package productfilter

import com.torlanix.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filter.ui.PriceRangeHolder
import app.filter.ui.ProductFilterHolder
import app.filter.ui.ShowMoreHolder
import app.filter.ui.TagGroupExpandHolder
import app.filter.ui.TagGroupHolder
import productTag.TagGroupItem

class ProductFilterAdapter(private val listener: FilterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView; a notify call or a dispatched
     * DiffResult is needed afterwards.
     */
    var items = emptyList<TagGroupItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // This value selects the holder in onCreateViewHolder, so it must match one of the cases
        // there.
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductFilterHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 0 and 1 inflate the same layout but get different holders. An unknown type, such
        // as 7, gets an empty View in a plain ProductFilterHolder, so the cast in onBindViewHolder
        // still succeeds.
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.product_filter_tag_group_layout, parent, false)
                TagGroupExpandHolder(view, listener)
            }
            1 -> {
                val view = inflater.inflate(R.layout.product_filter_tag_group_layout, parent, false)
                TagGroupHolder(view, listener)
            }
            2 -> {
                val view = inflater.inflate(R.layout.product_filter_price_range_layout, parent, false)
                PriceRangeHolder(view)
            }
            3 -> {
                val view = inflater.inflate(R.layout.product_filter_show_more_group_layout, parent, false)
                ShowMoreHolder(view, listener)
            }
            else -> {
                ProductFilterHolder(View(parent.context))
            }
        }
    }

    /**
     * groupId is nullable only for show-more events; tag and price values arrive as strings.
     */
    interface FilterListener {

        fun onTagSelected(groupId: String, tagId: String, tagName: String, isChecked: Boolean)

        fun onPriceChanged(min: String, max: String)

        fun onShowMore(groupId: String?)
    }
}
