/*
 * A RecyclerView adapter over a mixed list. getItemViewType picks TYPE_HEADER for
 * RewardGiftDetailHeaderItem entries and TYPE_GIFT for anything else, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder casts the entry to its holder's item type. setItems
 * swaps the list reference without any notify call.
 */
package giftadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.ImageLoader
import com.torlanix.R
import giftitem.RewardGiftDetailHeaderItem
import giftitem.RewardGiftItem

/**
 * The gift detail list: a RewardGiftDetailHeaderItem row first, then one row per RewardGiftItem.
 * Callers notify the adapter after setItems.
 */
class RewardGiftAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so no rows show before setItems. Every entry must be a
     * RewardGiftDetailHeaderItem or a RewardGiftItem, because any other object is typed TYPE_GIFT
     * and the cast in onBindViewHolder throws.
     */
    private var items: List<Any> = emptyList()

    fun setItems(items: List<Any>) {
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    /**
     * The check is made per entry, so a header may sit at any position, not only the first.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is RewardGiftDetailHeaderItem) TYPE_HEADER else TYPE_GIFT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.reward_gift_detail_header_item, parent, false))
        } else {
            GiftViewHolder(inflater.inflate(R.layout.reward_gift_detail_list_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, not the view type, picks the binding, and the two holder classes
        // match the two view types one to one.
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position] as RewardGiftDetailHeaderItem)
            is GiftViewHolder -> holder.bind(items[position] as RewardGiftItem)
        }
    }

    /**
     * Finds its six text views once, when the row is created; bind only sets their texts and the
     * store click.
     */
    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.reward_activity_name)
        private val description: TextView = view.findViewById(R.id.reward_activity_description)
        private val takeDate: TextView = view.findViewById(R.id.reward_activity_date)
        private val exchangeDate: TextView = view.findViewById(R.id.reward_activity_giftdate)
        private val note: TextView = view.findViewById(R.id.reward_note_text)
        private val stores: TextView = view.findViewById(R.id.reward_store_list)

        fun bind(item: RewardGiftDetailHeaderItem) {
            name.text = item.name
            description.text = item.description
            takeDate.text = item.takeDate
            exchangeDate.text = item.exchangeDate
            note.text = item.note
            // Store names go one per line. A null list gives empty text and a null name gives an
            // empty line: for example, names A, null, B give "A\n\nB".
            stores.text = item.stores.orEmpty().joinToString("\n") { it.locationName.orEmpty() }
            // Tapping the store text runs the header item's own listener.
            stores.setOnClickListener(item.clickListener)
        }
    }

    class GiftViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val picture: ImageView = view.findViewById(R.id.reward_list_item_pic)
        private val disableMask: ImageView = view.findViewById(R.id.reward_list_item_disable_mask)
        private val name: TextView = view.findViewById(R.id.reward_name_item_title)
        private val point: TextView = view.findViewById(R.id.reward_exchange_text)
        private val exchange: TextView = view.findViewById(R.id.reward_can_exchange_text)

        fun bind(item: RewardGiftItem) {
            name.text = item.name
            // The points show as a plain number, for example 150 gives "150".
            point.text = item.point.toString()
            // The image URL comes without a scheme.
            ImageLoader.getInstance(itemView.context).loadImage("https:" + item.imageUrl.orEmpty(), picture)
            // A gift that cannot be exchanged gets the mask over its picture and the other label
            // text.
            disableMask.visibility = if (item.isExchangeable) View.GONE else View.VISIBLE
            exchange.text = itemView.context.getString(
                if (item.isExchangeable) R.string.reward_can_exchange_lint_text else R.string.reward_not_exchange_lint_text
            )
            // Only gifts the member has enough points for can be exchanged.
            exchange.setOnClickListener(if (item.isExchangeable) item.clickListener else null)
        }
    }

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_GIFT = 1
    }
}
