/*
 * Builds product page routes by filling ProductPageActivityArgs and passing them to
 * productPageRoute; the variants differ in which page kind, id and code they set.
 */
package router2

import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import com.torlanix.nineyirouter.RouteMeta
import routes.productPageRoute
import app.route.args.CouponRouteFactory

fun CouponRouteFactory.openProductPageById(
    salePageId: Int,
): RouteMeta = openProductPage(salePageId)

/**
 * Normal pages are addressed by id alone, with no code or search text.
 */
fun CouponRouteFactory.openProductPage(
    salePageId: Int,
    isShoppingCart: Boolean = false,
): RouteMeta = productPageRoute(
    ProductPageActivityArgs(
        salePageId = salePageId,
        salePageCode = null,
        salePageKindDef = SalePageKindDef.Normal.name,
        searchText = null,
        isShoppingCart = isShoppingCart,
    )
)

/**
 * Hidden pages are addressed by code alone, so the id is set to -1 and the kind to Hidden.
 */
fun CouponRouteFactory.openHiddenProductPage(
    code: String,
): RouteMeta = productPageRoute(
    ProductPageActivityArgs(
        salePageId = -1,
        salePageCode = code,
        salePageKindDef = SalePageKindDef.Hidden.name,
        searchText = null,
        isShoppingCart = false,
    )
)

/**
 * Passes every field through unchanged, including a null kind or code.
 */
fun CouponRouteFactory.openProductPageWithOptions(
    salePageId: Int,
    salePageCode: String?,
    isShoppingCart: Boolean = false,
    salePageKindDef: String?,
    searchText: String? = null,
): RouteMeta = productPageRoute(
    ProductPageActivityArgs(
        salePageId = salePageId,
        salePageCode = salePageCode,
        salePageKindDef = salePageKindDef,
        searchText = searchText,
        isShoppingCart = isShoppingCart,
    )
)
