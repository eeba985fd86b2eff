/*
 * Shows a top message bar with an optional link icon. setup fills in the text, falling back to a
 * default string, and applies text and background colors only when ThemeProvider accepts them. It
 * shows the icon only for a non-blank link URL and always attaches a ClickAction carrying the URL
 * and the message data. The layout is inflated in init, and the views are found lazily afterwards.
 */
package com.torlanix.cms.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import app.cms.holder.ClickAction
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.data.model.cms.model.TopMessageData
import com.torlanix.R
import app.util2.ViewFinder
import colors.ThemeProvider

class CmsTopMsgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val msgText: TextView by ViewFinder.findViewLazy(this, R.id.cms_top_msg_text)
    private val linkIcon: IconTextView by ViewFinder.findViewLazy(this, R.id.cms_top_msg_link_icon)

    init {
        inflate(context, R.layout.cms_top_message_view, this)
    }

    /**
     * Null, empty and whitespace-only URLs, such as "  ", count as no link.
     */
    fun isValidLink(url: String?): Boolean {
        return !url.isNullOrBlank()
    }

    fun setup(data: TopMessageData) {

        msgText.text = if (data.text.isNullOrBlank()) {
            context.getString(R.string.cms_top_message_default)
        } else {
            data.text
        }
        // A null, empty or unparseable color leaves the layout's color in place.
        if (ThemeProvider.isValidColor(data.color)) msgText.setTextColor(Color.parseColor(data.color))

        if (ThemeProvider.isValidColor(data.backgroundColor)) setBackgroundColor(Color.parseColor(data.backgroundColor))

        data.urlType
        val url = data.linkUrl
        if (isValidLink(url)) {
            linkIcon.visibility = VISIBLE
            // The icon follows the message's text color, so a link is only tinted when that color
            // is valid.
            if (ThemeProvider.isValidColor(data.color)) linkIcon.setTextColor(Color.parseColor(data.color))
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift
            // between messages with and without a link.
            linkIcon.visibility = INVISIBLE
        }

        // The listener is attached even when the link is not valid; the URL is passed as is.
        setOnClickListener(
            ClickAction(
                this,
                url,
                data
            )
        )
    }

    companion object {
        const val DEFAULT_ORDER = 0
    }
}
