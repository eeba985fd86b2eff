package com.torlanix.main

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.offline.welcome.OfflineClickListener
import com.torlanix.R

/**
 * The welcome page shown without a network: a reconnect button, a button that shows the member
 * card and a progress bar shown while reconnecting. Its child views come from the layout it is
 * declared in.
 */
class WelcomeOfflineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    lateinit var progressBar: ProgressBar

    /** Run by the reconnect button. */
    var onReconnectClick: (() -> Any?)? = null

    /** Run by the member barcode button. */
    var onMemberBarCodeClick: (() -> Any?)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        progressBar = findViewById<ProgressBar>(R.id.welcome_progressbar)!!
    }

    fun setOnClickReconnectListener(listener: () -> Any?) {
        onReconnectClick = listener
        findViewById<View>(R.id.welcome_reconnect)!!.setOnClickListener(OfflineClickListener(this, 1))
    }

    fun setOnClickMemberBarCodeListener(listener: () -> Any?) {
        onMemberBarCodeClick = listener
        findViewById<View>(R.id.welcome_show_membercard)!!.setOnClickListener(OfflineClickListener(this, 0))
    }
}
