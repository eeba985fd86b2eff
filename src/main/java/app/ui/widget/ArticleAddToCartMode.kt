package app.ui.widget

/**
 * Add-to-cart action of the product cards under an info module article.
 */
internal class ArticleAddToCartMode : CartActionBase() {

    override val name: String
        get() = "com.torlanix.product.INFO_MODULE_ARTICLE_ADD_TO_CART"
}
