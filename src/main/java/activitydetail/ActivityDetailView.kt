package activitydetail

import app.cart.AddToCartCallback

/**
 * What the activity detail page shows for an add-to-cart started from its web page: the same
 * contract [AddToCartCallback] gives.
 */
typealias ActivityDetailView = AddToCartCallback
