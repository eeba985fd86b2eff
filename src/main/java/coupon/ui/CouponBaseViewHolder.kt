/*
 * Base RecyclerView holder for coupon rows, typed by a non-null item T.
 */
package coupon.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class CouponBaseViewHolder<T : Any>(itemView: View) : RecyclerView.ViewHolder(itemView)
