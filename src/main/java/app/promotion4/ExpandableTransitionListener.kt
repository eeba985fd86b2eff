/*
 * Forwards a transition's start and end to the holder's onExpandingAnimStart and
 * onExpandingAnimEnd hooks, and ignores cancel, pause and resume.
 */
package app.promotion4

import android.transition.Transition

internal class ExpandableTransitionListener(private val holder: ExpandablePromotionViewHolder) : Transition.TransitionListener {
	override fun onTransitionStart(transition: Transition) {
		holder.onExpandingAnimStart()
	}

	override fun onTransitionEnd(transition: Transition) {
		holder.onExpandingAnimEnd()
	}

	override fun onTransitionCancel(transition: Transition) {}

	override fun onTransitionPause(transition: Transition) {}

	override fun onTransitionResume(transition: Transition) {}
}
