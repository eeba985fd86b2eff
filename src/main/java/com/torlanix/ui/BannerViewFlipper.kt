/*
 * A ViewFlipper for banners that flips with forward or reverse slide animations and draws a row of
 * page dots over its children. A horizontal fling longer than 50 px steps to the next or previous
 * banner. Every touch asks an optional parent ViewPager not to intercept, so swipes reach this
 * view instead of paging the parent. Automatic flipping runs only while isAutoFlippable is true,
 * and indicatorGravity and indicatorPaddingBottom control where the dots go.
 */
package com.torlanix.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import app.ui.widget.FlipperLayoutChangeListener
import app.util2.ErrorReporter
import com.torlanix.R

open class BannerViewFlipper(context: Context) : ViewFlipper(context) {
    private var paint: Paint = Paint()
    var parentViewPager: ViewPager? = null

    /**
     * Sets where the page indicator is drawn.
     * @param gravity indicator position, or None to hide it.
     */
    fun setIndicatorGravity(gravity: IndicatorGravity) {
        indicatorGravity = gravity
    }

    /**
     * Center by default. None suppresses the dots, as does having only one child.
     */
    private var indicatorGravity: IndicatorGravity = IndicatorGravity.Center

    var indicatorPaddingBottom: Float = 10f

    /**
     * JvmName gives Java callers setIsAutoFlippable instead of the default setter name.
     */
    @set:JvmName("setIsAutoFlippable")
    var isAutoFlippable = true

    /**
     * These are declared above the init block, so they are loaded before init installs the forward
     * pair.
     */
    private val flipInAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.flipin)
    private val flipOutAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.flipout)
    private val flipInReverseAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.flipin_reverse)
    private val flipOutReverseAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.flipout_reverse)

    init {
        paint.isAntiAlias = true
        setInAnimation(flipInAnimation)
        setOutAnimation(flipOutAnimation)
        addOnLayoutChangeListener(FlipperLayoutChangeListener(this))
    }

    fun showNextBanner() {
        // The forward animations are restored here because showPreviousBanner leaves the reverse
        // pair installed.
        setInAnimation(flipInAnimation)
        setOutAnimation(flipOutAnimation)
        showNext()
    }

    fun showPreviousBanner() {
        setInAnimation(flipInReverseAnimation)
        setOutAnimation(flipOutReverseAnimation)
        showPrevious()
    }

    /**
     * Display indicator in canvas.
     */
    public override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the dots overlay the banner.
        super.dispatchDraw(canvas)
        if (childCount > 1 && indicatorGravity != IndicatorGravity.None) {
            val width = width
            // dots have a radius of 10 and are placed 35 apart
            var x: Float
            when (indicatorGravity) {
                // With three dots at width 300, the row starts at 195 and ends at 265, so the last
                // dot's edge is 25 px from the right.
                IndicatorGravity.Right -> x =
                    width - childCount * 35f
                // Centers the row: with width 300 and three dots, x = 150 - 45 + 10 = 115, which
                // puts dots at 115, 150 and 185.
                IndicatorGravity.Center -> x =
                    width / 2f - (childCount * 35f - 15f) / 2f + 10f
                IndicatorGravity.Left -> x = 0f
                else -> x = 0f
            }
            // Dot centers sit one radius above the bottom padding, so each dot's lower edge is
            // indicatorPaddingBottom from the bottom. With height 200 and the default 10, the
            // centers are at 180.
            val y = height - indicatorPaddingBottom -
                10f

            canvas.save()
            for (i in 0 until childCount) {
                val offset = 35f

                // The displayed child's dot uses the black color resource, and the others use a
                // fixed light color.
                if (i == displayedChild) {
                    paint.color = ContextCompat.getColor(context, R.color.cms_color_black)
                    canvas.drawCircle(
                        x,
                        y,
                        10f,
                        paint
                    )
                } else {
                    paint.color = Color.parseColor("#D8D8D8")
                    canvas.drawCircle(
                        x,
                        y,
                        10f,
                        paint
                    )
                }

                x += offset
            }
            canvas.restore()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Repeated on every event because a ViewGroup clears this request when a new gesture
        // starts.
        parentViewPager?.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            parentViewPager?.requestDisallowInterceptTouchEvent(true)
            // Returns the detector's result. An IllegalArgumentException from the detector is
            // reported and treated as not handled.
            gestureDetector.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            ErrorReporter.getInstance()
                .report(Exception("BannerViewFlipper_onInterceptTouchEvent: $e"))
            e.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            parentViewPager?.requestDisallowInterceptTouchEvent(true)
            gestureDetector.onTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            ErrorReporter.getInstance()
                .report(Exception("BannerViewFlipper_onTouchEvent: $e"))
            e.printStackTrace()
            false
        }
    }

    private val gestureListener: GestureDetector.SimpleOnGestureListener =
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                v: Float,
                v2: Float
            ): Boolean {
                // When e1 is null, no flip happens. A leftward fling, where the start x is
                // greater, advances; a rightward one goes back.
                if (e1 != null && e1.x - e2.x > 50) {
                    showNextBanner()
                } else if (e1 != null && e2.x - e1.x > 50) {
                    showPreviousBanner()
                }
                // The fling is always reported as consumed, even when it is under the 50 px
                // threshold.
                return true
            }
        }

    /**
     * Initialized after gestureListener because property initializers run in declaration order.
     */
    private val gestureDetector = GestureDetector(context, gestureListener)

    fun setFlipperBackgroundColor(color: Int) {
        setBackgroundColor(color)
    }

    override fun startFlipping() {
        // When auto-flipping is off, start requests are ignored entirely.
        if (isAutoFlippable) {
            super.startFlipping()
        }
    }

    enum class IndicatorGravity {
        Right, Center, Left, None
    }
}
