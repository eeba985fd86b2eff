/*
 * Switches a container between a collapsed chip strip and an expanded chip grid, which share one
 * SubCategoryChipAdapter. The collapsed view is added at construction. setExpanded fades the
 * scrim, swaps the container's child under a short transition, and moves the adapter to the
 * visible view's chip group, which rebuilds the chips there. The expand icon, the collapse icon
 * and the scrim all drive setExpanded.
 */
package subcategory

import android.animation.Animator
import android.animation.ObjectAnimator
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import display.DisplayUtils
import com.torlanix.base.views.custom.ScrimView

class SubCategoryController(
    val container: LinearLayout,
    private val scrimView: ScrimView,
    private val marginDp: Float,
    colored: Boolean
) {

    /**
     * Each view is created lazily on first use, with an end margin of marginDp converted to pixels
     * and a listener that calls setExpanded.
     */
    private val collapseViewDelegate = lazy {
        val context = container.context
        SubCategoryCollapseView(context).apply {
            setOnExpandListener {
                setExpanded(expanded = true)
            }
            // Copies the view's existing width and height into margin params, so the only thing
            // added is marginEnd.
            layoutParams = ViewGroup.MarginLayoutParams(layoutParams).apply {
                marginEnd = DisplayUtils.dpToPx(marginDp, getContext().resources.displayMetrics)
            }
        }
    }

    @get:JvmName("collapseViewLazy")
    private val collapseView by collapseViewDelegate

    private val expandViewDelegate = lazy {
        val context = container.context
        SubCategoryExpandView(context).apply {
            setOnCollapseListener {
                setExpanded(expanded = false)
            }
            layoutParams = ViewGroup.MarginLayoutParams(layoutParams).apply {
                marginEnd = DisplayUtils.dpToPx(marginDp, getContext().resources.displayMetrics)
            }
        }
    }

    private val expandView by expandViewDelegate

    var expanded = false
        private set

    var animator: ObjectAnimator? = null

    @set:JvmName("onExpandedChangedValue")
    var onExpandedChanged: ((Boolean) -> Unit)? = null

    /**
     * Initialising this reads collapseView, so the collapse view is created here, before init adds
     * it to the container.
     */
    val adapter: SubCategoryChipAdapter = SubCategoryChipAdapter().also {
        it.setChipGroup(collapseView.chipGroup)
        it.colored(colored)
    }

    init {
        container.also {
            it.removeAllViews()
            it.addView(collapseView)
        }

        scrimView.setOnClickListener {
            setExpanded(expanded = false)
        }
    }

    fun collapse() = setExpanded(expanded = false)

    fun getCollapseView(): SubCategoryCollapseView = collapseView

    fun showExpandButton() = collapseView.showExpandButton()

    @JvmName("applyExpanded")
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded

        // While an earlier animator is still running, an expand call returns here with expanded
        // already set to true, and no view swap happens.
        if (expanded) {
            animator?.run {
                if (isRunning) {
                    return
                }
            }
            scrimView.also {
                // Alpha is reset to 0 before the scrim is shown, so it fades in from transparent
                // over 100 ms.
                it.alpha = 0f
                it.isVisible = true

                animator = ObjectAnimator.ofFloat(it, "alpha", 1f).setDuration(100L).apply {
                    start()
                }
            }
            animateSwap {
                container.removeAllViews()
                container.addView(expandView)
            }
            // Moving the adapter here clears the expanded group and rebuilds every chip in it
            // before scrolling to the selected one.
            adapter.setChipGroup(expandView.chipGroup)
            expandView.scrollToChip(adapter.selectedIndex)
        } else {
            animator = ObjectAnimator.ofFloat(scrimView, "alpha", 0f).setDuration(100L).apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        // The scrim stays visible until the 100 ms fade-out ends, and only then is
                        // set to gone.
                        scrimView.isGone = true
                    }
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}
                })
                start()
            }
            animateSwap {
                container.removeAllViews()
                container.addView(collapseView)
            }
            adapter.setChipGroup(collapseView.chipGroup)
        }
    }

    private fun animateSwap(block: () -> Unit) {
        val parent = container.parent
        if (parent is ViewGroup) {
            // The transition begins on the container's parent so that changes to the container's
            // bounds are animated too.
            TransitionManager.beginDelayedTransition(
                parent, AutoTransition().apply {
                    duration = 100L
                }
            )
            block()
            TransitionManager.endTransitions(container)
        } else {
            block()
        }
    }

    fun observeWrappers(wrappers: LiveData<List<ProductItem>>, lifecycleOwner: LifecycleOwner) {
        adapter.observeItems(wrappers, lifecycleOwner)
        // Scrolls the collapsed strip to the selected chip on every list emission, even while the
        // expanded view is showing.
        wrappers.observe(lifecycleOwner, Observer {
            collapseView.scrollToChip(adapter.selectedIndex)
        })
    }

    fun setOnChipSelected(action: (Int) -> Unit) {
        adapter.setOnChipSelected(action)
    }

    fun setOnExpandedChanged(action: (Boolean) -> Unit) {
        onExpandedChanged = action
    }
}
