/*
 * Shows coupon history as a recycler list, with an empty view holding a themed button and a
 * progress bar, and implements the presenter-facing contract. The presenter calls showLoading,
 * then one of showCouponHistory, showEmpty or showMessage. Each of those three hides the progress
 * bar and calls the refreshed listener so the host can stop its refresh spinner. The listener and
 * presenter are set after construction, and the listener must be in place before any of those
 * calls because each uses it without a null check.
 */
package com.torlanix.module.coupon.ui.history;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.ui.CouponHistoryAdapter;
import app.coupon.ui.CouponHistoryContract;
import app.coupon.ui.CouponHistoryItemDecoration;
import app.coupon.ui.FooterClickListener;
import coupon.main.CouponMainViewModel;
import com.torlanix.R;
import app.resources2.ViewIds;
import items.ItemType;
import app.resources8.StringResourceIds;
import theme.ThemeManager;

import java.util.List;

public class CouponHistoryView extends RelativeLayout implements app.coupon.ui.CouponHistoryView {
    public CouponHistoryAdapter adapter;
    public View emptyView;
    public ProgressBar progressBar;
    public RecyclerView historyList;
    public OnCouponHistoryRefreshedListener refreshedListener;
    public CouponMainViewModel viewModel;
    public CouponHistoryContract presenter;

    public CouponHistoryView(Context context) {
        super(context);
        inflate(getContext(), R.layout.coupon_history_view, this);

        historyList = findViewById(ViewIds.coupon_history_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        historyList.setLayoutManager(layoutManager);
        historyList.addItemDecoration(new CouponHistoryItemDecoration());

        adapter = new CouponHistoryAdapter(getContext());
        historyList.setAdapter(adapter);

        emptyView = findViewById(ViewIds.coupon_history_empty);

        Button button = emptyView.findViewById(ViewIds.coupon_empty_button);
        ThemeManager theme = ThemeManager.getInstance();
        theme.styleButton(button);

        // The empty-state button's click handling lives in FooterClickListener, which receives
        // this view.
        button.setOnClickListener(new FooterClickListener(this));

        progressBar = findViewById(ViewIds.coupon_history_progressbar);
    }

    @Override
    public void showCouponHistory(List<ItemType> couponItems) {
        // The adapter keeps the caller's list itself, not a copy. showLoading later clears that
        // same list in place, so it must be a mutable list.
        adapter.items = couponItems;
        // Hiding the empty view here undoes a prior showEmpty when coupons arrive.
        emptyView.setVisibility(GONE);
        adapter.notifyDataSetChanged();
        refreshedListener.onRefreshed();
        progressBar.setVisibility(GONE);
    }

    @Override
    public void showEmpty() {
        // The empty view is made visible here and hidden again when coupons are shown.
        emptyView.setVisibility(VISIBLE);
        refreshedListener.onRefreshed();
        progressBar.setVisibility(GONE);
    }

    @Override
    public void showLoading() {
        // Old rows are removed before the spinner shows, so stale history is not visible during a
        // reload. The empty view keeps whatever visibility it had.
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(GONE);
    }

    @Override
    public void showMessage(String message) {
        // The message is used as the dialog title, and the OK button has no handler, so pressing
        // it only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(message);
        builder.setPositiveButton(StringResourceIds.ok, null);
        builder.show();

        // The progress bar is hidden after the dialog and the refreshed listener is called,
        // so the pull-to-refresh spinner stops.
        refreshedListener.onRefreshed();
        progressBar.setVisibility(GONE);
    }

    public void setOnCouponHistoryRefreshedListener(OnCouponHistoryRefreshedListener listener) {
        refreshedListener = listener;
    }

    public void setViewModel(CouponMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setPresenter(CouponHistoryContract presenter2) {
        presenter = presenter2;
    }

    /**
     * Called once per finished load, whether it showed coupons, the empty state or a message.
     */
    public interface OnCouponHistoryRefreshedListener {
        void onRefreshed();
    }
}
