/*
 * Shows a member's coupons for one coupon type: a coupon-code view sits above a coupon list.
 * onCreate reads the type from the arguments and builds a per-fragment component from the shared
 * coupon component. It then creates two presenters, one for the code view and one for the list.
 * onCreateView connects the views to their presenters and the activity-scoped view model, then
 * adds both views to the inflated layout. onResume logs a screen view and resumes the list
 * presenter. The DisposableHolder is cleared on every stop, while the list presenter's disposables
 * are cleared only in onDestroy.
 */
package com.torlanix.module.coupon.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torlanix.R;
import app.resources2.ViewIds;

import com.torlanix.base.views.appcompat.RetrofitActionBarFragment;

import app.coupon.di.CouponComponent;
import app.coupon.di.CouponComponentHolder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import coupon.MemberCouponPresenter;
import coupon.MemberCouponView;

import coupon.main.CouponMainViewModel;

import app.errorhandling.DisposableHolder;

import app.config2.CouponType;

import app.fragment.CouponListView;

import dagger.internal.Preconditions;


public class MyCouponFragment extends RetrofitActionBarFragment {

    public final DisposableHolder disposables = new DisposableHolder();

    public CouponType couponType;

    public MyCouponPresenter adapter;

    public CouponListView couponListView;

    public MemberCouponPresenter presenter;

    public MemberCouponView couponView;

    public LinearLayout outerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must exist and hold a CouponType under this key, or the null check below
        // throws before any component is built.
        this.couponType = (CouponType) this.getArguments().getSerializable("com.torlanix.module.coupon.ui.my.coupon.type");

        final CouponComponent component = CouponComponentHolder.INSTANCE.getCouponComponent();
        Objects.requireNonNull(component);

        final DisposableHolder disposableHolder = this.disposables;
        Objects.requireNonNull(disposableHolder);
        final CompositeDisposable compositeDisposable = new CompositeDisposable();
        // The flag handed to both the component and the code-view presenter is fixed to false on
        // this screen.
        final Boolean isCartFlow = Boolean.FALSE;
        Objects.requireNonNull(isCartFlow);
        final CouponType couponType = this.couponType;
        Objects.requireNonNull(couponType);

        // Each check throws if its argument is null, so a bad input fails here rather than inside
        // the component constructor.
        Preconditions.checkBuilderRequirement(this, Fragment.class);
        Preconditions.checkBuilderRequirement(isCartFlow, Boolean.class);
        Preconditions.checkBuilderRequirement(disposableHolder, DisposableHolder.class);
        Preconditions.checkBuilderRequirement(compositeDisposable, CompositeDisposable.class);
        Preconditions.checkBuilderRequirement(couponType, CouponType.class);

        final CouponComponent.CouponFragmentComponent fragmentComponent = component.new CouponFragmentComponent(this, isCartFlow, disposableHolder, compositeDisposable, couponType, null);

        this.couponView = fragmentComponent.dependencyProvider.get();

        // The code-view presenter shares the fragment's DisposableHolder, so its subscriptions are
        // the ones cleared in onStop.
        this.presenter = new MemberCouponPresenter(
                component.couponServiceProvider.get(),
                fragmentComponent.dependencyProvider.get(),
                disposableHolder,
                isCartFlow,
                component.navigatorProvider.get(),
                fragmentComponent.newRequest());

        // The list presenter gets the separate CompositeDisposable and the coupon type that the
        // list adapter is also set up with below.
        this.adapter = new MyCouponPresenter(
                component.couponServiceProvider.get(),
                fragmentComponent.listViewProvider.get(),
                compositeDisposable,
                couponType,
                fragmentComponent.newRequest());

        this.couponListView = fragmentComponent.listViewProvider.get();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_coupon_layout, container, false);
        this.outerLayout = view.findViewById(ViewIds.outer_linear_layout);
        // This wiring runs on every view creation, while the views and presenters it links are
        // created only once in onCreate.
        this.couponView.setPresenter(this.presenter);
        this.adapter.model = this.couponView;

        // Scoping the view model to the host activity lets it be shared with other fragments of
        // that activity.
        final CouponMainViewModel couponMainViewModel = new ViewModelProvider(requireActivity()).get(CouponMainViewModel.class);
        this.couponListView.setViewModel(couponMainViewModel);
        this.couponListView.setPresenter(this.adapter);
        this.couponListView.setupAdapter(this.couponType);
        // The coupon code box above the list.
        this.outerLayout.addView(this.couponView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Added second, so the list follows the code box in the outer layout.
        this.outerLayout.addView(this.couponListView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The list presenter's subscriptions outlive view recreation and stops, and are released
        // only when the fragment itself is destroyed.
        this.adapter.disposables.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // couponView and couponListView survive view recreation because they are created in
        // onCreate, and a view can have only one parent; without detaching them here, the next
        // onCreateView would throw an IllegalStateException when it adds them again.
        this.outerLayout.removeAllViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        final CouponListView couponListView = this.couponListView;
        // A screen view is logged on every resume, including returns from other screens.
        couponListView.couponAnalytics.trackScreenView(couponListView.getContext().getString(R.string.ga_my_cytero));
        this.adapter.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.disposables.disposables.clear();
    }
}
