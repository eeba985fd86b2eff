/*
 * Fills one coupon list row according to its kind. The adapter creates a holder per view type and
 * calls bind for each position. Only the store coupon holder fills views, and it uses its fixed
 * mode to pick the availability check and the deadline to show. Because holders are recycled, each
 * branch sets every view state it touches.
 */
package app.renvetro

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources2.DrawableIds
import app.resources2.StringIds
import app.resources2.ViewIds
import app.resources8.AppContext
import display.DisplayUtils
import theme.ThemeManager
import app.util2.ImageLoader
import app.util2.orDefaultIfBlank
import com.torlanix.data.model.php.PhpCouponItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

abstract class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: PhpCouponItem, imageLoader: ImageLoader, position: Int)

    /**
     * Mode 0 checks whether the coupon can still be taken and shows the take deadline. Mode 1
     * skips that check and shows the use deadline. Other modes leave the end time empty.
     */
    class StoreCouponViewHolder(
        private val root: View,
        val clickListener: StoreCouponAdapter.OnCouponClickListener?,
        private val mode: Int
    ) : CouponViewHolder(root) {

        companion object {
            const val DEFAULT_MODE = 0
        }

        private val thumbnail: ImageView = root.findViewById(ViewIds.store_coupon_ticket_img)
        private val shopName: TextView = root.findViewById(ViewIds.store_coupon_ticket_shop_name)
        private val title: TextView = root.findViewById(ViewIds.store_coupon_ticket_title)
        private val quantity: TextView = root.findViewById(ViewIds.store_coupon_ticket_qty)
        private val disableMask: ImageView = root.findViewById(ViewIds.store_coupon_ticket_disable_mask)
        private val statusLabel: TextView = root.findViewById(ViewIds.store_coupon_ticket_status_mask)
        private val endTime: TextView = root.findViewById(ViewIds.store_coupon_ticket_end_time)
        private val tagText: TextView = root.findViewById(ViewIds.store_coupon_ticket_tag_text)

        override fun bind(item: PhpCouponItem, imageLoader: ImageLoader, position: Int) {
            imageLoader.loadImage(item.content.uuid.orDefaultIfBlank(""), thumbnail)
            ThemeManager.getInstance().applyTextTheme(tagText)
            title.text = item.coupon.name
            shopName.text = item.shop.title

            // A coupon the user already used shows the used label with a tick first, even if it is
            // also sold out. Otherwise, in mode 0, a disabled coupon or one whose count_limit is
            // not above usage_limit (10 and 10, say) shows the out-of-ticket label.
            if (item.getCoupon().user_usage_status) {
                disableMask.visibility = View.VISIBLE
                statusLabel.visibility = View.VISIBLE
                statusLabel.setText(StringIds.coupon_list_alreadyuse)
                statusLabel.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.icon_coupon_tick, 0, 0, 0)
                statusLabel.compoundDrawablePadding = DisplayUtils.dpToPx(
                    3f,
                    AppContext.getResources().displayMetrics
                )
            } else if (mode == 0 &&
                !(item.coupon.isEnabled && item.coupon.count_limit > item.coupon.usage_limit)
            ) {
                disableMask.visibility = View.VISIBLE
                statusLabel.visibility = View.VISIBLE
                statusLabel.setText(StringIds.coupon_already_out_of_ticket)
                // Clears a tick left by an earlier bind of this recycled view.
                statusLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                // Both are hidden explicitly, or a recycled row keeps the previous coupon's mask.
                disableMask.visibility = View.GONE
                statusLabel.visibility = View.GONE
            }

            // INVISIBLE keeps the quantity's space in the layout. The quantity hides only when the
            // coupon type text equals the unlimited-type string resource.
            item.coupon.type.let { type ->
                if (type == AppContext.context.getString(StringIds.coupon_type_unlimited)) {
                    quantity.visibility = View.INVISIBLE
                } else {
                    quantity.visibility = View.VISIBLE
                }
            }
            quantity.text = String.format(
                AppContext.getResources().getString(StringIds.coupon_total_count),
                item.coupon.count_limit
            )

            // The take deadline comes from the row's end_date, and the use deadline from the
            // coupon's use_end_date.
            endTime.text = when (mode) {
                0 -> {
                    String.format(
                        AppContext.getResources().getString(StringIds.coupon_list_item_take_end_time),
                        formatEndDate(item.end_date)
                    )
                }

                1 -> {
                    String.format(
                        AppContext.getResources().getString(StringIds.coupon_list_item_use_end_time),
                        formatEndDate(item.coupon.use_end_date)
                    )
                }

                else -> ""
            }

            // The listener is replaced on each bind so a click reports the coupon now bound. With
            // a null listener, clicks do nothing.
            root.setOnClickListener {
                clickListener?.onCouponClick(item)
            }
        }

        // Parses with the date-time resource pattern and reformats with the date-only pattern in
        // the default locale. On ParseException the input is returned unchanged.
        private fun formatEndDate(entDateString: String): String {
            return try {
                val sourceFormat = SimpleDateFormat(
                    AppContext.getResources().getString(StringIds.date_format_yyyy_mm_dd_hh_mm_ss),
                    Locale.getDefault()
                )
                val date = sourceFormat.parse(entDateString)!!
                val targetFormat = SimpleDateFormat(
                    AppContext.getResources().getString(StringIds.date_format_yyyy_mm_dd),
                    Locale.getDefault()
                )
                targetFormat.format(date)
            } catch (_: ParseException) {
                entDateString
            }
        }
    }

    /**
     * Section, more and unknown rows show only their inflated layout, so bind does nothing. The
     * adapter wires the more button.
     */
    class SectionViewHolder(
        itemView: View
    ) : CouponViewHolder(itemView) {
        override fun bind(item: PhpCouponItem, imageLoader: ImageLoader, position: Int) {

        }
    }

    class MoreViewHolder(
        itemView: View
    ) : CouponViewHolder(itemView) {
        override fun bind(item: PhpCouponItem, imageLoader: ImageLoader, position: Int) {

        }
    }

    class UnknownViewHolder(
        itemView: View
    ) : CouponViewHolder(itemView) {
        override fun bind(item: PhpCouponItem, imageLoader: ImageLoader, position: Int) {

        }
    }
}
