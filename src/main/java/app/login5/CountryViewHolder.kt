/*
 * Holds one country row. Its click listener is a ClickDispatcher built from this holder and the
 * selection listener, and the adapter sets country on every bind.
 */
package app.login5

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.login.phone.CountrySelectedListener
import app.ui.dispatch.ClickDispatcher
import com.torlanix.data.model.login.CountryProfile

class CountryViewHolder(
    view: TextView,
    onCountrySelectedListener: CountrySelectedListener
) : RecyclerView.ViewHolder(view) {
    var country: CountryProfile? = null
    var textView: TextView

    companion object {
        const val VIEW_TYPE = 0
        const val VIEW_TYPE_SELECTED = 1
        /**
         * The unselected type shares the value 0 with VIEW_TYPE.
         */
        const val VIEW_TYPE_UNSELECTED = VIEW_TYPE
    }

    init {
        textView = view;
        itemView.setOnClickListener(ClickDispatcher(this, onCountrySelectedListener))
    }
}
