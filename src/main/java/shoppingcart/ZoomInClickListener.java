package shoppingcart;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.ShoppingCartProductPlusWebActivity;

/**
 * The zoom-in button of the cart's product web page: zooms the page in.
 */
public class ZoomInClickListener implements View.OnClickListener {

    public final ShoppingCartProductPlusWebActivity activity;

    public ZoomInClickListener(ShoppingCartProductPlusWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.zoomIn();
    }
}
