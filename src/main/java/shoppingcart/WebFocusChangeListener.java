package shoppingcart;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.ShoppingCartProductPlusWebActivity;

/**
 * Keeps the focus on the cart's product web page by taking it back whenever it is lost.
 */
public class WebFocusChangeListener implements View.OnFocusChangeListener {

    public final ShoppingCartProductPlusWebActivity activity;

    public WebFocusChangeListener(ShoppingCartProductPlusWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            activity.webView.requestFocus();
        }
    }
}
