/*
 * Hosts bottom-sheet content in a CoordinatorLayout whose inflated content container is moved by a
 * BottomSheetBehavior. Callers fill the container with setContentView, tune it with the height,
 * peek and hideable setters, and move it with expand and hideSheet. The behavior's slide callback
 * and the scrim's click dispatcher are both handed this view. runWithLayout animates layout
 * changes and sets a flag that makes this layout consume its own touch events until the transition
 * ends.
 */
package com.torlanix.base.views.custom

import com.torlanix.R
import android.content.Context
import android.os.Parcelable
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.favorite2.BottomSheetSlideCallback
import layout.LayoutChangeListener
import app.resources.ViewIds
import display.DisplayUtils
import unnamed.ViewClickDispatcher
import app.util2.ViewFinder

class NyBottomSheetDialog @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr), LayoutChangeListener {

    private val container: FrameLayout by ViewFinder.bindView(this, ViewIds.contentContainer)
    private val behavior: BottomSheetBehavior<View>
    internal var scrimView: ScrimView? = null

    internal var onHiddenListener: (() -> Unit)? = null
    private var onExpandedListener: (() -> Unit)? = null

    // True while a layout transition runs; touches are swallowed meanwhile
    private var transitioning = false

    init {
        // The behavior is taken from the container, so the layout has to be inflated before the
        // next line runs.
        inflate(context, R.layout.bottom_sheet_dialog, this)
        behavior = BottomSheetBehavior.from(container)
        behavior.addBottomSheetCallback(BottomSheetSlideCallback(this))
    }

    override fun runWithLayout(layoutChange: () -> Unit, endGroup: ViewGroup?, beginGroup: ViewGroup?) {
        val transition = AutoTransition()
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}

            override fun onTransitionStart(transition: Transition) {
                transitioning = true
            }

            override fun onTransitionEnd(transition: Transition) {
                transitioning = false
            }
        })
        transition.duration = 100
        // Changes made by layoutChange are animated for 100 ms over beginGroup, or this whole
        // layout when it is null; transitions on endGroup, by default the container, are then
        // ended at once.
        TransitionManager.beginDelayedTransition(beginGroup ?: this, transition)
        layoutChange()
        TransitionManager.endTransitions(endGroup ?: container)
    }

    fun hideSheet() {
        // A sheet that may not hide falls back to the collapsed state, leaving only its peek
        // height showing.
        if (behavior.isHideable) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Any state but hidden or collapsed counts, so dragging, settling and half-expanded all return
     * true.
     */
    fun isExpanded() = behavior.state !in arrayOf(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED)

    fun expand() {
        // The listener fires before the view is made visible and before the expanded state is
        // requested.
        onExpandedListener?.invoke()
        visibility = VISIBLE
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onRestoreInstanceState(savedState: Parcelable?) {
        super.onRestoreInstanceState(savedState)
        // Restoring ends by hiding or collapsing the sheet instead of keeping a saved expanded
        // state.
        hideSheet()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (transitioning) return true
        return super.onTouchEvent(event)
    }

    fun setContainerBackground(@DrawableRes drawableRes: Int) {
        container.background = ContextCompat.getDrawable(context, drawableRes)
    }

    fun setContentView(view: View) {
        container.removeAllViews()
        container.addView(view)
    }

    fun setHeight(heightDp: Int) {
        // Needs layout params already present, such as after the view is added to a parent; the dp
        // value is turned into pixels with the display metrics.
        layoutParams = layoutParams.apply {
            height = DisplayUtils.dpToPx(heightDp, context.resources.displayMetrics)
        }
    }

    fun setHideable(hideable: Boolean) {
        behavior.isHideable = hideable
    }

    fun setOnExpandedListener(listener: () -> Unit) {
        onExpandedListener = listener
    }

    fun setOnHiddenListener(listener: () -> Unit) {
        onHiddenListener = listener
    }

    fun setPeekHeight(peekHeightDp: Int) {
        // Passing true lets the behavior animate to the new peek height.
        behavior.setPeekHeight(DisplayUtils.dpToPx(peekHeightDp, context.resources.displayMetrics), true)
    }

    fun setScrimView(view: ScrimView) {
        scrimView = view
        scrimView?.setOnClickListener(ViewClickDispatcher(this))
    }
}
