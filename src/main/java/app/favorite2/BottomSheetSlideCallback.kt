/*
 * Keeps a dialog's scrim in step with its bottom sheet. The slide offset drives the scrim's alpha
 * and visibility, and reaching the collapsed or hidden state invokes the dialog's
 * onHiddenListener.
 */
package app.favorite2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlanix.base.views.custom.NyBottomSheetDialog

/**
 * 依滑動位置調整 scrim 的透明度與顯示，
 * 當 panel 收合或完全隱藏時通知 dialog
 */
class BottomSheetSlideCallback(
    private val dialog: NyBottomSheetDialog
) : BottomSheetBehavior.BottomSheetCallback() {

    override
    fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The offset is used as alpha directly, so the scrim is opaque when fully expanded and
        // transparent when collapsed.
        dialog.scrimView?.alpha = slideOffset
        // The scrim is restored only from GONE, so an INVISIBLE scrim stays invisible.
        if (slideOffset <= 0) {
            dialog.scrimView?.visibility = View.GONE
        } else if (dialog.scrimView?.visibility == View.GONE) {
            dialog.scrimView?.visibility = View.VISIBLE
        }
    }

    override
    fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            // bottom sheet 收合或完全隱藏
            BottomSheetBehavior.STATE_HIDDEN,
            BottomSheetBehavior.STATE_COLLAPSED -> {
                dialog.onHiddenListener?.invoke()
            }
        }
    }
}
