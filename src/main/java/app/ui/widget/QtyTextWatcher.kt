package app.ui.widget

import android.text.Editable
import android.text.TextWatcher
import app.cache.gh.AppUtils
import app.resources8.StringResourceIds
import com.torlanix.ui.QtyLayout

/**
 * Keeps the quantity field between 1 and the layout's maxQty as the user types.
 */
class QtyTextWatcher(layout: QtyLayout) : TextWatcher {

    override fun afterTextChanged(s: Editable) {
        // Do nothing
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    val qtyLayout = layout

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only update the view for non-empty text when maxQty is not 0.
        if (s.isEmpty() || qtyLayout.maxQty == 0) {
            return
        }

        // Handle when text starts with 0
        if (s.length > 1 && s.startsWith("0")) {
            // drop the leading "0".
            qtyLayout.etQty.setText(s.subSequence(1, s.length).toString())
            return
        }

        // Reads the field, not s; after the checks above it holds non-empty digits.
        val currentQty = qtyLayout.etQty.text.toString().toInt()

        when {
            // Handle when qty < minimum quantity
            currentQty < 1 -> {
                qtyLayout.etQty.setText("1")
                qtyLayout.moveCursorToEnd()
            }

            // Handle when qty > maxQty. Ex: maxQty is 5, currentQty is 5, user append "5", and currentQty becomes "55"
            currentQty > qtyLayout.maxQty -> {
                qtyLayout.etQty.setText(qtyLayout.maxQty.toString())
                qtyLayout.moveCursorToEnd()
                // The toast shows the capped limit, for example maxQty 5 when the user typed 55.
                AppUtils.showShortToast(qtyLayout.context, qtyLayout.context.getString(StringResourceIds.add_cart_supply_equals_max_quantity, qtyLayout.maxQty.toString()))
            }

            else -> {
                // update quantity button
                qtyLayout.updateButtons(currentQty)
            }
        }
    }
}
