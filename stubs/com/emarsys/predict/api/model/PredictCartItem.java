// Stand-in for the Emarsys SDK (com.emarsys), which Maven Central does not serve. Same public names;
// it only lets the code run: nothing is sent anywhere.
package com.emarsys.predict.api.model;

public class PredictCartItem {
    private final String itemId;
    private final double price;
    private final double quantity;

    public PredictCartItem(String itemId, double price, double quantity) {
        this.itemId = itemId;
        this.price = price;
        this.quantity = quantity;
    }

    public String getItemId() {
        return itemId;
    }

    public double getPrice() {
        return price;
    }

    public double getQuantity() {
        return quantity;
    }
}
