/*
 * A quantity picker made of minus and plus image buttons around an EditText that the user cannot
 * edit directly. Text changes go to a QtyTextWatcher that is given this layout. setQty and the
 * maxQty setter call updateButtons, which enables minus above 1, activates plus below maxQty, and
 * swaps in tinted or disabled icons to match. The host supplies click handling for both buttons
 * through setMinusListener and setPlusListener.
 */
package com.torlanix.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import viewutil.RankIconBinder
import app.ui.widget.QtyTextWatcher
import com.torlanix.R
import app.resources8.DrawableIds
import app.resources8.ViewIds

class QtyLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private lateinit var imgBtnMinus: ImageButton
    private lateinit var imgBtnPlus: ImageButton
    lateinit var etQty: EditText
    /**
     * Defaults to 0, so the plus button stays inactive until a larger maximum is set. Each change
     * rereads the current quantity and refreshes the buttons.
     */
    var maxQty = 0
        set(value) {
            field = value
            updateButtons(getQty())
        }

    init {
        val view = View.inflate(context, R.layout.sku_qty_layout, this)
        imgBtnMinus = view.findViewById(ViewIds.addcart_btn_qty_minus)
        imgBtnPlus = view.findViewById(ViewIds.addcart_btn_qty_plus)
        etQty = view.findViewById(ViewIds.addcart_qty)
        // Starts at 1. The text is set before the watcher is attached, so this initial value does
        // not reach it.
        etQty.setText("1")
        etQty.isEnabled = false
        etQty.setOnClickListener(null)
        moveCursorToEnd()
        etQty.addTextChangedListener(QtyTextWatcher(this))
    }

    fun updateButtons(value: Int) {
        if (value > 1) {
            imgBtnMinus.isEnabled = true
        } else {
            imgBtnMinus.isEnabled = false
        }

        // Plus is marked activated rather than disabled, so its click listener still fires at the
        // limit. With maxQty 5, a value of 5 deactivates it, while 4 keeps it active.
        if (value < this.maxQty) {
            imgBtnPlus.isActivated = true
        } else {
            imgBtnPlus.isActivated = false
        }

        val color = ContextCompat.getColor(context, R.color.cms_color_regularRed)
        if (imgBtnPlus.isActivated) {
            imgBtnPlus.setImageDrawable(
                RankIconBinder.createTintedDrawable(
                    imgBtnPlus.context,
                    DrawableIds.btn_item_add,
                    color,
                    color
                )
            )
        } else {
            imgBtnPlus.setImageResource(DrawableIds.btn_item_add_disable)
        }

        if (imgBtnMinus.isEnabled) {
            imgBtnMinus.setImageDrawable(
                RankIconBinder.createTintedDrawable(
                    context,
                    DrawableIds.btn_item_minus,
                    color,
                    color
                )
            )
        } else {
            imgBtnMinus.setImageResource(DrawableIds.btn_item_minus_disable)
        }
    }

    fun moveCursorToEnd() {
        etQty.setSelection(etQty.length())
    }

    fun getQty(): Int {
        // Empty text is reset to 1 before parsing, and that reset also notifies the text watcher.
        if (etQty.text.isEmpty()) {
            etQty.setText("1")
        }
        return etQty.text.toString().toInt()
    }

    fun setQty(qty: Int) {
        // The buttons are refreshed with the given value directly rather than by reparsing the
        // text.
        etQty.setText(qty.toString())
        this.updateButtons(qty)
    }

    fun setMinusListener(listener: OnClickListener) {
        imgBtnMinus.setOnClickListener(listener)
    }

    fun setPlusListener(listener: OnClickListener) {
        imgBtnPlus.setOnClickListener(listener)
    }

    companion object {
        const val MIN_QTY = 0
    }
}
