/*
 * Shows a subclass-supplied view inside a full-screen dialog. onCreate applies the custom dialog
 * style, onCreateView inflates a container layout and moves customView into it, and onStart
 * stretches the window.
 */
package com.torlanix.base.views.dialog

import com.torlanix.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.resources8.StyleIds
import unnamed.ViewClickDispatcher

abstract class CustomViewDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleIds.CustomDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root is cast to ViewGroup so that customView can be added to it below.
        val view = inflater.inflate(R.layout.dialog_fragment_custom_view, container, false) as ViewGroup
        view.setOnClickListener(ViewClickDispatcher(this))

        // The custom view may still be attached to a previous container
        if (customView.parent != null) {
            (customView.parent as ViewGroup).removeView(customView)
        }
        view.addView(customView)
        // Making the custom view clickable lets it take its own taps, so they do not reach the
        // container's click listener.
        customView.isClickable = true
        isCancelable = this.isCancelable
        return view
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT, so the window fills the screen in both width and height.
        dialog?.window?.setLayout(-1, -1)
    }

    abstract val customView: View
}
