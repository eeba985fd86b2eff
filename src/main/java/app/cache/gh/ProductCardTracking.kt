package app.cache.gh

import android.view.View
import com.torlanix.R

/**
 * Position tracking of product cards in a list: each bound card keeps the adapter position it was
 * bound at (as a view tag), which the card's click and impression events report. Turned on once a
 * list with a header image is created.
 */
object ProductCardTracking {

    @JvmField
    var enabled: Boolean = false

    /**
     * Records the adapter position of the bound card.
     */
    @JvmStatic
    fun bindPosition(view: View, position: Int) {
        view.setTag(R.id.product_card_position, position)
    }

    /**
     * The adapter position the card was last bound at, or -1 when it was never bound.
     */
    @JvmStatic
    fun getPosition(view: View): Int = view.getTag(R.id.product_card_position) as? Int ?: -1
}
