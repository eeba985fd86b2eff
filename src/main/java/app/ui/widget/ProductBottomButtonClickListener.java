/*
 * Click handler for one ProductBottomButton action code: 0, 1 and any unknown code go to the
 * button's buttonListener, while 2 logs an analytics select-content event and opens the shopping
 * cart itself.
 */
package app.ui.widget;

import android.view.View;

import com.torlanix.ui.ProductBottomButton;

import analytics.AnalyticsTracker;
import app.resources8.StringResourceIds;
import app.router2.ActivityNavigator;

public final class ProductBottomButtonClickListener implements View.OnClickListener {

    public final int action;
    public final ProductBottomButton bottomButton;

    public ProductBottomButtonClickListener(ProductBottomButton bottomButton, int action) {
        this.action = action;
        this.bottomButton = bottomButton;
    }

    @Override
    public void onClick(View v) {
        // buttonListener is read at click time and must be set before actions other than 2 fire;
        // the primary callback gets no view.
        switch (action) {
            case 0:
                bottomButton.buttonListener.onPrimaryClick();
                break;
            case 1:
                bottomButton.buttonListener.onSecondaryClick(v);
                break;
            case 2:
                /** Analytics */
                String checkUp = bottomButton.getContext().getString(StringResourceIds.fa_sale_page_check_shopping_cart);
                // Logging happens before navigation, with every string resolved from the button's
                // context.
                AnalyticsTracker.getInstance().logSelectContent(bottomButton.getContext().getString(StringResourceIds.fa_sale_page_check_shopping_cart_type), null, checkUp, bottomButton.getContext().getString(StringResourceIds.fa_sale_page), null, null);

                ActivityNavigator.toShoppingCart(bottomButton.getContext());
                break;
            default:
                bottomButton.buttonListener.onOtherClick(v);
                break;
        }
    }
}
