/*
 * Holds a category id with its shop category promotions.
 */
package app.salepage

import app.shopcategory.model.ShopCategoryPromotion

data class CategoryPromotionWrapper(val categoryId: Int, val promotionList: List<ShopCategoryPromotion>)
