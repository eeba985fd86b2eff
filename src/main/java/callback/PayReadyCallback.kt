package callback

/**
 * Implemented by an activity that hosts the pay-ready web page on its own (PayReadyActivity): told
 * what the page asks for when it leaves the payment.
 */
interface PayReadyCallback {
    /** The page sends the user back to the cart. */
    fun onBack()

    /** The page sends the user back to the cart's preview, named in url's previewType. */
    fun onPreviewUrl(url: String)

    fun onCancel()

    fun onMessage(message: String)
}
