/*
 * Builds the bottom action bar of a product page: an add-to-cart button, a buy-now button, one
 * status button that takes their place, and a cart icon with a count badge. The constructor
 * inflates the layout and wires both cart buttons to listeners that show one shared blocking
 * progress dialog on start. On result, those listeners dismiss the dialog and log analytics from
 * the current sale page. Callers pass the sale page through setSalePage, which hands it to both
 * cart buttons, and choose what is shown with setMode. setMode reads the share flag, the
 * hidden-page flag and the click listener, so these must be set before it is called.
 */
package com.torlanix.ui;

import com.torlanix.R;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;

import analytics.AnalyticsTracker;
import app.common.ShoppingCartCounter;
import app.coupon.ui.CouponHelper;
import app.resources8.DrawableIds;
import app.resources8.AppContext;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;
import app.ui.widget.BuyNowAction;
import app.ui.widget.ProductBottomButtonClickListener;
import app.ui.widget.ProductPageBottomCartAction;
import display.DisplayUtils;
import app.viewmodel.SwitchObserver;

import com.torlanix.data.model.apiresponse.ReturnCode;
import com.torlanix.data.model.salepagev2info.SalePageWrapper;

import theme.ThemeManager;

import viewutil.RankIconBinder;

import badge.Badge;
import badge.BadgeView;

/**
 * 商品頁面的bottom button
 */
public class ProductBottomButton extends LinearLayout {

    /**
     * Callback that setButtonClickListener hands to both cart buttons; the flag it receives comes
     * from those buttons.
     */
    public interface ButtonClickListener {
        void onClick(Boolean isNotify);
    }

    /**
     * 按鈕狀態
     * Share2Buy: 分享後購買
     * Normal: 一般購物車按鈕
     * Not Start: 未開始販售
     * Sold Out: 已完銷
     * Close: 不顯示
     * Not Choose: 尚未選擇
     * Back_In_Stock_Alert: 到貨通知
     * Cancel_Back_In_Stock_Alert: 取消到貨通知
     * Sold_Out_No_Restock: 售完不補貨
     * Sold_Out_Restock: 售完將補貨
     * Sold_Out_Choose_Nearby_Retail_Store: 售完選擇附近門市
     */
    public enum ButtonMode {
        /**
         * Close has no branch in setMode, so passing it leaves every view as the previous mode
         * left it.
         */
        Share2Buy, Normal, Not_Start, Sold_Out, Close, Not_Choose, Back_In_Stock_Alert, Cancel_Back_In_Stock_Alert,
        Sold_Out_No_Restock, Sold_Out_Restock, Sold_Out_Choose_Nearby_Retail_Store
    }

    public static final int DEFAULT_FLAG = 0;
    public AddShoppingCartButton addCartButton;
    /**
     * 立即購買按鈕
     */
    public AddShoppingCartButton buyNowButton;

    public Button statusButton;
    /**
     * Created once in the constructor and shared by both cart listeners, so overlapping requests
     * from the two buttons reuse one dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * setMode only checks this for null: when it is null, the status button gets no new click
     * handler for Not_Start, the two back-in-stock modes or the nearby-store mode.
     */
    public OnButtonClickListener buttonListener;
    /**
     * Read only by the Share2Buy branch of setMode: true shows the cart buttons, false shows the
     * share button in their place.
     */
    public boolean isShare = false;
    /**
     * Used only in Share2Buy when isShare is false: true shows the disabled share image with no
     * click handler.
     */
    public boolean isHiddenSalePage = false;
    /**
     * Null until setSalePage runs; both listeners skip analytics while it is null.
     */
    public SalePageWrapper salePage;

    public AddShoppingCartButton.AddShoppingCartListener addCartListener = new AddShoppingCartButton.AddShoppingCartListener() {

        @Override
        public void onStart() {
            showProgressDialog();
        }

        @Override
        public void onResult(ReturnCode returnCode) {
            // Dismissing comes first, so the dialog closes even when the analytics below are
            // skipped.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            Context context = ProductBottomButton.this.getContext();
            // Logs a quantity of 1 at the sale page's price, together with its category, id and
            // title.
            if (context != null && salePage != null) {
                AnalyticsTracker.getInstance().logAddToCartAndTrack(
                    context,
                    salePage.getPrice().doubleValue(),
                    salePage.getShopCategoryId(),
                    salePage.getSalePageId(),
                    salePage.getTitle(), 1);
            }
        }
    };

    public AddShoppingCartButton.AddShoppingCartListener buyNowListener = new AddShoppingCartButton.AddShoppingCartListener() {

        @Override
        public void onStart() {
            showProgressDialog();
        }

        @Override
        public void onResult(ReturnCode returnCode) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Buy now logs two events: a generic add-to-cart with the first SKU id and first main
            // image, then the Facebook add-to-cart.
            if (getContext() != null && salePage != null) {
                // An empty SKU list logs an empty SKU id, and an empty main image list logs an
                // empty picture URL.
                AnalyticsTracker.getInstance().logAddToCart(
                    1L, String.valueOf(salePage.getSalePageId()), salePage.getTitle(), salePage.getPrice().doubleValue(),
                    (salePage.getSKUPropertySetList().isEmpty()) ? "" : String.valueOf(salePage.getSKUPropertySetList().get(0).SaleProductSKUId), "",
                    getContext().getString(StringResourceIds.fa_sale_page), salePage.getShopCategoryText(),
                    (salePage.getMainImageList().isEmpty()) ? "" : salePage.getMainImageList().get(0).PicUrl);

                AnalyticsTracker.getInstance().logAddToCartFacebook(
                    getContext(),
                    salePage.getPrice().doubleValue(),
                    salePage.getShopCategoryId(),
                    salePage.getSalePageId(),
                    salePage.getTitle());
            }
        }
    };

    public ProductBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.progressDialog = new ProgressDialog(getContext());
        // Inflated with attach set to true, so the layout's children become children of this view
        // and the lookups below search them.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.product_info_bottom_button, this, true);
        statusButton = root.findViewById(ViewIds.product_salepage_allstatus_btn);

        // This is only the starting background; most setMode branches replace it through a theme
        // style or a drawable.
        ViewCompat.setBackground(statusButton, RankIconBinder.getButtonBackground());

        addCartButton = root.findViewById(ViewIds.product_salepage_add_shoppingcart_btn);
        // Each cart button gets its own action object, an analytics listener and a theme style:
        // secondary for add to cart, primary for buy now.
        addCartButton.setMode(new ProductPageBottomCartAction());
        addCartButton.setonAddShoppingCartListener(addCartListener);
        ThemeManager.getInstance().applySecondaryStyle(addCartButton);

        buyNowButton = root.findViewById(ViewIds.product_salepage_buynow_btn);
        buyNowButton.setMode(new BuyNowAction());
        buyNowButton.setonAddShoppingCartListener(buyNowListener);
        ThemeManager.getInstance().applyPrimaryStyle(buyNowButton);

        ConstraintLayout mShoppingCart = findViewById(ViewIds.shopping_cart_layout);
        // The cart icon uses click code 2; the status button uses codes 0, 1 and 3 in setMode.
        mShoppingCart.setOnClickListener(new ProductBottomButtonClickListener(this, 2));
        BadgeView shoppingCartBadgeView = new BadgeView(getContext());
        shoppingCartBadgeView.bindTarget(mShoppingCart);
        // The badge text is 11dp converted to pixels for this screen. updateTextSize and
        // invalidate apply it before the offset and shadow are changed, and those changes get a
        // second invalidate.
        shoppingCartBadgeView.textSize = DisplayUtils.dpToPx(shoppingCartBadgeView.getContext(), 11.0F);
        shoppingCartBadgeView.updateTextSize();
        shoppingCartBadgeView.invalidate();
        shoppingCartBadgeView.setBadgeOffset(0.0F, true);
        shoppingCartBadgeView.showShadow = false;
        shoppingCartBadgeView.invalidate();
        // The cart count is observed only when the context is a LifecycleOwner, and observation
        // follows that owner's lifecycle; otherwise the badge never receives counts.
        if (getContext() instanceof LifecycleOwner) {
            ShoppingCartCounter.INSTANCE.getCartItemCount()
                    .observe((LifecycleOwner) getContext(), new SwitchObserver((Badge) shoppingCartBadgeView));
        }
    }

    public SalePageWrapper getSalePage() {
        return salePage;
    }

    /**
     * Swaps the cart pair for the status button; callers then set the status button's text, style
     * and handler.
     */
    public final void hideCartButtons() {
        addCartButton.setVisibility(View.GONE);
        buyNowButton.setVisibility(View.GONE);
        statusButton.setVisibility(View.VISIBLE);
    }

    public final void showCartButtons() {
        addCartButton.setVisibility(View.VISIBLE);
        buyNowButton.setVisibility(View.VISIBLE);
        statusButton.setVisibility(View.GONE);
        addCartButton.setEnabled(true);
        addCartButton.setEnabled(true);
    }

    /**
     * Used by the three sold-out modes: it shows statusText as a disabled grey label on the
     * sold-out drawable, so taps do nothing.
     */
    public final void showStatusText(String statusText) {
        hideCartButtons();
        ViewCompat.setBackground(statusButton, CouponHelper.getSoldOutDrawable());
        statusButton.setText(statusText);
        statusButton.setEnabled(false);
        statusButton.setTextColor(0xFF999999);
    }

    /**
     * The isShowing guard means back-to-back starts from either button open one dialog. It cannot
     * be cancelled, so it stays until a listener's onResult dismisses it.
     */
    public void showProgressDialog() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setTitle(StringResourceIds.add_cart_data_processing);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Both cart buttons receive the same listener instance.
     */
    public void setButtonClickListener(ButtonClickListener listener) {
        addCartButton.setAddShoppingCartListener(listener);
        buyNowButton.setAddShoppingCartListener(listener);
    }

    public void setIsHiddenSalePage(boolean isHiddenSalePage) {
        this.isHiddenSalePage = isHiddenSalePage;
    }

    public void setIsShare(boolean share) {
        isShare = share;
    }

    /**
     * Each branch sets visibility, text, enabled state, style and click handler for one mode.
     * Anything a branch does not touch keeps the value from the previous mode, including an older
     * click handler when buttonListener is null.
     */
    public void setMode(ButtonMode mode) {
        if (mode == ButtonMode.Share2Buy) {
            // With isShare true, the normal cart buttons show. With isShare false and
            // isHiddenSalePage false, an enabled share button with white text shows. With
            // isHiddenSalePage true, the disabled share image shows with no click handler, though
            // the button stays enabled.
            if (isShare) {
                showCartButtons();
            } else {
                hideCartButtons();
                // The text is cleared first; only the branch for a visible sale page sets the
                // share label.
                statusButton.setText("");
                statusButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                statusButton.setEnabled(true);
                if (isHiddenSalePage) {
                    ViewCompat.setBackground(statusButton,
                                             AppContext.getResources().getDrawable(DrawableIds.btn_item_share_fb_2_buy_disable));
                    statusButton.setOnClickListener(null);
                } else {
                    ViewCompat.setBackground(statusButton,
                                             AppContext.getResources().getDrawable(DrawableIds.btn_item_share_fb_2_buy));
                    statusButton.setContentDescription(getResources().getString(StringResourceIds.qe_btn_label_fb_share));
                    statusButton.setText(StringResourceIds.qe_btn_label_fb_share);
                    statusButton.setOnClickListener(new ProductBottomButtonNullableClickListener(this));
                }
            }
        } else if (mode == ButtonMode.Normal) {
            showCartButtons();
        } else if (mode == ButtonMode.Not_Start) {
            hideCartButtons();
            statusButton.setText(StringResourceIds.btn_label_selling_notify_me);
            statusButton.setEnabled(true);
            ThemeManager.getInstance().applyPrimaryStyle(statusButton);
            if (buttonListener != null) {
                statusButton.setOnClickListener(new NotifyMeClickListener(this));
            }
        } else if (mode == ButtonMode.Sold_Out) {
            // Sold_Out, Sold_Out_No_Restock and Sold_Out_Restock differ only in the string passed
            // to showStatusText.
            showStatusText(getContext().getString(StringResourceIds.salepage_sold_out_out_of_stock));
        } else if (mode == ButtonMode.Not_Choose) {
            // A disabled label with its own basket colours and background, not showStatusText's
            // grey sold-out style.
            hideCartButtons();
            statusButton.setText(StringResourceIds.promotion_empty_basket);
            statusButton.setEnabled(false);
            statusButton.setTextColor(getContext().getColor(R.color.basket_can_not_buy));
            statusButton.setBackground(getContext().getDrawable(DrawableIds.bg_basket_can_not_buy));
        } else if (mode == ButtonMode.Back_In_Stock_Alert) {
            hideCartButtons();
            statusButton.setText(getContext().getString(StringResourceIds.btn_back_in_stock_alert));
            statusButton.setEnabled(true);
            ThemeManager.getInstance().applyPrimaryStyle(statusButton);
            if (buttonListener != null) {
                // Back-in-stock alert uses click code 1, its cancel uses code 3, and the
                // nearby-store mode uses code 0.
                statusButton.setOnClickListener(new ProductBottomButtonClickListener(this, 1));
            }
        } else if (mode == ButtonMode.Cancel_Back_In_Stock_Alert) {
            hideCartButtons();
            statusButton.setText(getContext().getString(StringResourceIds.btn_cancel_back_in_stock_alert));
            statusButton.setEnabled(true);
            ThemeManager.getInstance().applySecondaryStyle(statusButton);
            if (buttonListener != null) {
                statusButton.setOnClickListener(new ProductBottomButtonClickListener(this, 3));
            }
        } else if (mode == ButtonMode.Sold_Out_No_Restock) {
            showStatusText(getContext().getString(StringResourceIds.salepage_sold_out_no_restock));
        } else if (mode == ButtonMode.Sold_Out_Restock) {
            showStatusText(getContext().getString(StringResourceIds.salepage_sold_out_restock));
        } else if (mode == ButtonMode.Sold_Out_Choose_Nearby_Retail_Store) {
            // Same visibility result as hideCartButtons, followed by an enabled primary-style
            // button with white text.
            addCartButton.setVisibility(View.GONE);
            buyNowButton.setVisibility(View.GONE);
            statusButton.setVisibility(View.VISIBLE);
            statusButton.setText(getContext().getString(StringResourceIds.nearby_retail_store_stocks_popup_product_page_no_stock));
            statusButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            statusButton.setEnabled(true);
            ThemeManager.getInstance().applyPrimaryStyle(statusButton);
            if (buttonListener != null) {
                statusButton.setOnClickListener(new ProductBottomButtonClickListener(this, 0));
            }
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.buttonListener = listener;
    }

    /**
     * The stored value is what both analytics listeners read when they log.
     */
    public void setSalePage(final SalePageWrapper salePage) {
        addCartButton.setSalePageWrapper(salePage);
        buyNowButton.setSalePageWrapper(salePage);
        this.salePage = salePage;
    }

    /**
     * Registered through setOnButtonClickListener; setMode only checks whether one is set before
     * installing status-button handlers.
     */
    public interface OnButtonClickListener {

        void onBuyNowClick(View view);

        void onAddToCartClick(View view);

        void onShareClick(View view);

        void onNotifyClick(View view);

        void onLoginRequired();

        void onPrimaryClick();

        void onSecondaryClick(View view);

        void onOtherClick(View view);

        void onButtonClick(View view);
    }
}
