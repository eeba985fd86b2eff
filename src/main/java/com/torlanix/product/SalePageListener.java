/*
 * Callback that receives a SalePageWrapper through onSalePageLoaded.
 */
package com.torlanix.product;

import com.torlanix.data.model.salepagev2info.SalePageWrapper;

public interface SalePageListener {

        void onSalePageLoaded(SalePageWrapper salePage);
}
