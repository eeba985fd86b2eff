package com.torlanix.module.promotion.ui.v2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.R;
import com.torlanix.base.views.appcompat.ActionBarFragment;
import com.torlanix.module.promotion.ui.basket.view.BasketLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import analytics.AnalyticsTracker;
import app.cache.gh.NavigationHelper;
import app.dialog2.DialogHelper;
import app.cart.dialog.ShoppingCartListDialog;
import app.category2.CategoryItemNode;
import app.errorhandling.DisposableHolder;
import app.list.CountDownListener;
import app.promote.GridSpacingItemDecoration;
import app.promote.PromoteAdapter;
import app.promote.PromoteViewCallback;
import app.viewtype.PromoteItem;
import app.viewtype.SalePageItem;

/**
 * Promotion detail page (v2): the promotion's sale pages in a list, with the basket drawer at the
 * bottom. Picked sale pages are marked selected in the list while they are in the basket.
 */
public class PromoteDetailFragment extends ActionBarFragment {

    public BasketLayout basketLayout;

    public boolean isShoppingCart;

    public View progressBar;

    public List<PromoteItem> items = new ArrayList<>();

    public PromoteAdapter adapter;

    public int promotionId;

    /** The sale page rows of the current category, in the order they were loaded. */
    public List<SalePageItem> pendingItems = new ArrayList<>();

    public PromoteTargetType promotionInfo;

    /** The category shown in the category row; the "all" entry until another is picked. */
    public CategoryItemNode pricePresenter;

    /** The category picker dialog. */
    public ShoppingCartListDialog adapterHelper;

    public String titleText;

    public boolean toolbarElevated;

    /** The hosting activity, told the header colour. */
    public PromoteViewCallback activityHost;

    public RecyclerView recyclerView;

    public GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration();

    public int selectedPosition = -1;

    /** The sale page row whose add button was tapped last. */
    public SalePageItem selectedSalePageItem;

    public DisposableHolder disposableHolder = new DisposableHolder();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public Timer countDownTimer = new Timer();

    /** One countdown tick: every countdown row on screen shows the time left. */
    public final Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (recyclerView == null) {
                return;
            }
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                if (holder instanceof CountDownListener) {
                    ((CountDownListener) holder).updateCountDown();
                }
            }
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PromoteViewCallback) {
            activityHost = (PromoteViewCallback) context;
        }
    }

    @Override
    public void onDestroy() {
        countDownTimer.cancel();
        handler.removeCallbacks(countDownRunnable);
        disposableHolder.disposables.clear();
        super.onDestroy();
    }

    public void setPageTitle(String title) {
        setActionBarTitle(title);
    }

    public static void showErrorDialog(PromoteDetailFragment fragment, String message) {
        fragment.hideProgressBar();
        if (fragment.getContext() != null) {
            DialogHelper.showOkDialog(fragment.getContext(), message, null);
        }
    }

    public static void showProgressBar(PromoteDetailFragment fragment) {
        if (fragment.progressBar != null) {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * A sale page left the basket: its rows in the list are no longer marked as picked.
     */
    public static void updateBasketState(PromoteDetailFragment fragment, long salePageId) {
        for (int i = 0; i < fragment.items.size(); i++) {
            PromoteItem item = fragment.items.get(i);
            if (item instanceof SalePageItem && ((SalePageItem) item).salePage.getSalePageId() == salePageId) {
                ((SalePageItem) item).selected = false;
                if (fragment.adapter != null) {
                    fragment.adapter.notifyItemChanged(i);
                }
            }
        }
    }

    public static void onSalePageRemoved(PromoteDetailFragment fragment, long salePageId) {
        updateBasketState(fragment, salePageId);
    }

    /**
     * The basket's listener: taps in the basket drawer and its rows come back to this page.
     */
    public static class BasketClickListener implements BasketLayout.OnBasketItemClickListener {

        public final PromoteDetailFragment fragment;

        public BasketClickListener(PromoteDetailFragment fragment) {
            this.fragment = fragment;
        }

        public void trackClick(String label) {
            String category = fragment.getString(fragment.isShoppingCart
                    ? R.string.ga_category_promotepagev2_shoppingcart : R.string.ga_category_promotepagev2);
            AnalyticsTracker.getInstance().trackEvent(category, label);
        }

        /**
         * The promotion can no longer be bought: the message is shown, then the shop's main page.
         */
        @Override
        public void goToShop(String message) {
            DialogHelper.showOkDialog(fragment.requireContext(), message, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    NavigationHelper.openMainActivity(fragment.requireContext());
                }
            });
        }
    }
}
