package app.ui.widget

/**
 * Add-to-cart action of the product cards under an info module video.
 */
internal class VideoAddToCartMode : CartActionBase() {

    override val name: String
        get() = "com.torlanix.product.INFO_MODULE_VIDEO_ADD_TO_CART"
}
