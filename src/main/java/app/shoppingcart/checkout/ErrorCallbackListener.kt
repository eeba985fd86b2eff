/*
 * Adapts a no-argument function to CartUpdateCallback, calling it on every onError whatever kind
 * holds.
 */
package app.shoppingcart.checkout

import callbacks.CartUpdateCallback

class ErrorCallbackListener(private val callback: () -> Unit, private val kind: Int) : CartUpdateCallback {

    override fun onError() {
        when (kind) {
            0 -> callback()
            else -> callback()
        }
    }
}
