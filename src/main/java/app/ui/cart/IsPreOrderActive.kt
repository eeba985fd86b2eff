/*
 * Returns true only for a non-null, coming-soon product whose selling start time is still later
 * than the current clock; a null product gives false.
 */
package app.ui.cart

import java.util.Calendar

internal object IsPreOrderActive : (ProductCardEntity?) -> Boolean {

    override fun invoke(product: ProductCardEntity?): Boolean {
        return product
            ?.let {
                val now = Calendar.getInstance().timeInMillis

                it.isComingSoon && (it.sellingStartDateTime.millis > now)
            } ?: false
    }
}
