/*
 * Callback with one call for a selected position and one for a reset.
 */
package com.torlanix.product;

public interface ProductPageCallback {

	void onPageSelected(int position);
	void onReset();
}
