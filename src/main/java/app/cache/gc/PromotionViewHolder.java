/*
 * Binds one promotion row in the shopping cart. The constructor caches the child views and the
 * action listener. bind reads the PromotionWrapper's promotion list and picks one of two layouts.
 * A met condition shows the discount title in red or black_20 and may show the exclude-coupon
 * group. An unmet condition shows either a tappable reason text, for an incompatible calculate
 * type, or the discount description. The row is then made clickable unless detail redirect is
 * explicitly off, in which case the arrow, detail and reason views are hidden as well.
 */
package app.cache.gc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.torlanix.data.model.shoppingcart.v4.PayShippingTargetTypeDef;
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef;

import app.cache.mb.ShoppingCartAdapter;
import app.cache.mb.ShoppingCartAdapterBase;

import app.cart.SalePageItemInfo;

import app.clicks.ClickDispatcher;

import app.compat.CompatibilityStatus;

import com.torlanix.R;
import app.resources6.ResourceIds;

import price.PriceFormatHelper;

public class PromotionViewHolder extends ShoppingCartAdapterBase.ViewHolderBase {
    /**
     * Set to 0 in the static block; DismissClickListener reads it.
     */
    public static final int DefaultMode;
    public ImageView arrowIcon;
    public Group excludeCouponGroup;
    public TextView detailText;
    public TextView discountDescription;
    public TextView discountTitle;
    /**
     * Stored from the constructor; bind itself does not read it.
     */
    public ShoppingCartAdapter.ActionListener listener;
    public TextView reasonText;
    public TextView title;
    public TextView typeTag;
    public TextView conditionTitle;

    static {
        DefaultMode = 0;
    }

    public PromotionViewHolder(View view, ShoppingCartAdapter.ActionListener listener) {
        super(view);
        this.listener = listener;
        this.typeTag = view.findViewById(ResourceIds.promotion_type_tag);
        this.conditionTitle = view.findViewById(ResourceIds.promotion_condition_title);
        this.title = view.findViewById(ResourceIds.promotion_title);
        this.discountTitle = view.findViewById(ResourceIds.promotion_discount_title);
        this.discountDescription = view.findViewById(ResourceIds.tv_promotion_discount_description);
        this.detailText = view.findViewById(ResourceIds.tv_promotion_detail);
        this.arrowIcon = view.findViewById(ResourceIds.iv_promotion_arrow);
        this.excludeCouponGroup = view.findViewById(ResourceIds.promotion_exclude_coupon_title_group);
        this.reasonText = view.findViewById(ResourceIds.tv_promotion_view_reason);
    }

    @Override
    public void bind(SalePageItemInfo itemInfo) {
        // Throws ClassCastException unless the adapter passes a PromotionWrapper.
        PromotionWrapper wrapper = (PromotionWrapper)itemInfo;
        // Unlike the fields below, the type tag text is set without PriceFormatHelper.safeText.
        this.typeTag.setText(wrapper.getPromotionList().getPromotionTypeTitle());
        this.conditionTitle.setText(PriceFormatHelper.safeText(wrapper.getPromotionList().getPromotionConditionTitle()));
        this.title.setText(PriceFormatHelper.safeText(wrapper.getPromotionList().getTitle()));
        // Both branches set the visibility of all six toggled views, so a recycled holder keeps
        // none of the visibility state from an earlier row.
        if(wrapper.getPromotionList().isPromotionMatchCondition()) {
            this.discountTitle.setVisibility(View.VISIBLE);
            this.detailText.setVisibility(View.GONE);
            this.discountDescription.setVisibility(View.GONE);
            this.arrowIcon.setVisibility(View.VISIBLE);
            this.reasonText.setVisibility(View.GONE);
            this.discountTitle.setText(PriceFormatHelper.safeText(wrapper.getPromotionList().getPromotionDiscountTitle()));
            String payShippingTargetTypeDef = wrapper.getPromotionList().getPayShippingTargetTypeDef();
            // Compares the promotion's string with the enum names PayType and ShippingType; a null
            // string matches neither.
            boolean isPayOrShipping = PayShippingTargetTypeDef.PayType.name().equals(payShippingTargetTypeDef) || PayShippingTargetTypeDef.ShippingType.name().equals(payShippingTargetTypeDef);
            // Pay/shipping targeted total-price free gifts get the highlight color
            boolean highlight = isPayOrShipping && PromotionTypeDef.TotalPriceFreeGift.name().equals(wrapper.getPromotionType().name());
            // For example, a ShippingType target with a TotalPriceFreeGift promotion turns red,
            // while a PayType target with any other promotion type gets black_20.
            if(highlight) {
                this.discountTitle.setTextColor(this.itemView.getResources().getColor(R.color.cms_color_regularRed));
            }
            else {
                this.discountTitle.setTextColor(this.itemView.getResources().getColor(R.color.cms_color_black_20));
            }
            if(wrapper.getPromotionList().getCanUseCyteRo()) {
                this.excludeCouponGroup.setVisibility(View.GONE);
            }
            else {
                this.excludeCouponGroup.setVisibility(View.VISIBLE);
            }
        }
        else {
            this.discountTitle.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the arrow's space in the layout, so the row keeps
            // its shape on unmet promotions.
            this.arrowIcon.setVisibility(View.INVISIBLE);
            // The match ignores case, and a null calculate type does not match, so a null value
            // takes the description path.
            if(CompatibilityStatus.Incompatible.toString().equalsIgnoreCase(wrapper.getPromotionList().getCalculateTypeDef())) {
                // A fresh listener is attached on each bind, replacing any listener left by an
                // earlier row on this holder.
                this.reasonText.setOnClickListener(new DispatchClickListener(this));
                this.detailText.setVisibility(View.GONE);
                this.reasonText.setVisibility(View.VISIBLE);
                this.discountDescription.setVisibility(View.GONE);
            }
            else {
                this.detailText.setVisibility(View.VISIBLE);
                this.reasonText.setVisibility(View.GONE);
                this.discountDescription.setVisibility(View.VISIBLE);
                this.discountDescription.setText(PriceFormatHelper.safeText(wrapper.getPromotionList().getPromotionDiscountTitle()));
            }
            // Unmet promotions always hide the exclude-coupon group.
            this.excludeCouponGroup.setVisibility(View.GONE);
        }
        Boolean enabledDetailRedirect = wrapper.getPromotionList().getEnabledDetailRedirect();
        // A null Boolean counts as enabled, so only an explicit false turns off the detail
        // redirect.
        if(enabledDetailRedirect == null || enabledDetailRedirect.booleanValue()) {
            this.itemView.setOnClickListener(new ClickDispatcher(this, wrapper));
            // The early return skips the hiding below, so the visibilities chosen by the branch
            // above stay in place.
            return;
        }
        // Clearing the listener drops any ClickDispatcher a recycled holder got in an earlier
        // bind.
        this.itemView.setOnClickListener(null);
        // This runs after either branch, so turning off redirect hides the arrow, detail and
        // reason views even on a met promotion.
        this.arrowIcon.setVisibility(View.GONE);
        this.detailText.setVisibility(View.GONE);
        this.reasonText.setVisibility(View.GONE);
    }
}
