package popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.torlanix.R

/**
 * A bubble hint shown in a popup window next to anchorView; listener runs when the popup is
 * dismissed.
 */
class PopupHolder(context: Context) {

    var anchorView: View? = null

    var listener: (() -> Unit)? = null

    val popupWindow: PopupWindow = PopupWindow(
        LayoutInflater.from(context).inflate(R.layout.bubble_hint_popup, null),
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        setOnDismissListener { listener?.invoke() }
    }
}
