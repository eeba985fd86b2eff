/*
 * Renders one shopping-cart promotion row as a state label and a title, and routes taps on the row
 * to the cart's ActionListener. bindPromotion sets the matched or unmatched look, may add a
 * question icon whose touches PromotionTouchListener handles, and sets or clears the row click.
 * bindPromotionType maps the promotion's condition and discount types to a PromotionTypeDef name
 * and reports the click. PromotionTouchListener calls it for touches outside the icon. Each bind
 * resets the title's touch listener, its compound drawables and the row click listener.
 */
package app.shoppingcart.promotion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef;
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList;

import app.cache.mb.ShoppingCartAdapter;
import app.cms.holder.ClickAction;
import app.common.PromotionTypes;
import app.compat.CompatibilityStatus;
import app.resources6.DrawableIds;
import com.torlanix.R;
import app.resources6.ResourceIds;

public class PromotionActivityView extends RelativeLayout {

	public static final int DEFAULT_FLAGS = 0;

	public View rootView;
    public TextView stateText;
    public TextView titleText;
    public RelativeLayout rootLayout;

	public PromotionActivityView(Context context) {
		super(context);
        // Inflated without a parent, so the layout root's XML layout parameters are ignored and
        // addView gives it default ones.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.shoppingcart_activities_view_layout, null);
        stateText = rootView.findViewById(ResourceIds.item_activity_state);
        titleText = rootView.findViewById(ResourceIds.item_activity_title);
        rootLayout = rootView.findViewById(ResourceIds.activity_root_layout);

		addView(rootView);
	}

	private int getActivityDisableColor() {
		return rootView.getContext().getResources().getColor(R.color.icon_text_shoppingcart_activities_disable);
	}

	private int getActivityEnableColor() {
		return rootView.getContext().getResources().getColor(R.color.icon_text_shoppingcart_activities_enable);
	}

	/**
	 * The checks run in order and the first match wins. Both the total-price discount and the CRM
	 * tier discount rate report TotalPrice. A promotion that matches none of the checks and is not
	 * a promotion-engine one reports nothing.
	 */
	public final void bindPromotionType(SalePagePromotionList promotion, ShoppingCartAdapter.ActionListener listener) {
		String ConditionType = promotion.getPromotionConditionTypeDef();
		String DiscountType = promotion.getPromotionConditionDiscountTypeDef();

		if (PromotionTypes.isReachQtyFixedPrice(ConditionType, DiscountType)) {
			listener.onPromotionClick(promotion.getPromotionId(), PromotionTypeDef.ReachQty.name(), promotion.getIsConditionMatched());
		} else if (PromotionTypes.isTotalPriceDiscount(ConditionType, DiscountType)) {
			listener.onPromotionClick(promotion.getPromotionId(), PromotionTypeDef.TotalPrice.name(), promotion.getIsConditionMatched());
		} else if (PromotionTypes.isTotalQtyDiscount(ConditionType, DiscountType)) {
			listener.onPromotionClick(promotion.getPromotionId(), PromotionTypeDef.TotalQty.name(), promotion.getIsConditionMatched());
		} else if (PromotionTypes.isCrmTierDiscountRate(ConditionType, DiscountType)) {
			listener.onPromotionClick(promotion.getPromotionId(), PromotionTypeDef.TotalPrice.name(), promotion.getIsConditionMatched());
		} else if (promotion.isPromotionEngine()) {
			listener.onPromotionClick(promotion.getPromotionId(), PromotionTypeDef.PromotionEngine.name(), promotion.getIsConditionMatched());
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	public void bindPromotion(boolean isShowNonCompatible, final SalePagePromotionList promotion, final ShoppingCartAdapter.ActionListener listener) {
		boolean isMatch = promotion.getIsConditionMatched();
        titleText.setOnTouchListener(null);

		if (isMatch) {
            stateText.setText(rootView.getContext().getString(R.string.shoppingcart_activity_match));
            stateText.setTextColor(getActivityEnableColor());
            // Only the unmatched branch sets the title colour; this branch leaves it as it was.
            titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		} else {
            stateText.setText(rootView.getContext().getString(R.string.shoppingcart_activity_non_match));
            stateText.setTextColor(getActivityDisableColor());
            titleText.setTextColor(getActivityDisableColor());

			if (isShowNonCompatible) {
				// The question icon and its touch handler are added only for unmatched,
				// incompatible promotions when non-compatible display is on. Any earlier handler is
				// cleared at the start of each bind.
				if (CompatibilityStatus.Incompatible.toString().equalsIgnoreCase(promotion.getCalculateTypeDef())) {
                    titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.question_icon, 0);
                    titleText.setOnTouchListener(new PromotionTouchListener(this, promotion, listener));
				} else {
                    titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
				}
			} else {
                titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
		}

        titleText.setText(promotion.getTitle());

		Boolean isEnable = promotion.getEnabledDetailRedirect();

		// The redirect flag is a nullable Boolean, and null counts as enabled, so only an explicit
		// false removes the row click.
		if ((isEnable == null) || isEnable) {
            rootLayout.setOnClickListener(new ClickAction(this, promotion, listener));
		} else {
            rootLayout.setOnClickListener(null);
		}
	}
}
