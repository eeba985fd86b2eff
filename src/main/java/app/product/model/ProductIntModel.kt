/*
 * Wraps one integer value so it can serve as a product page marker.
 */
package app.product.model

import com.torlanix.product.ProductPageMarker

class ProductIntModel(val value: Int) : ProductPageMarker
