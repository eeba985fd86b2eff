package app.basket.rx;

/**
 * Listener interface for callbacks invoked when the "add to cart" action is
 * executed.
 */
public interface AddToCartListener {

    /**
     * Invoked before the sale page is added to the cart.
     *
     * @param salePageId ID of the sale page that is being added
     */
    void onSalePageAdded(long salePageId);

    /**
     * Invoked when adding has completed, with the messages that were collected.
     *
     * @param messages Messages that occurred along the way
     */
    void onFailure(String messages);
}
