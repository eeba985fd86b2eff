/*
 * Builds the coupon detail screen by wiring providers by hand from the shared coupon component. It
 * reads the coupon id, slave id and source from the fragment arguments, wraps them as providers,
 * and feeds them with component providers into a view factory and a presenter factory, both
 * wrapped for single-instance caching. The resulting view gets the presenter, the activity and
 * this fragment as its action bar controller, and a screen view is tracked. Every resume reloads
 * the view, and the view can set the action bar title through showMessage.
 */
package com.torlanix.module.coupon.ui.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import app.actionbar.MessageCallback;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.R;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;
import com.torlanix.module.coupon.service.CouponStatusHelper;

import app.coupon.core.CouponAnalytics;
import app.coupon.core.CouponRepositoryProvider;
import app.coupon.core.CouponViewModelFactory;

import coupon.detail.CouponDetailFactory;
import coupon.detail.CouponDetailModule;
import coupon.detail.CouponDetailPresenter;
import coupon.detail.CouponDetailView;
import coupon.detail.CouponDetailViewFactory;

import app.coupon.di.CouponComponent;
import app.coupon.di.CouponComponentHolder;

import javax.inject.Provider;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public class DetailFragment extends RetrofitActionBarFragment implements MessageCallback {
    public CouponDetailView detailView;
    public String fromSource;

    public long slaveId;
    public long couponId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {

        // The arguments bundle must exist. A missing id key reads as 0, but a missing "from" key
        // reads as null and makes the source check below throw.
        this.couponId = getArguments().getLong("coupon_id");
        this.slaveId = getArguments().getLong("slave_id");
        this.fromSource = getArguments().getString("from");

        CouponComponent couponComponent = CouponComponentHolder.INSTANCE.getCouponComponent();
        Objects.requireNonNull(couponComponent);
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        // The ids are boxed here because the instance factories below wrap objects, not
        // primitives.
        Long id = couponId;
        Objects.requireNonNull(id);
        Long slave = slaveId;
        Objects.requireNonNull(slave);
        String source = fromSource;
        Objects.requireNonNull(source);

        // The same module instance goes to both the view factory and the presenter factory.
        CouponDetailModule detailModule = new CouponDetailModule(0);
        Provider activityProvider = InstanceFactory.create(activity);
        Provider sourceProvider = InstanceFactory.create(source);
        Provider<CouponAnalytics> analyticsProvider = couponComponent.gateProvider;
        Provider viewProvider = new CouponDetailViewFactory(detailModule, activityProvider, analyticsProvider,
                sourceProvider);
        // Wrapping in DoubleCheck caches the first view built, so every get() on this provider
        // returns that one instance, including the view this fragment takes below.
        if (!(viewProvider instanceof DoubleCheck)) {
            viewProvider = DoubleCheck.provider(viewProvider);
        }

        Provider couponIdValueProvider = InstanceFactory.create(id);
        Provider slaveIdValueProvider = InstanceFactory.create(slave);
        // The repository factory is assembled from component providers and is handed to the
        // presenter factory, not resolved here.
        CouponViewModelFactory serviceFactory = CouponViewModelFactory.create(couponComponent.couponIdProvider);
        CouponRepositoryProvider repositoryFactory = CouponRepositoryProvider.create(
                couponComponent.couponServiceProvider, couponComponent.appConfigProvider, serviceFactory,
                couponComponent.intProvider, couponComponent.apiProvider);
        Provider<Context> contextProvider = couponComponent.contextProvider;
        Provider<CouponStatusHelper> couponManagerProvider = couponComponent.couponServiceProvider;
        Provider presenterFactory = new CouponDetailFactory(detailModule, viewProvider, contextProvider,
                couponManagerProvider, couponIdValueProvider, slaveIdValueProvider, sourceProvider,
                repositoryFactory);
        Provider presenterProvider = !(presenterFactory instanceof DoubleCheck)
                ? DoubleCheck.provider(presenterFactory) : presenterFactory;
        // Because both providers cache, these get() calls fix the single view and presenter used
        // for the life of this fragment view.
        detailView = (CouponDetailView) viewProvider.get();
        CouponDetailPresenter couponDetailPresenter = (CouponDetailPresenter) presenterProvider.get();
        detailView.setPresenter(couponDetailPresenter);
        detailView.setActivity(getActivity());
        // Passing this fragment lets the view reach showMessage, which turns a title resource into
        // the action bar title.
        detailView.setActionBarController(this);

        //analytics
        CouponDetailView view = detailView;
        view.getCouponAnalytics().trackScreenView(view.getContext().getString(R.string.ga_cytero_detail));
        return detailView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload also runs on the first resume after onCreateView, not only on later returns.
        detailView.reload();
    }

    // The coupon detail view names the page title it needs; it becomes the action bar title.
    @Override
    public void showMessage(int titleRes) {
        setActionBarTitle(titleRes);
    }
}
