package app.galdatec.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.cache.gc.DispatchClickListener

/**
 * The GaldaTec pay-type choice; a click on it hands the choice to the listener.
 */
class GaldaTecTypeSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface GaldaTecTypeSelectListener {
        fun onSelectClick()
    }

    var listener: GaldaTecTypeSelectListener? = null

    init {
        setOnClickListener(DispatchClickListener(this))
    }
}
