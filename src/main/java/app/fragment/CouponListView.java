/*
 * Hosts the coupon list screen: it inflates the my_coupon layout, wires the empty-state and error
 * retry buttons, sets a one-column grid with CouponItemDecoration, and creates the
 * CountdownManager the adapter shares. The presenter drives it through showEmpty, showError and
 * showCoupons, each hiding the progress bar, swapping the adapter's items and choosing which child
 * stays visible. Setup order matters: setViewModel and setPresenter must come before setupAdapter,
 * which captures both into the new CouponAdapter. An adapter must exist before any show method
 * runs.
 */
package app.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config2.CouponType;
import app.countdown.CountdownManager;
import app.coupon.core.CouponAnalytics;
import app.coupon.model.ViewTypeSource;
import com.torlanix.R;
import app.resources2.ViewIds;
import theme.ThemeManager;
import coupon.main.CouponMainViewModel;

import java.util.ArrayList;
import java.util.List;

public class CouponListView extends RelativeLayout implements CouponView {

    /**
     * Read at click time by CouponTypeClickListener, and separate from the type given to
     * setupAdapter.
     */
    public CouponType fragmentType;
    public RecyclerView recyclerView;
    public View emptyView;
    public Button emptyButton;
    public View errorView;
    public Button errorButton;
    public ProgressBar progressBar;
    public CouponAdapter adapter;

    public CouponPresenter presenter;
    public CountdownManager countdownManager;
    public CouponMainViewModel viewModel;
    public CouponAnalytics couponAnalytics;

    public CouponListView(Context context) {
        super(context);

        inflate(context, R.layout.my_coupon, this);
        setBackgroundColor(ThemeManager.getInstance().resolveColor(getResources().getColor(R.color.bg_coupon_detail)));

        emptyView = findViewById(ViewIds.my_coupon_empty);
        emptyButton = findViewById(ViewIds.my_coupon_empty_button);
        ThemeManager.getInstance().styleButton(emptyButton);
        emptyButton.setOnClickListener(new CouponTypeClickListener(this));

        errorView = findViewById(ViewIds.my_coupon_error);
        errorButton = findViewById(ViewIds.coupon_common_action_button);
        ThemeManager.getInstance().styleButton(errorButton);
        errorButton.setOnClickListener(new CouponRetryClickListener(this));

        progressBar = findViewById(ViewIds.my_coupon_progressbar);
        recyclerView = findViewById(ViewIds.my_coupon_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
        recyclerView.addItemDecoration(new CouponItemDecoration());
        // Created here so it exists before setupAdapter passes it to the adapter.
        countdownManager = new CountdownManager();
    }

    // shows the given child and the list, hides all other children
    public final void showOnlyView(View viewToShow) {
        // Only direct children are visited, and the RecyclerView is never hidden, so its header
        // row stays beside the empty or error view.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == viewToShow || child == recyclerView) {
                child.setVisibility(VISIBLE);
            } else {
                child.setVisibility(GONE);
            }
        }
    }

    @Override
    public void showEmpty() {
        progressBar.setVisibility(GONE);
        // A fresh empty list leaves the adapter with just its header row.
        adapter.items = new ArrayList<>();
        adapter.notifyDataSetChanged();
        showOnlyView(emptyView);
    }

    @Override
    public void showError() {
        progressBar.setVisibility(GONE);
        adapter.items = new ArrayList<>();
        adapter.notifyDataSetChanged();
        showOnlyView(errorView);
    }

    @Override
    public void showCoupons(List<ViewTypeSource> items) {
        progressBar.setVisibility(GONE);
        // An empty result falls through to showEmpty, which also clears the adapter and shows the
        // empty view.
        if (items.isEmpty()) {
            showEmpty();
        } else {
            // The adapter keeps the caller's list instance, not a copy.
            adapter.items = items;
            adapter.notifyDataSetChanged();
            showOnlyView(recyclerView);
        }
    }

    @Override
    public void setPresenter(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    public void setViewModel(CouponMainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setCouponAnalytics(CouponAnalytics analytics) {
        couponAnalytics = analytics;
    }

    public void setupAdapter(CouponType fragmentType) {
        adapter = new CouponAdapter(getContext(), countdownManager, viewModel, fragmentType, presenter);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only stores the adapter; it is not attached to recyclerView.
     */
    public void setAdapter(CouponAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setFragmentType(CouponType fragmentType) {
        this.fragmentType = fragmentType;
    }
}
