/*
 * Clickable text span that runs the given action on tap and draws its text in the regular blue
 * color without an underline.
 */
package paylater.view

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torlanix.R

class LinkSpan(
    val clickAction: (view: View) -> Unit,
    private val context: Context
) : ClickableSpan() {
    override fun onClick(widget: View) {
        clickAction(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = context.getColor(R.color.cms_color_regularBlue)
        ds.isUnderlineText = false
    }
}
