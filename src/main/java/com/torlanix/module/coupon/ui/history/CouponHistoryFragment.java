/*
 * Hosts the coupon history list inside a pull-to-refresh layout. onCreateView inflates the history
 * layout into a swipe-refresh container and builds the history view through a caching factory,
 * with this fragment as its refreshed listener. It then builds a repository from the coupon
 * component's providers, creates the presenter with that view and the fragment's disposable
 * holder, mounts the view and starts the first load. A pull gesture reloads through the presenter,
 * and the view's onRefreshed call stops the spinner. The holder's disposables are cleared in
 * onStop, and a screen view is logged on each resume.
 */
package com.torlanix.module.coupon.ui.history;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsTracker;
import app.cytero.CyteRoPreferences;
import dagger.internal.Preconditions;
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3;
import com.torlanix.module.coupon.service.CouponApi;
import com.torlanix.module.coupon.service.CouponStatusHelper;
import app.coupon.core.CouponRepository;
import app.coupon.di.CouponComponent;
import app.coupon.di.CouponComponentHolder;
import app.coupon.ui.CouponHistoryContract;
import app.coupon.ui.CouponHistoryPresenter;
import coupon.main.CouponMainViewModel;
import com.torlanix.R;
import app.resources2.ViewIds;
import app.errorhandling.DisposableHolder;
import javax.inject.Provider;
import app.resources8.MemberPrefs;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public class CouponHistoryFragment extends PullToRefreshFragmentV3 implements
        CouponHistoryView.OnCouponHistoryRefreshedListener {

    public DisposableHolder disposables = new DisposableHolder();
    public CouponHistoryView historyView;
    public CouponHistoryPresenter presenter;

    @Override
    public void onRefreshed() {
        // The history view calls this after showing coupons, an empty state or a message, so every
        // finished load ends the pull-to-refresh spinner.
        stopRefreshing();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // The container is stored in the inherited swipeRefreshLayout field. Inflating with
        // attachToRoot true returns the root, so view below is this same container with the
        // history layout inside it.
        swipeRefreshLayout = (SwipeRefreshLayout) inflater.inflate(R.layout.swipe_refresh_widget, container, false);
        View view = inflater.inflate(R.layout.coupon_history, swipeRefreshLayout, true);

        CouponComponent couponComponent = CouponComponentHolder.INSTANCE.getCouponComponent();
        Objects.requireNonNull(couponComponent);
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        DisposableHolder disposableHolder = disposables;
        Objects.requireNonNull(disposableHolder);
        // Each requirement check throws if its value is null, before any provider is built from
        // it.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        Preconditions.checkBuilderRequirement(disposableHolder, DisposableHolder.class);
        Preconditions.checkBuilderRequirement(this, CouponHistoryView.OnCouponHistoryRefreshedListener.class);
        Objects.requireNonNull(activity, "instance cannot be null");
        Provider activityProvider = InstanceFactory.create(activity);
        Objects.requireNonNull(this, "instance cannot be null");
        Provider listenerProvider = InstanceFactory.create(this);
        Provider viewProvider = new CouponHistoryViewFactory(activityProvider, listenerProvider);
        // Caching makes the two get() calls below return the same object. It is cast once to this
        // package's view class and once to the contract interface the presenter expects.
        if (!(viewProvider instanceof DoubleCheck)) {
            viewProvider = DoubleCheck.provider(viewProvider);
        }
        this.historyView = (CouponHistoryView) viewProvider.get();
        app.coupon.ui.CouponHistoryView couponHistoryView = (app.coupon.ui.CouponHistoryView) viewProvider.get();

        CouponStatusHelper couponStatusHelper = couponComponent.couponServiceProvider.get();
        CyteRoPreferences couponPreferences = couponComponent.appConfigProvider.get();
        String serviceArgument = couponComponent.couponIdProvider.get();
        CouponApi couponApi = new CouponApi(serviceArgument);
        // The shop id is unboxed, so a null from the provider would throw here.
        int shopId = couponComponent.intProvider.get().intValue();
        MemberPrefs memberPrefs = couponComponent.apiProvider.get();
        CouponRepository repository = new CouponRepository(couponStatusHelper, couponPreferences, couponApi, shopId,
                memberPrefs);
        // The presenter gets the same holder that onStop clears.
        presenter = new CouponHistoryPresenter(couponHistoryView, disposableHolder, repository);
        FrameLayout historyContainer = view.findViewById(ViewIds.coupon_history_container);
        historyView.setPresenter(presenter);
        CouponHistoryView couponHistory = this.historyView;
        // A ViewModelProvider keyed on the activity returns the activity-scoped instance, so the
        // view shares its view model with anything else using the same activity.
        couponHistory.setViewModel(new ViewModelProvider(activity).get(CouponMainViewModel.class));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        historyContainer.addView(this.historyView, layoutParams);

        // The first load starts while the view is created, so opening the screen does not need a
        // pull gesture.
        presenter.loadData();
        setupRefreshLayout();
        return view;
    }

    @Override
    public void onRefresh() {
        // A pull runs the same load as creation. The spinner stays until the view reports back
        // through onRefreshed.
        presenter.loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker instance = AnalyticsTracker.INSTANCE;
        AnalyticsTracker.getInstance().logView(getString(R.string.fa_e_coupon_history), null, null, false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing happens on every stop. onResume only logs analytics and does not reload.
        disposables.disposables.clear();
    }
}
