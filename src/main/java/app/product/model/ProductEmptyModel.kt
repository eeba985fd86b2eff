/*
 * A product page marker carrying no fields or behavior of its own.
 */
package app.product.model

import com.torlanix.product.ProductPageMarker

class ProductEmptyModel : ProductPageMarker
