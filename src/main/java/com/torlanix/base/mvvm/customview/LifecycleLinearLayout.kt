/*
 * Gives a LinearLayout its own Lifecycle so that subclasses, which observe it as a
 * DefaultLifecycleObserver, can tie their work to the view. Attaching to a window starts the
 * lifecycle and detaching destroys it. Changes in visibility or window focus switch it between
 * resume and pause. Every callback goes through viewLifecycleOwner, which replaces a destroyed
 * owner with a new one, so a view that is detached and attached again gets a fresh lifecycle.
 */
package com.torlanix.base.mvvm.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import app.lifecycle3.LifecycleOwnerHolder

abstract class LifecycleLinearLayout(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet), DefaultLifecycleObserver {

    private var lifecycleOwner: LifecycleOwnerHolder? = null

    /**
     * Reuses the cached owner unless it has reached DESTROYED; a new owner registers this view as
     * its observer before it is cached.
     */
    private fun getOwner(): LifecycleOwnerHolder = lifecycleOwner?.takeIf {
        it.lifecycleRegistry.currentState != Lifecycle.State.DESTROYED
    } ?: LifecycleOwnerHolder().also {
        it.lifecycleRegistry.addObserver(this)
        lifecycleOwner = it
    }

    open val viewLifecycleOwner: LifecycleOwnerHolder get() = getOwner()

    @CallSuper
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // handleLifecycleEvent moves the registry through each state up to the event's target, so
        // observers of a new owner receive create before start.
        viewLifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @CallSuper
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this event the owner is DESTROYED, so the next callback builds a new one.
        viewLifecycleOwner.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    @CallSuper
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Visibility and focus both drive resume and pause, so whichever changed last decides the
        // state; for example, gaining focus while the view is not VISIBLE still resumes.
        viewLifecycleOwner.apply {
            if (visibility == View.VISIBLE) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            } else {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }
        }
    }

    @CallSuper
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        viewLifecycleOwner.apply {
            if (hasWindowFocus) {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            } else {
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }
        }
    }
}
