/*
 * Lists promotion wrappers in a RecyclerView with one row layout. Each created holder gets the
 * current click listener, and each bound row gets its position's item. Callers fill the public
 * items list and must notify changes themselves, except through reset.
 */
package decor

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.promotion.discount.PromotionBaseViewHolder
import app.promotion.discount.PromotionDiscountViewHolder
import app.promotion3.PromotionListItemWrapper
import app.promotion3.PromotionNavType
import com.torlanix.R
import app.banner2.createInflater

class PromotionDiscountAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** List of promotion items. */
    val items = mutableListOf<PromotionListItemWrapper>()

    /** Implement method to listen item click. */
    var listener: Listener? = null

    /** Remove all items */
    fun reset() {
        this.items.clear()
        // The whole list is dropped, so a full refresh is the only fitting notification.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder below, and the cast relies on it being a
        // PromotionBaseViewHolder.
        val viewHolder: PromotionBaseViewHolder = holder as PromotionBaseViewHolder
        viewHolder.bind(items[position])
    }

    /**
     * viewType is ignored because there is a single row type. The listener is read here, so
     * setting it later does not reach holders already created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = parent.let {
            // attachToRoot is false because RecyclerView attaches the row itself.
            createInflater(parent, "parent").inflate(
                R.layout.promotion_discount_list_item, parent, false
            )
        }
        return PromotionDiscountViewHolder(
            itemView = view,
            listener = listener
        )
    }

    /** Interface for listening item click. */
    interface Listener {
        fun onPictureClick(position: Int, pageType: PromotionNavType)

        fun onRegionClick(position: Int)

        fun onOtherClick(position: Int, pageType: PromotionNavType)
    }
}
