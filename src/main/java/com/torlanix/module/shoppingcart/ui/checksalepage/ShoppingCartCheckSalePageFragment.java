package com.torlanix.module.shoppingcart.ui.checksalepage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.R;
import com.torlanix.base.router.args.ProductPageActivityArgs;
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4;
import com.torlanix.data.model.shoppingcart.v4.TelreMex;
import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataActivity;
import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataFragment;
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment;
import com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint.LoyaltyPointFooterView;
import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment;
import com.torlanix.retrofit.TorlaNixApiClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsTracker;
import app.cache.ec.ShippingFooterView;
import app.cache.gh.NavigationHelper;
import app.router2.ActivityNavigator;
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef;
import app.cache.mb.CheckSalePageActionClickListener;
import app.cache.mb.CheckSalePageButtonClickListener;
import app.cache.mb.CheckSalePageCancelListener;
import app.cache.mb.CheckSalePageClickListener;
import app.cache.mb.CheckSalePageTraceSuccessListener;
import app.cache.mb.CheckSalePageView;
import app.cache.mb.ShoppingCartAdapter;
import app.cache.mb.ShoppingCartCheckoutPresenter;
import app.cache.mb.ShoppingCartPromotionLoader;
import app.cache.mb.SwipeCallback;
import app.cache.tb.CheckoutInput;
import app.cart.CartSalePageItem;
import app.cart.SalePageItemInfo;
import app.cart.promotion.NextStepAlertWrapper;
import app.cart.promotion.RetailStoreShippingWrapper;
import app.cms.page.DialogClickHandler;
import app.common.FavoritePrefs;
import app.errorhandling.ErrorHandlingSubscriber;
import app.renvetro.ClickDispatcher;
import app.route.args.CouponRouteFactory;
import app.shoppingcart.ShoppingCartDeleteObserver;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import launcher.FragmentLauncher;
import routes.RouteBuildersKt;

/**
 * First step of the cart: the list of sale pages in the cart with their promotions, the loyalty
 * point footer, the shipping area and total footer and the next step button. The presenter drives
 * this screen through CheckSalePageView; the adapter's rows report back through ActionListener.
 */
public class ShoppingCartCheckSalePageFragment extends AbsShoppingCartDataFragment
        implements CheckSalePageView, ShoppingCartAdapter.ActionListener {

    public ShoppingCartCheckoutPresenter presenter;

    public RecyclerView mRecyclerView;

    public ShoppingCartAdapter adapter;

    public AnalyticsTracker gaTracker = AnalyticsTracker.getInstance();

    /**
     * Sale pages traced from this screen are stored here, the same store the favourite buttons use.
     */
    public FavoritePrefs traceSalePageCache;

    public ShippingFooterView footerView;

    public LoyaltyPointFooterView loyaltyPointFooterView;

    public View contentView;

    public View emptyView;

    public Button nextStepButton;

    public TextView warningText;

    public TextView retailStoreText;

    public ProgressBar progressBar;

    /**
     * The dialog currently shown, dismissed before another one opens.
     */
    public AlertDialog currentDialog;

    public ShoppingCartCheckoutPresenter getPresenter() {
        return presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shoppingcart_check_salepage_fragment, container, false);
        contentView = view.findViewById(R.id.shoppingcart_content_layout);
        emptyView = view.findViewById(R.id.shoppingcart_empty_view);
        mRecyclerView = view.findViewById(R.id.shoppingcart_recycler_view);
        nextStepButton = view.findViewById(R.id.shoppingcart_next_step_button);
        warningText = view.findViewById(R.id.shoppingcart_display_message);
        retailStoreText = view.findViewById(R.id.shoppingcart_check_salepage_bubble_hint);
        progressBar = view.findViewById(R.id.shoppingcart_progressbar_view);
        loyaltyPointFooterView = view.findViewById(R.id.shoppingcart_loyalty_point_footer_view);
        footerView = new ShippingFooterView(view);
        traceSalePageCache = new FavoritePrefs(inflater.getContext());

        AbsShoppingCartDataActivity activity = (AbsShoppingCartDataActivity) requireActivity();
        adapter = new ShoppingCartAdapter(activity, activity.getCartPresenter(), activity.getDeliveryPresenter());
        adapter.listener = this;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mRecyclerView.setAdapter(adapter);
        new ItemTouchHelper(new SwipeCallback(adapter)).attachToRecyclerView(mRecyclerView);

        presenter = new ShoppingCartCheckoutPresenter(this, activity.cartStorage, activity, new ShoppingCartPromotionLoader());
        nextStepButton.setOnClickListener(new ClickDispatcher(this));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setActionBarTitle(R.string.actionbar_title_cart);
        if (getArguments() != null) {
            presenter.restoreState(getArguments());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        gaTracker.logScreenView(getString(R.string.ga_shoppingcart_check_salepage));
        presenter.onResume();
    }

    // ---- CheckSalePageView ----

    /**
     * Checkout was asked for before a shipping area is chosen: the user is told to pick one and
     * the area sheet is opened.
     */
    @Override
    public void finish() {
        showToast(getString(R.string.shoppingcart_checksalepage_pls_select_shipping));
        footerView.getOverseaSheetDialog().expand();
    }

    @Override
    public void showDialog(@NonNull NextStepAlertWrapper wrapper) {
        clearDialogs();
        currentDialog = new AlertDialog.Builder(requireContext())
                .setMessage(wrapper.getMessage())
                .setNegativeButton(wrapper.getLeftButton().getName(), new CheckSalePageButtonClickListener(this, wrapper.getLeftButton(), 0))
                .setPositiveButton(wrapper.getRightButton().getName(), new CheckSalePageButtonClickListener(this, wrapper.getRightButton(), 1))
                .show();
    }

    @Override
    public void hideDialog() {
        dismissLoading();
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    /**
     * Asks whether the item is to be removed from the cart or moved to the favourites.
     */
    @Override
    public void showItemDetail(@NonNull CartSalePageItem wrapper, int globalPosition, int itemsPositionInSameStore) {
        clearDialogs();
        int position = adapter.items.indexOf(wrapper);
        currentDialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.move_to_fav_and_delete_item_dialog_title)
                .setPositiveButton(R.string.basket_delete_item, new CheckSalePageActionClickListener(this, wrapper, globalPosition, 0))
                .setNegativeButton(R.string.basket_move_to_fav, new CheckSalePageActionClickListener(this, wrapper, globalPosition, 1))
                .setOnCancelListener(new CheckSalePageCancelListener(this, position, itemsPositionInSameStore))
                .show();
    }

    /**
     * The amount still missing to reach the buy-extra threshold.
     */
    @Override
    public void setDiscount(@NonNull BigDecimal promoTotalDiscount) {
        adapter.secondaryComponent.amount = promoTotalDiscount;
        adapter.notifyDataSetChanged();
    }

    /**
     * Moves the item to the favourites: traces it, then removes it from the cart. message and
     * globalPosition are the points-pay type and id the removal is sent with.
     */
    @Override
    public void showBlockedItem(@NonNull final CartSalePageItem item, @NonNull String message, int globalPosition, final int itemsPositionInSameStore) {
        showLoading();
        Disposable disposable = TorlaNixApiClient.insertTraceSalePageItem(item.getSalePageId(), getShopId())
                .flatMap(response -> TorlaNixApiClient.removeShoppingCartItem(getShopId(), item.getSalePageId(),
                        item.getSaleProductSkuId(), item.getSalePageGroupSeq(), message, globalPosition))
                .subscribeWith(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onNext(String response) {
                        new CheckSalePageTraceSuccessListener(ShoppingCartCheckSalePageFragment.this, item, itemsPositionInSameStore).onSuccess();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        showRetry();
                    }
                });
        disposableHolder.disposables.add(disposable);
    }

    /**
     * Removes the item from the cart. message and globalPosition are the points-pay type and id
     * the removal is sent with.
     */
    @Override
    public void showError(@NonNull CartSalePageItem item, @NonNull String message, int globalPosition, final int itemsPositionInSameStore) {
        showLoading();
        Disposable disposable = TorlaNixApiClient.removeShoppingCartItem(getShopId(), item.getSalePageId(),
                        item.getSaleProductSkuId(), item.getSalePageGroupSeq(), message, globalPosition)
                .subscribeWith(new ShoppingCartDeleteObserver(this, item, itemsPositionInSameStore));
        disposableHolder.disposables.add(disposable);
    }

    @Override
    public void showCheckoutSummary(@NonNull CheckoutInput checkoutInput,
                                    @NonNull Function3<? super Boolean, ? super BigDecimal, ? super BigDecimal, Unit> callback) {
        loyaltyPointFooterView.setOnDataChanged(callback);
        loyaltyPointFooterView.setData(checkoutInput);
    }

    /**
     * The cart passed every check: the checkout and delivery step opens over this page.
     */
    @Override
    public void updateCartSummary(@NonNull ShoppingCartV4 shoppingCartV4) {
        gaTracker.trackEventWithLabel(getString(R.string.ga_category_shoppingcart),
                getString(R.string.ga_btn_press), getString(R.string.ga_lable_shoppingcart_next_step));
        FragmentLauncher launcher = new FragmentLauncher();
        launcher.fragment = new ShoppingCartCheckoutAndDeliveryFragment();
        launcher.tag = "ShoppingCartCheckoutAndDeliveryFragment";
        launcher.backStackName = "ShoppingCartCheckoutAndDeliveryFragment";
        launcher.backStackMode = FragmentLauncher.BackStackMode.AddStack;
        launcher.containerId = R.id.shoppingcart_content_frame;
        launcher.launch(getActivity());
    }

    /**
     * No retail store shipping info: the store row is hidden.
     */
    @Override
    public void showEmptyView() {
        retailStoreText.setVisibility(View.GONE);
    }

    @Override
    public void hideEmpty() {
        emptyView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Sold-out items block checkout: the user is asked to move them to the favourites.
     */
    @Override
    public void setSalePages(@NonNull List<? extends TelreMex> salePageWrappers) {
        clearDialogs();
        currentDialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.move_to_fav_and_delete_item_dialog_title)
                .setPositiveButton(R.string.ok, new DialogClickHandler(this, new ArrayList<TelreMex>(salePageWrappers)))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRetry() {
        dismissLoading();
        clearDialogs();
        currentDialog = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.retry_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new CheckSalePageClickListener(this, 0))
                .show();
    }

    /**
     * The chosen area ships to none of the cart's oversea items; the rows are redrawn with it.
     */
    @Override
    public void notifyChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        presenter.onPause();
    }

    /**
     * Nothing blocks the next step: the warning goes away and the button can be pressed.
     */
    @Override
    public void refreshCart() {
        warningText.setVisibility(View.GONE);
        nextStepButton.setEnabled(true);
    }

    @Override
    public void dismissProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showSnackbar(@Nullable String message) {
        showToast(message);
    }

    /**
     * The item's quantity was changed: the new quantity is saved and the cart reloaded.
     */
    @Override
    public void showRemoveItemDialog(@NonNull CartSalePageItem item, int itemPosition) {
        gaTracker.trackEventWithLabel(getString(R.string.ga_category_shoppingcart),
                getString(R.string.ga_btn_press), getString(R.string.ga_lable_shoppingcart_change_saleitem_number));
        showLoading();
        presenter.trackItem(item);
        presenter.onPause();
    }

    @Override
    public void showWarning(@Nullable String message) {
        warningText.setText(message);
        warningText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirm(@NonNull DialogInterface.OnClickListener listener) {
        clearDialogs();
        currentDialog = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.alert_system_busy)
                .setPositiveButton(R.string.ok, listener)
                .show();
    }

    @Override
    public void showAlert(@Nullable String message, @Nullable DialogInterface.OnClickListener listener) {
        clearDialogs();
        currentDialog = new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, listener)
                .show();
    }

    @Override
    public void showToast(@Nullable String warningText) {
        showMessage(warningText == null ? "" : warningText, Toast.LENGTH_SHORT);
    }

    @Override
    public void showMessage(@NonNull String s, int length) {
        Context context = getContext();
        if (context != null && !s.isEmpty()) {
            Toast.makeText(context, s, length).show();
        }
    }

    @Override
    public void dismissLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showSaveButton() {
        nextStepButton.setVisibility(View.VISIBLE);
    }

    /**
     * The cart was drawn: its content shows instead of the empty view.
     */
    @Override
    public void updateCart(@NonNull ShoppingCartV4 shoppingCartV4) {
        hideEmpty();
        showSaveButton();
    }

    /**
     * Nothing to check out: the empty cart view replaces the list.
     */
    @Override
    public void hideContent() {
        dismissLoading();
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPromotionDialog(@NonNull RetailStoreShippingWrapper wrapper) {
        setRetailStore(wrapper);
    }

    @Override
    public void showTwoButtonDialog(@NonNull String message, @Nullable DialogInterface.OnClickListener positiveListener,
                                    @Nullable DialogInterface.OnClickListener negativeListener) {
        clearDialogs();
        currentDialog = new AlertDialog.Builder(requireContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, positiveListener)
                .setNegativeButton(R.string.cancel, negativeListener)
                .show();
    }

    @Override
    public void showDismiss() {
        hideDialog();
    }

    /**
     * The total is within the pay and shipping limits: no limit warning.
     */
    @Override
    public void onCancelDialog() {
        warningText.setVisibility(View.GONE);
    }

    /**
     * The total is under the lowest amount a pay type accepts.
     */
    @Override
    public void setPointDiscount(@NonNull BigDecimal usedPointDiscount) {
        showWarning(getString(R.string.shoppingcart_pay_type_lower_limit_hint, usedPointDiscount.toPlainString()));
    }

    /**
     * The total is over the highest amount a pay or shipping type accepts.
     */
    @Override
    public void setPoints(@NonNull BigDecimal usedPoints) {
        showWarning(getString(R.string.shoppingcart_pay_type_upper_limit_hint, usedPoints.toPlainString()));
    }

    @Override
    public void clearDialogs() {
        if (currentDialog != null) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    @Override
    public void showSalePages(@NonNull ArrayList<SalePageItemInfo> salesPageInfoList) {
        adapter.items = new ArrayList<>(salesPageInfoList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void dismissLoadingOnAlertDialog() {
        dismissLoading();
    }

    @Nullable
    @Override
    public ShippingFooterView getStoreStockInfo() {
        return footerView;
    }

    @Override
    public void openUrl(@NonNull String url) {
        NavigationHelper.openWebView(requireContext(), url, true);
    }

    @Override
    public void showCartEmpty() {
        hideContent();
    }

    @Override
    public void setRetailStore(@NonNull RetailStoreShippingWrapper wrapper) {
        retailStoreText.setText(wrapper.getNearestAvailableTimeMessage());
        retailStoreText.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableNextStep() {
        nextStepButton.setEnabled(false);
    }

    // ---- called by this screen's dialog listeners ----

    public void notifyItemChangedAt(int groupIndex, int itemIndex) {
        if (groupIndex >= 0 && groupIndex < adapter.items.size()) {
            adapter.notifyItemChanged(groupIndex);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public void onTraceItemAdded() {
        showToast(getString(R.string.toast_favorite_add_success));
    }

    public void reloadShoppingCart() {
        presenter.onPause();
    }

    // ---- ShoppingCartAdapter.ActionListener ----

    /**
     * Redraws the list.
     */
    @Override
    public void onItemDeleted(int position) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSalePageAdded(TelreMex salePage) {
        presenter.setLoading(true);
    }

    /**
     * A tap on the row opens the sale page.
     */
    @Override
    public void onItemExpand(CartSalePageItem item) {
        RouteBuildersKt.productPageRoute(CouponRouteFactory.INSTANCE,
                new ProductPageActivityArgs(item.getSalePageId(), null, null, null, true)).navigate(requireContext(), null);
    }

    @Override
    public void onCheckoutClick() {
        presenter.refresh();
    }

    /**
     * A swiped row asks whether to remove the item or move it to the favourites.
     */
    @Override
    public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        if (position >= 0 && position < adapter.items.size() && adapter.items.get(position) instanceof CartSalePageItem) {
            CartSalePageItem item = (CartSalePageItem) adapter.items.get(position);
            showItemDetail(item, position, -1);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDataChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * The row's cancel button asks whether to remove the item or move it to the favourites.
     */
    @Override
    public void onItemCollapse(CartSalePageItem item) {
        showItemDetail(item, adapter.items.indexOf(item), -1);
    }

    /**
     * The row's increase button.
     */
    @Override
    public void onCouponClick(CartSalePageItem item) {
        presenter.selectItem(item);
    }

    /**
     * The row's reduce button.
     */
    @Override
    public void onItemSelected(CartSalePageItem item) {
        presenter.confirmItem(item);
    }

    @Override
    public void onItemOptionChanged(int position, String option, boolean enabled) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onSalePageRemoved(TelreMex salePage) {
        presenter.setLoading(true);
    }

    @Override
    public void onItemOptionSelected(int position, String option) {
        adapter.notifyItemChanged(position);
    }

    /**
     * The free shipping hint row: shopping goes on in the main screen, to reach the amount.
     */
    @Override
    public void onHintClicked() {
        NavigationHelper.openMainActivity(requireContext());
    }

    /**
     * The coupon block: opens the cart's coupon selector over this page.
     */
    @Override
    public void onBlockClick() {
        FragmentLauncher launcher = new FragmentLauncher();
        launcher.fragment = new RalreNiaFragment();
        launcher.tag = "RalreNiaFragment";
        launcher.backStackName = "RalreNiaFragment";
        launcher.backStackMode = FragmentLauncher.BackStackMode.AddStack;
        launcher.containerId = R.id.shoppingcart_content_frame;
        launcher.launch(getActivity());
    }

    /**
     * A promotion row opens that promotion's page from the cart: the engine page for an engine
     * promotion, else the older promotion page. A row with no id does nothing.
     */
    @Override
    public void onPromotionClick(Integer promotionId, String promotionType, Boolean isPromotionMatchCondition) {
        if (promotionId == null) {
            return;
        }
        if (PromotionTypeDef.PromotionEngine.name().equals(promotionType)) {
            ActivityNavigator.openPromotionEngine(getContext(), promotionId, true);
        } else {
            ActivityNavigator.openPromotion(getContext(), promotionId, true);
        }
    }

    @Override
    public void onPromotionHeaderClick(Integer promotionId, String promotionType, Boolean isPromotionMatchCondition) {
        onPromotionClick(promotionId, promotionType, isPromotionMatchCondition);
    }
}
