package shoppingcart;

import android.webkit.WebViewClient;

import com.torlanix.module.shoppingcart.ui.ShoppingCartProductPlusWebActivity;

/**
 * The web view client of the cart's product web page. The page is HTML loaded as data, so the
 * platform's handling is kept as it is.
 */
public class ProductPlusWebViewClient extends WebViewClient {

    public final ShoppingCartProductPlusWebActivity activity;

    public ProductPlusWebViewClient(ShoppingCartProductPlusWebActivity activity) {
        this.activity = activity;
    }
}
