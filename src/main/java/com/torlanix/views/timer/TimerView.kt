/*
 * A two-digit countdown cell that inflates its layout into itself and labels itself as days,
 * hours, minutes or seconds, based on an XML attribute. Each digit has a static view plus an upper
 * and a lower view. updateDigits either writes the static views directly or, when a digit changes,
 * hides the static one and plays the shared push-up animations on the pair. The colour setters
 * restyle the rounded background and all seven text views, and init applies the theme colour once
 * the layout exists.
 */
package com.torlanix.views.timer

import com.torlanix.R
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import display.DisplayUtils
import theme.ThemeManager
import app.resources8.StringResourceIds
import timerviews.BelowTensDigitView
import timerviews.BelowUnitsDigitView
import timerviews.TensDigitView
import timerviews.TimeUnitView
import timerviews.TimerBackgroundView
import timerviews.TopTensDigitView
import timerviews.TopUnitsDigitView
import timerviews.UnitsDigitView

/**
 * Constructing this view without attributes always throws, because unitType can only come from the
 * XML attribute.
 */
class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Holds the result of inflate with attachToRoot true, which is this view itself rather than
     * the inner layout root.
     */
    var timerLayout: View
    /**
     * Each digit and label view is resolved on first access by the initializer object passed to
     * lazy, which receives this view. The first access happens in init, after the layout has been
     * inflated.
     */
    private val topTensDigit: TextView by lazy(TopTensDigitView(this))
    private val belowTensDigit: TextView by lazy(BelowTensDigitView(this))
    private val tensDigit: TextView by lazy(TensDigitView(this))
    private val topUnitsDigit: TextView by lazy(TopUnitsDigitView(this))
    private val belowUnitsDigit: TextView by lazy(BelowUnitsDigitView(this))
    private val unitsDigit: TextView by lazy(UnitsDigitView(this))
    private val timeUnit: TextView by lazy(TimeUnitView(this))
    private val timerBackground: ConstraintLayout by lazy(TimerBackgroundView(this))

    /**
     * One instance of each animation is shared by the tens and units pairs, so a tick that changes
     * both digits starts the same Animation objects on four views.
     */
    var pushUpOutAnimation: Animation
    var pushUpInAnimation: Animation

    /**
     * Set once from the layout attribute. It cannot stay null past init, because init throws, yet
     * the when blocks in updateDigits still list null.
     */
    var unitType: CountdownUnit? = null

    init {
        this.timerLayout = LayoutInflater.from(context).inflate(R.layout.timer_view, this, true)

        pushUpOutAnimation = AnimationUtils.loadAnimation(context, R.anim.push_up_out)
        pushUpInAnimation = AnimationUtils.loadAnimation(context, R.anim.push_up_in)

        attrs?.let {
            val ar = context.obtainStyledAttributes(it, R.styleable.TimerView)
            val values = CountdownUnit.values()
            // The attribute is read as a string and used as an ordinal. If it is absent, "0"
            // selects the first CountdownUnit. A non-number throws NumberFormatException, and an
            // index past the last unit throws ArrayIndexOutOfBoundsException.
            this.unitType = values[Integer.parseInt(ar.getString(R.styleable.TimerView_unitType) ?: "0")]
            ar.recycle()
        }

        // Without attributes unitType is still null here, so construction stops with this
        // exception.
        when (this.unitType ?: throw (RuntimeException("Please provide unit type for this view"))) {
            CountdownUnit.Day -> timeUnit.text = context.getString(StringResourceIds.time_unit_day)
            CountdownUnit.Hour -> timeUnit.text = context.getString(StringResourceIds.time_unit_hour)
            CountdownUnit.Minute -> timeUnit.text = context.getString(StringResourceIds.time_unit_minute)
            CountdownUnit.Second -> timeUnit.text = context.getString(StringResourceIds.time_unit_second)
        }

        // This goes through the override below, so the theme colour lands on the rounded
        // background and the caption, not on this layout itself.
        setBackgroundColor(ThemeManager.getInstance().getThemeColor())
    }

    /**
     * The static view's text doubles as the last shown digit, and the comparisons below test
     * against it. In an animated change, top shows the digit one above the new one and pushes out,
     * while below shows the new digit and pushes in, which reads as counting down.
     */
    fun updateDigits(value: Long, isInstant: Boolean) {
        // %02d pads to at least two characters and only the first two are read, so 7 gives 0 and
        // 7, and 123 gives 1 and 2.
        val value = String.format("%02d", value)
        val newTensDigitValue = value[0].toString()
        val newUnitsDigitValue = value[1].toString()
        // Instant mode writes the new text first, so both comparisons below then match and take
        // the else branches, which also cancel any running animation.
        if (isInstant) {
            tensDigit.text = newTensDigitValue
            unitsDigit.text = newUnitsDigitValue

            tensDigit.visibility = View.VISIBLE
            topTensDigit.visibility = View.GONE
            belowTensDigit.visibility = View.GONE

            unitsDigit.visibility = View.VISIBLE
            topUnitsDigit.visibility = View.GONE
            belowUnitsDigit.visibility = View.GONE
        }

        if (tensDigit.text.toString() != newTensDigitValue) {
            tensDigit.visibility = View.GONE
            topTensDigit.visibility = View.VISIBLE
            belowTensDigit.visibility = View.VISIBLE

            tensDigit.text = newTensDigitValue
            // This shadows the view field, so from here tensDigit is the new tens number.
            val tensDigit = newTensDigitValue.toInt()
            when (this.unitType) {
                CountdownUnit.Day -> {
                    // Tens wrap from 5 to 0. Going from 00 to 59 gives a new tens of 5, shown as 0
                    // above 5.
                    this.topTensDigit.text = if (tensDigit != 5) (tensDigit + 1).toString() else "0"
                    this.belowTensDigit.text = tensDigit.toString()
                }
                CountdownUnit.Hour -> {
                    val nextTensDigit = if (tensDigit != 2) tensDigit + 1 else 0
                    this.topTensDigit.text = nextTensDigit.toString()
                    this.belowTensDigit.text = tensDigit.toString()

                    this.topTensDigit.text = (if (tensDigit != 5) tensDigit + 1 else nextTensDigit).toString()
                    this.belowTensDigit.text = tensDigit.toString()
                }
                CountdownUnit.Minute -> {
                    this.topTensDigit.text = if (tensDigit != 5) (tensDigit + 1).toString() else "0"
                    this.belowTensDigit.text = tensDigit.toString()
                }
                CountdownUnit.Second -> {
                    this.topTensDigit.text = if (tensDigit != 5) (tensDigit + 1).toString() else "0"
                    this.belowTensDigit.text = tensDigit.toString()
                }
                null -> {
                }
            }
            this.topTensDigit.startAnimation(this.pushUpOutAnimation)
            this.belowTensDigit.startAnimation(this.pushUpInAnimation)
        } else {
            // An unchanged digit stops any push that is still running and returns to the single
            // static view.
            this.topTensDigit.clearAnimation()
            this.belowTensDigit.clearAnimation()
            this.tensDigit.visibility = View.VISIBLE
            this.topTensDigit.visibility = View.GONE
            this.belowTensDigit.visibility = View.GONE
        }

        if (unitsDigit.text.toString() != newUnitsDigitValue) {
            unitsDigit.visibility = View.GONE
            topUnitsDigit.visibility = View.VISIBLE
            belowUnitsDigit.visibility = View.VISIBLE

            unitsDigit.text = newUnitsDigitValue

            val unitsDigit = newUnitsDigitValue.toInt()
            when (this.unitType) {
                CountdownUnit.Day -> {
                    // Units wrap from 9 to 0, so going from 10 to 09 shows 0 above and 9 below.
                    this.topUnitsDigit.text = if (unitsDigit != 9) (unitsDigit + 1).toString() else "0"
                    this.belowUnitsDigit.text = unitsDigit.toString()
                }
                CountdownUnit.Hour -> {
                    val nextUnitsDigit = if (unitsDigit != 4) unitsDigit + 1 else 0
                    this.topUnitsDigit.text = nextUnitsDigit.toString()
                    this.belowUnitsDigit.text = unitsDigit.toString()

                    this.topUnitsDigit.text = (if (unitsDigit != 9) unitsDigit + 1 else nextUnitsDigit).toString()
                    this.belowUnitsDigit.text = unitsDigit.toString()
                }
                CountdownUnit.Minute -> {
                    this.topUnitsDigit.text = if (unitsDigit != 9) (unitsDigit + 1).toString() else "0"
                    this.belowUnitsDigit.text = unitsDigit.toString()
                }
                CountdownUnit.Second -> {
                    this.topUnitsDigit.text = if (unitsDigit != 9) (unitsDigit + 1).toString() else "0"
                    this.belowUnitsDigit.text = unitsDigit.toString()
                }
                null -> {
                }
            }
            topUnitsDigit.startAnimation(this@TimerView.pushUpOutAnimation)
            belowUnitsDigit.startAnimation(this@TimerView.pushUpInAnimation)
        } else {
            this.topUnitsDigit.clearAnimation()
            this.belowUnitsDigit.clearAnimation()
            this.unitsDigit.visibility = View.VISIBLE
            this.topUnitsDigit.visibility = View.GONE
            this.belowUnitsDigit.visibility = View.GONE
        }
    }

    /**
     * The superclass is not called, so this layout's own background stays as it was. The colour
     * goes to a new GradientDrawable with 3dp corners on the background container, and to the
     * caption.
     */
    override fun setBackgroundColor(color: Int) {
        GradientDrawable().apply {
            cornerRadius = DisplayUtils.dpToPx(3F, context.resources.displayMetrics).toFloat()
            setColor(color)
            timerBackground.background = this@apply
        }
        timeUnit.setBackgroundColor(color)
    }

    /**
     * All seven text views get the colour, including the hidden top and below ones, so later
     * animations show the same colour.
     */
    fun setTextColor(color: Int) {
        tensDigit.setTextColor(color)
        topTensDigit.setTextColor(color)
        belowTensDigit.setTextColor(color)
        unitsDigit.setTextColor(color)
        topUnitsDigit.setTextColor(color)
        belowUnitsDigit.setTextColor(color)
        timeUnit.setTextColor(color)
    }
}
