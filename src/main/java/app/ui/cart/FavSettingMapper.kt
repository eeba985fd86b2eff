/*
 * Builds the favourite button settings from a product card. It copies visibility, title and price
 * and leaves the category null. For the image it takes the first of several picture URLs, or the
 * single URL when that list is null or empty.
 */
package app.ui.cart

internal object FavSettingMapper : (ProductCardEntity) -> ProductCardComponentVM.FavButtonSetting {
    override fun invoke(product: ProductCardEntity): ProductCardComponentVM.FavButtonSetting {

        val imageUrl = product.multiplePicUrls
            ?.let {
                if (it.isNotEmpty())
                    it[0]
                else
                    product.singlePicUrl
            } ?: product.singlePicUrl

        return ProductCardComponentVM.FavButtonSetting(
            isEnable = product.isFavButtonVisible,
            itemTitle = product.title,
            itemPrice = product.price,
            categoryName = null,
            imageUrl = imageUrl
        )
    }
}
