/*
 * Shows a dialog as a bottom sheet whose window is sized when it attaches. It is either a fixed
 * sheet three quarters of the screen tall anchored at the bottom edge, or a full-width sheet that
 * wraps its content at the bottom. The dialog is cancelable by back and by touching outside.
 */
package com.torlanix.product

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.resources8.AppContext
import app.resources8.StyleIds

open class ProductBottomSheetDialog(context: Context) :
    Dialog(context, DIALOG_STYLE) {

    companion object {
        @JvmField
        val DIALOG_STYLE = StyleIds.TorlaNixBottomSheetDialogStyle
    }

    enum class SheetHeightMode {
        FixHeight,
        WrapHeight
    }

    /**
     * Read only in onAttachedToWindow, so it must be set before the dialog is attached to take
     * effect.
     */
    var heightMode: SheetHeightMode = SheetHeightMode.FixHeight

    override fun onAttachedToWindow() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        (window)?.run {
            val window: Window = this
            when (heightMode) {
                SheetHeightMode.FixHeight -> {
                    val wm = AppContext.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
                    val display = wm!!.defaultDisplay
                    val size = Point()
                    display.getSize(size)
                    val deviceHeight = size.y
                    // On a 2000 px tall display this gives 1500, which is used as the sheet height
                    // rather than a margin.
                    val margin = (0.75 * deviceHeight).toInt()
                    val layoutParams = WindowManager.LayoutParams()
                    // Starting from the current attributes means only the fields set below change.
                    layoutParams.copyFrom(window.attributes)
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = margin
                    layoutParams.x = 0
                    // With 2000 and 1500, y = 500, so the sheet's bottom meets the screen's bottom
                    // edge.
                    layoutParams.y = deviceHeight - margin
                    // Window location calculated in Gravity.TOP based
                    window.attributes = layoutParams
                }
                SheetHeightMode.WrapHeight -> {
                    val lp = WindowManager.LayoutParams()
                    lp.copyFrom(window.attributes)
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp.x = 0
                    lp.y = 0
                    // Bottom gravity anchors the sheet to the screen edge, so x and y of zero mean
                    // no offset from it.
                    lp.gravity = Gravity.BOTTOM
                    lp.windowAnimations = StyleIds.NormalSkuDialogAnimation
                    window.attributes = lp
                }
            }
        }
    }
}
