/*
 * A BaseViewHolder for rows that need no typed access to their view.
 */
package app.ui.viewholder

import android.view.View
import app.coupon3.BaseViewHolder

class PlainViewHolder(itemView: View) : BaseViewHolder(itemView)
