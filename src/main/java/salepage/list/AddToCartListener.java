/*
 * A single-method callback that receives an OrderTypeProvider; implementers decide how to use it.
 */
package salepage.list;

import app.route.OrderTypeProvider;

public interface AddToCartListener {

    void onAddToCart(OrderTypeProvider orderTypeProvider);
}
