/*
 * A view that passes every touch it receives to a gesture detector built with ScrimGestureListener
 * and always returns true, so touches that reach it never fall through to views beneath.
 */
package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.favorite2.ScrimGestureListener

class ScrimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val gestureDetector: GestureDetector

    init {
        gestureDetector = GestureDetector(context, ScrimGestureListener(this))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return true
    }
}
