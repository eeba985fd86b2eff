/*
 * Receives the raw cart JSON for a reach-quantity fragment and stores it in the fragment's cart
 * state. It then parses the JSON into a ShoppingCartV4 on the fragment and reports it to an
 * optional callback.
 */
package app.shoppingcart.reachqty;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.module.shoppingcart.ui.checksalepage.reachqty.AbsShoppingCartReachQtyFragment;

import app.api.url.ApiUrls;
import app.cart.CartResultCallback;
import app.errorhandling.ErrorHandlingSubscriber;

public class ShoppingCartReachQtySubscriber extends ErrorHandlingSubscriber {

    public final CartResultCallback callback;

    public final AbsShoppingCartReachQtyFragment fragment;

    public ShoppingCartReachQtySubscriber(AbsShoppingCartReachQtyFragment fragment, CartResultCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onNext(Object o) {
        String json = (String) o;
        // The raw string is saved before parsing, so it is kept even if parsing throws.
        this.fragment.cartState.saveCartJson(json);
        JsonParser jp = new JsonParser();
        JsonElement je = jp.parse(json);
        Gson gson = ApiUrls.gson;
        this.fragment.shoppingCart = gson.fromJson(je, ShoppingCartV4.class);

        // A null callback is allowed; the parsed cart still lands on the fragment.
        if (this.callback != null) {
            this.callback.onCartLoaded(this.fragment.shoppingCart);
        }
    }
}
