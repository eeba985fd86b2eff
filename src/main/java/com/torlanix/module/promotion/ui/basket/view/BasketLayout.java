/*
 * Sliding promotion basket panel that shows picked sale pages in a horizontal list, asks the
 * server to calculate the basket and leads to the shopping cart. All basket data lives in a
 * DirectGiftCouponPresenter built in init. Every read goes through that presenter's JSON, which is
 * parsed into fresh, newest-first copies. Any change to the items refreshes the adapter, the empty
 * state and the checkout button, then sends a new calculate request whose disposable is kept until
 * the view is detached. The click listeners toggle the panel with animateBasket and cast the item
 * click listener to the fragment's type.
 */
package com.torlanix.module.promotion.ui.basket.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources8.FlowableUtils;

import app.api.url.ApiUrls;

import coupon.detail.DirectGiftCouponPresenter;

import app.basket.rx.BasketAdapter;
import app.basket.rx.BasketContext;
import app.basket.rx.BasketItemSpacing;
import app.basket.rx.BasketResponseObserver;

import app.cart.ShoppingCartView;

import app.common.PromotionTypes;

import app.config2.AppConfig;

import app.errorhandling.DisposableHolder;

import app.lifecycle.ModuleRegistry;

import com.torlanix.R;

import app.viewtype.SalePageItem;

import com.torlanix.data.model.promotion.basket.item.BasicBasketItem;
import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex;
import com.torlanix.data.model.promotion.basket.item.CalculateBasketItem;
import com.torlanix.module.promotion.ui.v2.PromoteDetailFragment;
import com.torlanix.retrofit.TorlaNixApiClient;

import app.router2.ActivityNavigator;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import display.DisplayUtils;
import theme.ThemeManager;

import viewutil.RankIconBinder;

import colors.ThemeProvider;

public class BasketLayout extends RelativeLayout {

    public RelativeLayout switchLayout, itemLayout, calculateLayout;
    public RecyclerView itemRecyclerView;
    public TextView calculateDiscountTitle, calculateConditionTitle,
            emptyText,
            goToShoppingCartButton;
    public View calculateViewShadow;
    public View basketLine;
    public ImageView switchBackground, switchButton;
    public BasketAdapter adapter;
    /**
     * Set by init. When true, checkout sets the cart view's load type and finishes the activity
     * instead of opening the cart, and the analytics use the cart category.
     */
    public boolean finishOnAction = false;
    public boolean isCrmMemberPromotion = false;
    public static final int ZERO_INT = 0;
    /**
     * Stays null until init runs, so every method that reads the basket needs init to have been
     * called first.
     */
    public DirectGiftCouponPresenter basketManager;
    /**
     * Built when the field is initialized; its subscriptions hold the calculate and cart requests
     * and are cleared when the view is detached.
     */
    public BasketContext presenter = new BasketContext(getContext());
    public TextView tagText;
    /**
     * The click listeners cast this to PromoteDetailFragment.BasketClickListener, so it has to be
     * of that type before any toggle or cart tap.
     */
    public OnBasketItemClickListener onBasketItemClickListener;
    /**
     * Some basket item will have an alert dialog. After the dialog disappear,
     * the view will call activity.finish>
     */
    public FragmentActivity activity;

    public enum BasketDirection {
        OpenBasket,
        CloseBasket
    }

    public BasketLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The inflated root is built without a parent and added to this layout only at the end of
        // the constructor, after all its children have been looked up.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.promotion_discount_basket_item, null);
        switchLayout = root.findViewById(R.id.basket_switch_layout);
        itemLayout = root.findViewById(R.id.basket_item_layout);
        calculateLayout = root.findViewById(R.id.basket_calculate_layout);
        itemRecyclerView = root.findViewById(R.id.basket_item_recycler_view);
        calculateDiscountTitle = root.findViewById(R.id.basket_calculate_discount_title);
        calculateConditionTitle = root.findViewById(R.id.basket_calculate_condition_title);
        emptyText = root.findViewById(R.id.empty_text);
        goToShoppingCartButton = root.findViewById(R.id.basket_go_to_shopping_cart_btn);
        calculateViewShadow = root.findViewById(R.id.calculate_view_shadow);
        basketLine = root.findViewById(R.id.basket_line);
        switchBackground = root.findViewById(R.id.basket_switch_bg);
        switchButton = root.findViewById(R.id.basket_switch_btn);
        tagText = root.findViewById(R.id.tag);

        // Both panels are moved down by 156 dp over 50 ms. Later opening and closing move them by
        // the item panel's measured height instead.
        int offset = DisplayUtils.dpToPixel(156f, getContext().getResources()
                .getDisplayMetrics());
        itemLayout.animate().setDuration(50).translationYBy(offset).start();
        switchLayout.animate().setDuration(50).translationYBy(offset).start();

        adapter = new BasketAdapter();
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        itemRecyclerView.addItemDecoration(new BasketItemSpacing());
        itemRecyclerView.setAdapter(adapter);
        this.addView(root);
    }

    /**
     * Static access for the click listeners, because getBasketItemList is private.
     */
    public static List<BasicBasketTelreMex> getBasketItems(BasketLayout layout) {
        return layout.getBasketItemList();
    }

    // Either hands the cart request back to the previous screen or opens the shopping cart directly.
    public static void proceedCheckout(BasketLayout layout) {
        // The finish path needs activity, which init sets; the cart view is told to reload the
        // cart before the activity closes.
        if (layout.finishOnAction) {
            ModuleRegistry.INSTANCE.getCartComponent().getShoppingCartView().setLoadType(ShoppingCartView.CartLoadType.GetShoppingCart);
            layout.activity.finish();
        } else {
            ActivityNavigator.toShoppingCart(layout.getContext());
        }
    }

    public void addSalePage(SalePageItem salePageItem, int cartId,
            int itemCount,
            int maxBuyQty,
            String skuPropertyName,
            BigDecimal basketItemAmount) {

        int salePageId = salePageItem.salePage.getSalePageId();
        String imageUrl = salePageItem.salePage.getSalePageImageUrl();
        String title = salePageItem.salePage.getTitle();
        int previousSize = getBasketItemList().size();
        // The first item goes in through addSalePage together with cartId. Later items use
        // addOrIncrementSalePage, which can raise an existing item's count without changing the
        // list size.
        if (((BasicBasketItem) basketManager.mView).getTelreMex().isEmpty()) {
            basketManager.addSalePage(cartId, salePageId,
                    itemCount, maxBuyQty, basketItemAmount, imageUrl, skuPropertyName, title);
        } else {
            basketManager.addOrIncrementSalePage(salePageId, itemCount,
                    maxBuyQty, basketItemAmount, imageUrl, skuPropertyName, title);

        }
        adapter.salePages = getBasketItemList();
        updateEmptyState();
        updateCheckoutButton();
        requestCalculation();
        // A first item, a coupon change or a raised count redraws the whole list; otherwise a
        // single insert at the top is animated.
        if (getBasketItemList().size() == 1) {
            adapter.notifyDataSetChanged();
        } else if (basketManager.shouldShowCoupon || getBasketItemList().size() == previousSize) {
            adapter.notifyDataSetChanged();
        } else {
            // Position 0 is where a new item appears, because getBasketItemList reverses the
            // stored order. For example, going from 2 to 3 items inserts at 0 and scrolls there.
            adapter.notifyItemInserted(0);
            itemRecyclerView.scrollToPosition(0);
        }
    }

    public final void requestCalculation() {
        // Round-trips the basket JSON through CalculateBasketItem, so the request body holds only
        // the fields that class maps; Gson skips the rest.
        CalculateBasketItem calculateBasketItem = ApiUrls.gson.fromJson(basketManager.toJson(), CalculateBasketItem.class);
        String basketJson = ApiUrls.gson.toJson(calculateBasketItem);

        BasketContext presenter = this.presenter;
        OnCalculateListener callback = new OnCalculateListener(this);
        DisposableHolder disposableHolder = presenter.subscriptions;
        String calculateParameter = AppConfig.instance.getCalculateParameter();
        // Each call starts a new request. Earlier ones are not cancelled, and results reach
        // OnCalculateListener through BasketResponseObserver.
        Disposable disposable = (Disposable) FlowableUtils.applySchedulers(
                TorlaNixApiClient.instance.webApiService.getBasketListAfterCalculate(basketJson, calculateParameter))
                .subscribeWith(new BasketResponseObserver(presenter, callback));
        // Keeping the disposable in the presenter's holder lets onDetachedFromWindow clear it with
        // the rest.
        disposableHolder.disposables.add(disposable);
    }

    public final void updateEmptyState() {
        if (getBasketItemList().size() != ZERO_INT) {
            emptyText.setVisibility(View.GONE);
            itemRecyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
            itemRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the stored items, then tells the fragment to update the state of each sale page id in
     * the given list. That list must be an independent copy, as getBasketItems returns, or it
     * would be empty after the clear.
     */
    public void resetBasket(List<BasicBasketTelreMex> telreMex) {
        ((BasicBasketItem) basketManager.mView).getTelreMex().clear();
        for (int i = 0; i < telreMex.size(); i++) {
            OnBasketItemClickListener listener = onBasketItemClickListener;
            long salePageId = telreMex.get(i).getSalePageId();
            PromoteDetailFragment.updateBasketState(((PromoteDetailFragment.BasketClickListener) listener).fragment, salePageId);
        }

        // The adapter is redrawn in full because every item may have gone.
        requestCalculation();
        adapter.salePages = getBasketItemList();
        updateEmptyState();
        updateCheckoutButton();
        adapter.notifyDataSetChanged();
    }

    /**
     * An item is matched by both sale page id and SKU id, and only the first match is removed.
     * salePagePosition is the adapter position, which follows the newest-first order.
     */
    public void removeSalePage(long salePageId, long skuId, int salePagePosition) {
        BasicBasketItem basicBasketItem = (BasicBasketItem) basketManager.mView;
        List<BasicBasketTelreMex> telreMex = basicBasketItem.getTelreMex();
        if (telreMex != null) {
            for (int i = 0; i < telreMex.size(); i++) {
                long iSalePageId = telreMex.get(i).getSalePageId();
                long iSKUId = telreMex.get(i).getSaleProductSKUId();
                if (iSalePageId == salePageId && iSKUId == skuId) {
                    telreMex.remove(telreMex.get(i));
                    break;
                }
            }
        }
        adapter.salePages = getBasketItemList();
        updateEmptyState();
        updateCheckoutButton();
        requestCalculation();
        adapter.notifyItemRemoved(salePagePosition);
    }

    /**
     * Collects sale page ids into a set, so several SKUs of one sale page count once. A null parse
     * result gives an empty set.
     */
    public Set<Long> getBasketMap() {
        BasicBasketItem basicBasketItem = ApiUrls.gson.fromJson(basketManager.toJson(), BasicBasketItem.class);
        Set<Long> set = new HashSet<>();
        if (basicBasketItem != null) {
            for (int i = 0; i < basicBasketItem.getTelreMex().size(); i++) {
                BasicBasketTelreMex basicBasketTelreMex = basicBasketItem.getTelreMex().get(i);
                long id = basicBasketTelreMex.getSalePageId();
                set.add(id);
            }
        }
        return set;
    }

    /**
     * Parses a new copy of the stored items on each call and inserts each one at index 0, which
     * reverses the order: stored A, B, C comes back as C, B, A. Changes to the returned list never
     * reach the presenter.
     */
    private List<BasicBasketTelreMex> getBasketItemList() {
        BasicBasketItem basicBasketItem = ApiUrls.gson.fromJson(basketManager.toJson(), BasicBasketItem.class);
        List<BasicBasketTelreMex> items = new ArrayList<>();

        if (basicBasketItem != null) {
            for (int i = 0; i < basicBasketItem.getTelreMex().size(); i++) {
                items.add(ZERO_INT, basicBasketItem.getTelreMex().get(i));
            }
        }
        return items;
    }

    /**
     * Moves both panels by the item panel's current height: up to open, down to close. A panel
     * that is not yet laid out has height 0 and does not move.
     */
    public final void animateBasket(final BasketDirection direction) {
        int translationY = 0;
        float switchButtonRotation = 0;

        switch (direction) {
            case OpenBasket:
                translationY = -itemLayout.getHeight();
                // Rotation is absolute, so the switch arrow is at 180 degrees when open and back
                // at 0 when closed, however often the basket is toggled.
                switchButtonRotation = 180;
                break;
            case CloseBasket:
                translationY = itemLayout.getHeight();
                break;
        }

        itemLayout.animate()
                .setDuration(300)
                .translationYBy(translationY)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (BasketDirection.OpenBasket.name().equals(direction.name())) {
                            // The panel is made visible when the open animation starts, so it can
                            // be seen while it slides in.
                            itemLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Enables again the toggles that the click listeners disabled before
                        // starting the animation.
                        switchLayout.setEnabled(true);
                        calculateLayout.setEnabled(true);
                        if (BasketDirection.CloseBasket.name().equals(direction.name())) {
                            calculateViewShadow.setVisibility(View.INVISIBLE);
                            // On close the panel and its shadow are hidden only after the slide
                            // ends, so the panel stays visible while it moves away.
                            itemLayout.setVisibility(View.INVISIBLE);
                        } else {
                            calculateViewShadow.setVisibility(View.VISIBLE);
                        }
                    }
                }).start();
        switchLayout.animate()
                .setDuration(300)
                .translationYBy(translationY)
                .start();
        switchButton.animate()
                .setDuration(300)
                .rotation(switchButtonRotation)
                .start();
    }

    /**
     * Must run before any basket operation. It stores the activity and finishOnAction, creates the
     * basket presenter, themes the switch and the line, wires the three click listeners and sends
     * the first calculate request.
     */
    public void init(FragmentActivity activity,
            int shopId,
            int memberId,
            boolean setKeepActivity) {
        this.activity = activity;
        finishOnAction = setKeepActivity;

        basketManager = new DirectGiftCouponPresenter(shopId, memberId);

        RankIconBinder.tintImageView(switchBackground,
                ThemeProvider.getThemeColor(),
                ThemeProvider.getThemeColor());
        basketLine.setBackgroundColor(ThemeProvider.getThemeColor());

        updateCheckoutButton();
        switchLayout.setOnClickListener(new BasketSwitchClickListener(this));
        calculateLayout.setOnClickListener(new BasketCalculateClickListener(this));
        goToShoppingCartButton.setOnClickListener(new BasketCartClickListener(this));

        requestCalculation();
    }

    public final void updateCheckoutButton() {
        // An empty basket gets the cannot-buy background and text color; otherwise the theme's
        // buy-button style is applied.
        if (getBasketItemList().isEmpty()) {
            goToShoppingCartButton.setBackground(getContext().getResources().getDrawable(R.drawable.bg_basket_can_not_buy));
            goToShoppingCartButton.setTextColor(getContext().getResources().getColor(R.color.basket_can_not_buy));
        } else {
            ThemeManager.getInstance()
                    .applyBuyButtonStyle(goToShoppingCartButton);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels running animations so that no animation end callback fires after the view is
        // detached.
        itemLayout.animate().cancel();
        switchLayout.animate().cancel();
        switchButton.animate().cancel();

        // Clears the stored calculate and cart subscriptions so that their results no longer reach
        // this layout.
        presenter.subscriptions.disposables.clear();
    }

    public void setCrmMemberLevel(String levelName) {
        // The loyalty label is resolved from the level name and formatted into the tag string.
        String tagContent = getContext().getString(R.string.promotion_detail_crm_member_tag,
                PromotionTypes.getLoyaltyLabel(getContext(), levelName));

        tagText.setText(tagContent);
    }

    public void setIsCrmMemberPromotion(boolean shouldShowTag) {
        isCrmMemberPromotion = shouldShowTag;
    }

    public void setOnBasketItemClickListener(OnBasketItemClickListener listener) {
        // The adapter and the layout share one listener, so item taps and basket taps reach the
        // same object.
        adapter.listener = listener;
        onBasketItemClickListener = listener;
    }

    public interface OnBasketItemClickListener {
        void goToShop(String message);
    }

    /**
     * Receives the basket's calculate results (BasketResponseObserver) for this layout.
     */
    public static class OnCalculateListener {
        public final BasketLayout basketLayout;

        public OnCalculateListener(BasketLayout basketLayout) {
            this.basketLayout = basketLayout;
        }
    }
}
