package viewutil

import android.graphics.Paint
import android.widget.TextView
import app.config2.RestockType
import com.torlanix.R

/**
 * Text styles shared by the product cards: the struck-through suggested price and the sold-out
 * wording of each restock type.
 */
object TextViewHelper {

    /** Draws a line through the text, or removes it. */
    @JvmStatic
    fun setStrikeThrough(textView: TextView, strikeThrough: Boolean) {
        textView.paintFlags = if (strikeThrough) {
            textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    /** The suggested (original) price is shown struck through. */
    @JvmStatic
    fun setSuggestPriceStyle(textView: TextView, strikeThrough: Boolean) = setStrikeThrough(textView, strikeThrough)

    /** Shows the sold-out wording of the restock type. */
    @JvmStatic
    fun setSoldOutText(textView: TextView, type: RestockType) {
        textView.setText(
            when (type) {
                RestockType.OUT_OF_STOCK -> R.string.salepage_sold_out_out_of_stock
                RestockType.NO_RESTOCK -> R.string.salepage_sold_out_no_restock
                RestockType.RESTOCK -> R.string.salepage_sold_out_restock
                RestockType.BACK_IN_STOCK_ALERT -> R.string.product_mask_back_in_stock_alert
            }
        )
    }

    /** The restock type given by its server value; null or unknown values count as no restock. */
    @JvmStatic
    fun setSoldOutText(textView: TextView, type: String?) = setSoldOutText(textView, RestockType.fromValue(type))

    @JvmStatic
    fun applySoldOutAction(textView: TextView, type: RestockType) = setSoldOutText(textView, type)
}
