package textstyle

import android.text.TextUtils
import android.widget.TextView
import com.torlanix.R

/**
 * Styles of the text views the screens put in the action bar.
 */
object TextViewStyler {

    /**
     * A screen title: one line, cut with an ellipsis at the end, in the title text appearance.
     */
    @JvmStatic
    fun applyTitleStyle(textView: TextView) {
        textView.setSingleLine(true)
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.setTextAppearance(R.style.MyTitleText)
    }
}
