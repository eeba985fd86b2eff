/*
 * Sets a brightness through the bridge's controller when one exists.
 */
package app.web

class BrightnessRunnable(
    private val webBridge: WebBridge,
    private val brightness: Float
) : Runnable {
    override fun run() {
        webBridge.brightnessController.value?.setBrightness(brightness)
    }
}
