/*
 * Reacts to Basket responses by mapping their return code to an ApiErrorCode and updating the
 * listener's BasketLayout. API0001 refreshes the formatted discount and condition titles and picks
 * whether tagText or the discount title is visible. API0009 calls goToShop with the response
 * message. Any other code, or one that findEnum does not resolve, leaves the layout unchanged.
 */
package app.basket.rx;

import android.view.View;

import com.torlanix.data.model.promotion.basket.Basket;
import com.torlanix.module.promotion.ui.basket.view.BasketLayout;

import app.api.url.ApiErrorCode;
import app.errorhandling.ErrorHandlingSubscriber;
import price.PriceFormatHelper;
import app.util2.EnumUtils;

public class BasketResponseObserver extends ErrorHandlingSubscriber {

    public final BasketLayout.OnCalculateListener listener;

    /**
     * The BasketContext argument is not stored; only the listener is kept.
     */
    public BasketResponseObserver(BasketContext context, BasketLayout.OnCalculateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNext(Object o) {

        Basket latestBasket = (Basket) o;

        if (this.listener != null) {
            BasketLayout.OnCalculateListener basketListener = (BasketLayout.OnCalculateListener) this.listener;

            ApiErrorCode apiErrorCode = EnumUtils.findEnum(latestBasket.getReturnCode(), ApiErrorCode.values());
            // A null lookup skips the switch, since switching on a null enum would throw.
            if (apiErrorCode != null) {
                switch (apiErrorCode) {
                    case API0001: {
                        BasketLayout basketLayout = basketListener.basketLayout;
                        String discountTitle = PriceFormatHelper.format(latestBasket.getData().getPromotionDiscountTitle());
                        String conditionTitle = PriceFormatHelper.format(latestBasket.getData().getPromotionConditionTitle());
                        basketLayout.calculateDiscountTitle.setText(discountTitle);
                        basketLayout.calculateConditionTitle.setText(conditionTitle);
                        // Either the alternative view or the discount title is shown, never both
                        if (basketLayout.isCrmMemberPromotion) {
                            basketLayout.tagText.setVisibility(View.VISIBLE);
                            basketLayout.calculateDiscountTitle.setVisibility(View.GONE);
                            // Breaking here keeps the non-CRM visibility settings below from
                            // overriding this branch.
                            break;
                        }
                        basketLayout.tagText.setVisibility(View.GONE);
                        basketLayout.calculateDiscountTitle.setVisibility(View.VISIBLE);
                        break;
                    }
                    case API0009:
                        // The shop navigation receives the server's message text.
                        basketListener.basketLayout.onBasketItemClickListener.goToShop(latestBasket.getMessage());
                        break;
                }
            }
        }
    }
}
