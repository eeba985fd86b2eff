/*
 * Pairs a product's image ratio with the pictures to show. It uses the multiple picture URLs when
 * that list is present and non-empty, and otherwise a one-item list holding the single picture
 * URL.
 */
package app.ui.cart

import app.util2.singletonListOf
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge

internal object ProductCardEdgeListPair : (ProductCardEntity) -> Pair<CmsProductCardEdge, List<String>> {

    override fun invoke(product: ProductCardEntity): Pair<CmsProductCardEdge, List<String>> {

        val cmsCardEdge = product.imgRatio

        return product.multiplePicUrls
            ?.let {
                if (product.multiplePicUrls.isNullOrEmpty())
                    cmsCardEdge to singletonListOf(product.singlePicUrl)
                else
                    cmsCardEdge to it
            } ?: (cmsCardEdge to singletonListOf(product.singlePicUrl))
    }
}
