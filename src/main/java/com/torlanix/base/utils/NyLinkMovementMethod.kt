package com.torlanix.base.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Link movement method that hands a tapped link to its listener (the view, the link's url and the
 * link's text) instead of opening it.
 */
class NyLinkMovementMethod : LinkMovementMethod() {

    private var onLinkClickListener: ((view: View, url: String, content: String) -> Unit)? = null

    fun setOnLinkClickListener(listener: (view: View, url: String, content: String) -> Unit): NyLinkMovementMethod {
        onLinkClickListener = listener
        return this
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val layout = widget.layout ?: return super.onTouchEvent(widget, buffer, event)
            val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
            val span = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
            val listener = onLinkClickListener
            if (span != null && listener != null) {
                val content = buffer.subSequence(buffer.getSpanStart(span), buffer.getSpanEnd(span)).toString()
                listener(widget, span.url, content)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

    companion object {
        /**
         * Gives the text view a new instance of this movement method, so its links become
         * clickable, and returns it for the listener to be set.
         */
        @JvmStatic
        fun linkifyHtml(textView: TextView?): NyLinkMovementMethod {
            val method = NyLinkMovementMethod()
            textView?.movementMethod = method
            return method
        }
    }
}
