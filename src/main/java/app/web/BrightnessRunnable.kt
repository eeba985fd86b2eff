package app.web

class BrightnessRunnable(
    private val webBridge: WebBridge,
    private val brightness: Float
) : Runnable {
    override fun run() {
        val value = webBridge.brightnessController.value
        value?.setBrightness(brightness)
    }
}
