package shoppingcart;

import android.view.View;

import com.torlanix.module.shoppingcart.ui.ShoppingCartProductPlusWebActivity;

/**
 * The zoom-out button of the cart's product web page: zooms the page out.
 */
public class ZoomOutClickListener implements View.OnClickListener {

    public final ShoppingCartProductPlusWebActivity activity;

    public ZoomOutClickListener(ShoppingCartProductPlusWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.zoomOut();
    }
}
