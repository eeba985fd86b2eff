/*
 * Sets a TextView's sold-out label from the stored sold-out type, using the restock wording for
 * RESTOCK and the plain sold-out wording for every other value.
 */
@file:JvmName("SoldOutTextHelper")

package app.util2

import android.widget.TextView
import app.config2.AppConfig
import app.config2.StockStatus
import app.resources.StringIds

fun TextView.applySoldOutText() {
    when (StockStatus.from(AppConfig.soldOutTypePrefsDelegate.soldOutType)) {
        StockStatus.OUT_OF_STOCK -> {
            setText(StringIds.salepage_sale_out)
        }
        StockStatus.RESTOCK -> {
            setText(StringIds.salepage_sold_out_restock)
        }
        else -> {
            setText(StringIds.salepage_sale_out)
        }
    }
}
