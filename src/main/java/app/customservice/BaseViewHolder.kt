/*
 * Open RecyclerView holder base that the customer-service row holders extend.
 */
package app.customservice

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
