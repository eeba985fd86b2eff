package app.ui.widget

/**
 * Add-to-cart action of the product cards under an info module album.
 */
internal class AlbumAddToCartMode : CartActionBase() {

    override val name: String
        get() = "com.torlanix.product.INFO_MODULE_ALBUM_ADD_TO_CART"
}
