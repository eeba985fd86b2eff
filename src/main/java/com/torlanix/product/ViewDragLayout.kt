/*
 * Holds two stacked pages, child 0 on top and child 1 below, and moves between them by vertical
 * drags through a ViewDragHelper. Touch interception decides whether an inner scroll view, found
 * by ids from XML attributes, or this layout handles a drag. Releasing a page either snaps it to
 * the other page or back. currentPageIndex picks the arrangement in onLayout and survives state
 * saving. When it changes through setCurrentPageIndex, the product activity's toolbar and
 * fragments are updated and an analytics event is logged.
 */
package com.torlanix.product

import com.torlanix.R
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import actionbar.ActionBarLevel
import analytics.AnalyticsTracker
import app.resources8.StringResourceIds

class ViewDragLayout(context: Context, attr: AttributeSet?) : ViewGroup(context, attr, 0) {

    /**
     * Created in initAttributes with DragCallback; a sensitivity of 1.0 keeps the standard touch
     * slop.
     */
    lateinit var dragHelper: ViewDragHelper
    /**
     * Taken by position in onFinishInflate, so the XML must list the top page first and the bottom
     * page second.
     */
    lateinit var topView: View
    lateinit var bottomView: View
    /**
     * Measured height of the top page, refreshed on every layout and used as the slide distance
     * when a page is released.
     */
    var topViewHeight: Int = 0

    /**
     * Looked up lazily by topViewId and bottomViewId on intercepted touches, then cached; a failed
     * lookup stays null and is retried on the next touch.
     */
    var nestedTopScrollView: View? = null
    var nestedBottomScrollView: View? = null
    /**
     * 0 places the top page on screen and 1 the bottom page; onLayout places nothing for any other
     * value.
     */
    @JvmField
    var currentPageIndex: Int = 0

    /**
     * Resource ids from the ndl_topViewID and ndl_bottomViewID attributes, or -1 when an attribute
     * is absent.
     */
    var topViewId: Int = -1
    var bottomViewId: Int = -1

    /**
     * Must be a ProductPageActivity, since setCurrentPageIndex casts it to one.
     */
    var screenSelectedListener: OnScreenSelectedListener? = null

    init {
        initAttributes(attr, 0)
        initAttributes(attr, 0)
    }


    /**
     * Creates the drag helper and reads both scroll-view ids from the ProductDragLayout styleable;
     * the typed array is recycled once both values are read.
     */
    fun initAttributes(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        dragHelper = ViewDragHelper.create(this, 1.0f, DragCallback())
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.ProductDragLayout,
            defStyle, 0
        )
        topViewId = a.getResourceId(R.styleable.ProductDragLayout_ndl_topViewID, -1)
        bottomViewId = a.getResourceId(R.styleable.ProductDragLayout_ndl_bottomViewID, -1)
        a.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        topView = getChildAt(0)
        bottomView = getChildAt(1)
    }

    /**
     * The top page has top >= 0 only when it is at rest, since clamping keeps it at or above 0. In
     * that case this layout and its parents are asked not to intercept while the inner view can
     * still scroll down, and interception is allowed once it reaches its end. On the bottom page
     * the same test uses scrolling up. A missing inner view counts as scrollable.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        if (topView.top >= 0) {
            if (nestedTopScrollView == null) {
                nestedTopScrollView = topView.findViewById(topViewId)
            }
            val canScrollDown = nestedTopScrollView?.let { ViewCompat.canScrollVertically(it, 1) } ?: true
            if (!canScrollDown) {
                requestDisallowInterceptTouchEvent(false)
            } else {
                requestDisallowInterceptTouchEvent(true)
            }
        } else {
            if (nestedBottomScrollView == null) {
                nestedBottomScrollView = bottomView.findViewById(bottomViewId)
            }
            val canScrollUp = nestedBottomScrollView?.let { ViewCompat.canScrollVertically(it, -1) } ?: true
            if (!canScrollUp) {
                requestDisallowInterceptTouchEvent(false)
            } else {
                requestDisallowInterceptTouchEvent(true)
            }
        }

        // While the top page is partly off screen, for example top -300 and bottom 1500, a slide
        // is under way and touches are not intercepted; otherwise the drag helper decides.
        return if (topView.top < 0 && topView.bottom > 0) {
            false
        } else {
            dragHelper.shouldInterceptTouchEvent(ev)
        }
    }


    /**
     * Children get the same specs, and this layout takes the sizes given by its own specs,
     * whatever the children measured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        measureChildren(widthMeasureSpec, heightMeasureSpec)

        val widthSizeMeasureSpec = MeasureSpec.getSize(widthMeasureSpec)
        val heightSizeMeasureSpec = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(
                resolveSizeAndState(widthSizeMeasureSpec, widthMeasureSpec, 0),
                resolveSizeAndState(heightSizeMeasureSpec, heightMeasureSpec, 0)
        )
    }

    /**
     * Stacks the pages one height apart; the index chooses which page starts at y = 0.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val height = b - t

        if (currentPageIndex == 0) {
            // top page
            topView.layout(l, 0, r, height)
            topViewHeight = topView.measuredHeight
            bottomView.layout(l, topViewHeight, r, topViewHeight * 2)
        } else if (currentPageIndex == 1) {
            // bottom page
            topView.layout(l, -height, r, 0)
            topViewHeight = topView.measuredHeight
            bottomView.layout(l, 0, r, topViewHeight)
        }
    }

    /**
     * Advances the snap animation started in onViewReleased and keeps requesting frames until the
     * helper stops settling.
     */
    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    /**
     * Casts without a check, so it expects the SavedState written by onSaveInstanceState;
     * requestLayout reapplies the restored page.
     */
    public override fun onRestoreInstanceState(state: Parcelable?) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        currentPageIndex = savedState.currentPageIndex
        requestLayout()
    }

    public override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val ss = SavedState(superState)
        ss.currentPageIndex = currentPageIndex
        return ss
    }

    /**
     * Carries currentPageIndex across recreation; the parcel constructor must read fields in the
     * same order writeToParcel writes them.
     */
    class SavedState : BaseSavedState {
        var currentPageIndex = 0

        constructor(superState: Parcelable?) : super(superState)

        private constructor(parcel: Parcel) : super(parcel) {
            currentPageIndex = parcel.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(currentPageIndex)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> =
                object : Parcelable.Creator<SavedState> {
                    override fun createFromParcel(p0: Parcel): SavedState {
                        return SavedState(p0)
                    }

                    override fun newArray(p0: Int): Array<SavedState?> {
                        return arrayOfNulls(p0)
                    }
                }
        }
    }

    /**
     * Passes every event to the drag helper and always returns true, so events that reach this
     * layout are consumed; exceptions from the helper are printed and dropped.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        try {
            dragHelper.processTouchEvent(event)
        } catch (e:java.lang.Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Records the page and, if a listener is set, updates the activity. Page 0 takes the first
     * fragment's scroll ratio, or 1.0 without that fragment, for toolbar elevation and progress,
     * shows the pull-up hint and hides the gap view. Page 1 drops elevation to zero when there is
     * HTML content, forces full progress, hides the hint and shows the gap view. This method
     * neither relayouts nor animates.
     */
    fun setCurrentPageIndex(index: Int) {
        currentPageIndex = index

        if (screenSelectedListener != null) {
            // The listener is the product page's lambda, which holds the activity
            val activity = screenSelectedListener as ProductPageActivity
            when (index) {
                0 -> activity.run {
                    val offset = firstScreenFragment?.getScrollRatio() ?: 1.0f
                    updateToolbarElevation(offset)
                    productToolbarHelper.applyScrollProgress(offset)
                    firstScreenFragment?.run {
                        setPleasePullUpTextVisibility(true)
                    }
                    secondScreenFragment?.apply {
                        gapView.visibility = View.INVISIBLE
                    }
                }
                1 -> activity.run {
                    if (hasHtmlContent()) {
                        ActionBarLevel.elevate(toolbar, ActionBarLevel.LevelZero)
                    }
                    productToolbarHelper.applyScrollProgress(1f)
                    firstScreenFragment?.run {
                        setPleasePullUpTextVisibility(false)
                    }
                    secondScreenFragment?.apply {
                        gapView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    fun getCurrentPageIndex(): Int = currentPageIndex

    /**
     * Has no methods; the only use is in setCurrentPageIndex, which treats the listener as the
     * activity.
     */
    interface OnScreenSelectedListener

    fun setOnScreenSelectedListener(listener: OnScreenSelectedListener) {
        screenSelectedListener = listener
    }

    inner class DragCallback : ViewDragHelper.Callback() {

        /**
         * Either page may be captured for dragging.
         */
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return true
        }

        /**
         * The top page can never move below y = 0 and the bottom page never above it, so a drag
         * can only head toward the other page; for example, a top page dragged to 40 is held at 0.
         */
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val topBound = 0
            val bottomBound = 0
            var newTop = top

            if (child === topView) {
                if (top > topBound) {
                    newTop = topBound
                }
            } else if (child === bottomView) {
                if (top < bottomBound) {
                    newTop = bottomBound
                }
            }
            return newTop
        }

        /**
         * Moves the other page by the same dy so the two stay edge to edge during the drag.
         */
        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            if (changedView === topView) {
                bottomView.offsetTopAndBottom(dy)
            } else if (changedView === bottomView) {
                topView.offsetTopAndBottom(dy)
            }
            ViewCompat.postInvalidateOnAnimation(this@ViewDragLayout)
        }

        /**
         * Top page: an upward fling faster than 100 px/s or a drag past 100 px settles it at
         * -topViewHeight and switches to page 1. For example, a release at -150 with low velocity
         * switches, because 150 > 100. Bottom page: a downward fling over 100 or a top past 100
         * settles it at topViewHeight and switches to page 0. Otherwise the page returns to 0. The
         * index and event are set at release, before the slide ends.
         */
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            var top = 0
            if (releasedChild === topView) {
                if (yvel < -100f || Math.abs(releasedChild.top) > 100) {
                    top = -topViewHeight

                    setCurrentPageIndex(1)
                    AnalyticsTracker.getInstance().trackEventWithLabel(
                            context.getString(StringResourceIds.ga_category_product_page),
                            context.getString(StringResourceIds.ga_action_product_page_page_change),
                            context.getString(StringResourceIds.ga_label_product_page_page_change_first_to_second))
                }
            } else if (releasedChild === bottomView) {
                if (yvel > 100f || releasedChild.top > 100) {
                    top = topViewHeight

                    setCurrentPageIndex(0)
                    AnalyticsTracker.getInstance().trackEventWithLabel(
                            context.getString(StringResourceIds.ga_category_product_page),
                            context.getString(StringResourceIds.ga_action_product_page_page_change),
                            context.getString(StringResourceIds.ga_label_product_page_page_change_second_to_first))
                }
            }
            // The other page follows through onViewPositionChanged, and computeScroll drives later
            // frames.
            if (dragHelper.smoothSlideViewTo(releasedChild, 0, top)) {
                ViewCompat.postInvalidateOnAnimation(this@ViewDragLayout)
            }
        }

        /**
         * A nonzero range lets the helper capture vertical drags and sets the scale for its settle
         * duration.
         */
        override fun getViewVerticalDragRange(child: View): Int {
            return child.height
        }

        override fun onViewDragStateChanged(state: Int) {
            super.onViewDragStateChanged(state)
        }
    }
}
