/*
 * Feeds a mixed list of coupon rows to a RecyclerView. Each entry's type chooses the layout and
 * holder in onCreateViewHolder. onBindViewHolder then passes the entry's coupon and the shared
 * image loader to that holder's bind. Callers fill items directly and must notify the adapter
 * themselves, since nothing here does.
 */
package app.renvetro

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.R
import app.resources2.ViewIds
import theme.ThemeManager
import app.util2.ImageLoader
import com.torlanix.data.model.php.PhpCouponItem
import coupon.main.CouponMainViewModel

class StoreCouponAdapter(context: Context, val mainViewModel: CouponMainViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<CouponListItem> = mutableListOf()

    private val imageLoader: ImageLoader = ImageLoader.getInstance(context)

    /**
     * ticketMode and clickListener are copied into each holder when it is created, so set them
     * before the list first lays out. Later changes reach only newly created holders.
     */
    var ticketMode: Int = CouponViewHolder.StoreCouponViewHolder.DEFAULT_MODE

    var clickListener: OnCouponClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.store_coupon_ticket, parent, false)
                CouponViewHolder.StoreCouponViewHolder(view, clickListener, ticketMode)
            }

            1 -> {
                val view = inflater.inflate(R.layout.coupon_list_section_item, parent, false)
                CouponViewHolder.SectionViewHolder(view)
            }

            2 -> {
                val view = inflater.inflate(R.layout.my_coupon_more_layout, parent, false)
                val buttonMore = view.findViewById<Button>(ViewIds.my_coupon_more_button)
                ThemeManager.getInstance().applyButtonTheme(buttonMore)
                buttonMore.setOnClickListener {
                    // Asks the main view model to load more of the user's coupons. This is wired
                    // once per inflated view, not on each bind.
                    mainViewModel.onLoadMyStoreCouponsOrClickMore()
                }
                CouponViewHolder.MoreViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.unknown_ticket, parent, false)
                CouponViewHolder.UnknownViewHolder(view)
            }
        }
    }

    /**
     * The cast holds because every holder created above extends CouponViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CouponViewHolder).bind(items[position].item, imageLoader, position)
    }

    fun interface OnCouponClickListener {
        fun onCouponClick(coupon: PhpCouponItem)
    }
}
