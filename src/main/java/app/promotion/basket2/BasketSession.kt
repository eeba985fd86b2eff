/*
 * Pairs a Context with its own DisposableHolder, created per instance.
 */
package app.promotion.basket2

import android.content.Context
import app.errorhandling.DisposableHolder

class BasketSession(val context: Context) {
    val disposables = DisposableHolder()
}
