/*
 * Declares the analytics hooks an implementer receives for screen views, actions, purchases,
 * add-to-cart and searches. Price arrives as a nullable Double and quantity as a String.
 */
package app.callbacks;

public interface TrackingCallback {

    void trackScreen(String screenName);

    void trackAction(String category, String action);

    void trackPurchase(String productId, String productName, Double price, String currency, String category, String quantity);

    void trackAddToCart(String productId, String productName, Double price, String currency, String category);

    void trackSearch(String keywords, String category, String label);
}
