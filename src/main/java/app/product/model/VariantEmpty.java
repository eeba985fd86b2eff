/*
 * Marker implementation for product page content that carries no data.
 */
package app.product.model;

import com.torlanix.product.ProductPageMarker;

public class VariantEmpty implements ProductPageMarker {

}
