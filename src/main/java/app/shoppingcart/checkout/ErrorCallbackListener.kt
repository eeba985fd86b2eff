package app.shoppingcart.checkout

import app.callback.ErrorCallback

class ErrorCallbackListener(private val callback: () -> Unit, private val kind: Int) : ErrorCallback {

    /**
     * Every kind invokes the same callback.
     */
    override fun onError() {
        when (kind) {
            0 -> callback()
            else -> callback()
        }
    }
}
