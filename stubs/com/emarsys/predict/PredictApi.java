// Stand-in for the Emarsys SDK (com.emarsys), which Maven Central does not serve. Same public names;
// it only lets the code run: nothing is sent anywhere.
package com.emarsys.predict;

import com.emarsys.predict.api.model.PredictCartItem;

import java.util.List;

public class PredictApi {
    public void trackCart(List<PredictCartItem> items) {
    }

    public void trackPurchase(String orderId, List<PredictCartItem> items) {
    }

    public void trackItemView(String itemId) {
    }

    public void trackCategoryView(String categoryPath) {
    }
}
