/*
 * Plain view holder for TelreMexAdapter rows; it adds no binding logic of its own.
 */
package evnenex

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SalePageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        const val DEFAULT_ID = 0
    }
}
