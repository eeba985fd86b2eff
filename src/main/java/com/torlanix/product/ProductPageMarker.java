package com.torlanix.product;

/**
 * Marker interface.
 */
public interface ProductPageMarker {

}
