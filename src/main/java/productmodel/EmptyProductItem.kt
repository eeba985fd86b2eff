/*
 * Carries no data; only its type marks it as a product page item.
 */
package productmodel

import com.torlanix.product.ProductPageMarker

class EmptyProductItem : ProductPageMarker
