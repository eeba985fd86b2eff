/*
 * Screen where members exchange loyalty points for coupons, with their total points and
 * earliest-expiring points above the list. onCreate builds the presenter and adapter through
 * cached providers from the shared coupon component. It then inflates the layout, finds the views,
 * routes the adapter's exchange taps to a confirmation dialog and registers itself with the
 * presenter; onDestroy unregisters it. The presenter is told of each resume. Loading and exchange
 * results come back through the view methods here, which CouponPointListObserver and
 * ExchangeCouponCallback reach by casting the presenter's activity. Subscriptions in the
 * DisposableHolder are cleared on every stop.
 */
package com.torlanix.module.coupon.ui.point;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torlanix.R;
import app.resources2.ViewIds;

import com.torlanix.activity.NyBaseDrawerActivity;
import com.torlanix.data.model.gson.TorlanixDate;

import app.coupon.core.CouponModuleProvider;
import app.coupon.core.CouponRepositoryProvider;
import app.coupon.core.CouponViewModelFactory;

import java.math.BigDecimal;
import java.util.Objects;

import app.resources8.StringResourceIds;

import app.util2.NumberFormatUtils;

import app.coupon.di.CouponComponent;
import app.coupon.di.CouponComponentHolder;

import dagger.internal.Preconditions;

import app.errorhandling.DisposableHolder;

import analytics.AnalyticsTracker;

import app.membercard2.ActionClickListener;

import app.dialog2.DialogHelper;

import theme.ThemeManager;

import unnamed.ViewClickDispatcher;

import app.loyaltypoint.ExpireDateChecker;

import app.util3.TorlanixDateFormatter;

import com.torlanix.module.coupon.model.CouponData;
import com.torlanix.module.coupon.service.CouponStatusHelper;

import coupon.point.CouponItemDecoration;
import coupon.point.CouponPointDialogListener;
import couponpoint.CouponPointView;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public class CouponPointExchangeListActivity extends NyBaseDrawerActivity implements CouponPointView {

    public ConstraintLayout pointBackground;
    public TextView earliestPointText;
    public TextView totalPointText;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public LinearLayout emptyLayout;
    public TextView earliestExpireDateText;

    /**
     * Shared with the module provider through the provider graph below, so the presenter's
     * subscriptions are the ones cleared in onStop.
     */
    public DisposableHolder disposables = new DisposableHolder();

    public static final int DEFAULT_INDEX = 0;

    public CouponPointExchangeListPresenter presenter;

    public CouponPointAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CouponComponent component = CouponComponentHolder.INSTANCE.getCouponComponent();
        Objects.requireNonNull(component);

        final DisposableHolder disposableHolder = this.disposables;
        Objects.requireNonNull(disposableHolder);
        // Both checks throw on null before the provider graph is assembled.
        Preconditions.checkBuilderRequirement(this, CouponPointExchangeListActivity.class);
        Preconditions.checkBuilderRequirement(disposableHolder, DisposableHolder.class);

        final CouponViewModelFactory couponViewModelFactory = CouponViewModelFactory.create(component.couponIdProvider);
        final CouponRepositoryProvider couponRepositoryProvider = CouponRepositoryProvider.create(component.couponServiceProvider, component.appConfigProvider, couponViewModelFactory, component.intProvider, component.apiProvider);
        // Wraps this screen's own DisposableHolder so the module provider receives this instance,
        // not a new one.
        final Provider disposableFactory = InstanceFactory.create(disposableHolder);
        final Provider couponModuleProvider = new CouponModuleProvider(couponRepositoryProvider, disposableFactory, 4);
        // Each provider is cached so that it creates its instance only once
        final Provider cachedModuleProvider = DoubleCheck.provider(couponModuleProvider);
        // The result is cast to CouponPointExchangeListPresenter below, so this factory with
        // argument 4 must yield one, or the cast throws ClassCastException.
        final Provider presenterFactory = new CouponViewModelFactory(cachedModuleProvider, 4);
        final Provider presenterProvider = DoubleCheck.provider(presenterFactory);
        final Provider activityFactory = InstanceFactory.create(this);
        // The factory over this activity with argument 3 must yield a CouponPointAdapter, given
        // the cast below.
        final Provider adapterFactory = new CouponViewModelFactory(activityFactory, 3);
        final Provider adapterProvider = DoubleCheck.provider(adapterFactory);
        this.presenter = (CouponPointExchangeListPresenter) presenterProvider.get();
        this.adapter = (CouponPointAdapter) adapterProvider.get();

        // The layout must be set before any findViewById call, or those lookups return null.
        this.setContentView(R.layout.coupon_point_exchange_list);
        final Toolbar toolbar = this.findViewById(ViewIds.activity_main_toolbar);
        this.setSupportActionBar(toolbar);
        this.setToolbarTitle(this.getString(R.string.coupon_point_exchange_list_title));

        this.pointBackground = this.findViewById(ViewIds.total_member_loyalty_point_background);
        this.earliestPointText = this.findViewById(ViewIds.earliest_expiration_point);
        this.recyclerView = this.findViewById(ViewIds.coupon_point_exchange_recyclerview);
        this.progressBar = this.findViewById(ViewIds.coupon_point_exchange_progressbar);
        this.earliestExpireDateText = this.findViewById(ViewIds.earliest_expire_date);
        this.totalPointText = this.findViewById(ViewIds.total_member_loyalty_point);
        this.emptyLayout = this.findViewById(ViewIds.coupon_point_exchange_empty);

        this.recyclerView.addItemDecoration(new CouponItemDecoration());
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
        // Coupons with no limitType are confirmed with the All channel.
        this.adapter.listener = coupon -> showExchangeConfirm(coupon, coupon.limitType != null ? coupon.limitType : CouponStatusHelper.CouponChannel.All);

        // Registered only after every view field is assigned, because the presenter's callbacks
        // cast its activity back to this class and use those fields directly.
        this.presenter.setActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this activity once it is destroyed.
        this.presenter.setActivity(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsTracker tracker = AnalyticsTracker.INSTANCE;
        AnalyticsTracker.getInstance().logView(this.getString(R.string.fa_loyaltyPoint_to_CyteRo_list), null, null, false);
        // Runs after the screen view is logged, on every resume.
        this.presenter.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing on stop drops any load or exchange still running when the screen leaves view.
        this.disposables.disposables.clear();
    }

    /**
     * The reload button gets CouponPointDialogListener mode 0 and the back button mode 1. The
     * other flag passed to showYesNoDialog is true.
     */
    public void showLoadError() {
        DialogHelper.showYesNoDialog(
                this,
                this.getString(R.string.member_loyalty_point_dialog_error),
                true,
                this.getString(R.string.member_loyalty_point_dialog_reload_btn),
                new CouponPointDialogListener(this, 0),
                this.getString(R.string.member_loyalty_point_dialog_back_btn),
                new CouponPointDialogListener(this, 1));
    }

    /**
     * Hides the list in favour of the empty layout and styles its button. A new click dispatcher
     * is set on each call.
     */
    public void showEmptyState() {
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);

        Button button = this.findViewById(ViewIds.coupon_point_exchange_empty_button);
        ThemeManager.getInstance().applyButtonStyle(button);
        button.setOnClickListener(new ViewClickDispatcher(this));
    }

    public void hideProgress() {
        this.progressBar.setVisibility(View.GONE);
    }

    public void showEarliestPoint(BigDecimal point) {
        // BigDecimal.equals also compares scale, so only a zero with scale 0 shows the dash; a
        // value such as 0.00 takes the else branch and is shown formatted.
        if (point.equals(BigDecimal.ZERO)) {
            this.earliestPointText.setText("-");
            this.earliestPointText.setTextColor(Color.parseColor("#323232"));
        } else {
            this.earliestPointText.setText(NumberFormatUtils.convertNumCalculatorPrice(point));
            // The highlight colour is passed through the theme's resolveColor instead of being
            // used directly.
            this.earliestPointText.setTextColor(ThemeManager.getInstance().resolveColor(Color.parseColor("#ff5353")));
        }
    }

    /**
     * Chooses among three texts: null shows the no-expiring-points string, a never-expiring date
     * the permanent-validity string, and any other date its formatted value inside the expire-date
     * string.
     */
    public void showExpireDate(@Nullable TorlanixDate date) {
        if (date == null) {
            this.earliestExpireDateText.setText(this.getString(R.string.member_loyalty_point_no_expire_point));
        } else {
            if (ExpireDateChecker.isNeverExpiring(date)) {
                this.earliestExpireDateText.setText(this.getString(StringResourceIds.member_loyalty_point_permanent_validity));
            } else {
                final TorlanixDateFormatter formatter = new TorlanixDateFormatter(date.getTimeLong());
                String formattedDate = formatter.toString();
                this.earliestExpireDateText.setText(this.getString(R.string.member_loyalty_point_expire_date, formattedDate));
            }
        }
    }

    /**
     * Builds a confirmation showing the current balance and the coupon's discount rate. The cast
     * to int keeps only the whole part of the rate, so 12.9 would show as 12. If the presenter has
     * no balance yet, it returns without a dialog. OK passes the coupon and channel to
     * ExchangeConfirmListener; cancel has no listener.
     */
    public void showExchangeConfirm(@NonNull CouponData coupon, @NonNull CouponStatusHelper.CouponChannel channel) {
        final String shopTitle = String.valueOf((int) coupon.discountRate);
        final BigDecimal earliestPointText = this.presenter.getPointBalance();
        if (earliestPointText == null) return;
        final String point = NumberFormatUtils.convertNumCalculatorPrice(earliestPointText);
        DialogHelper.showYesNoDialog(
                this,
                this.getString(R.string.coupon_point_exchange_list_point_to_exchange,
                        point,
                        shopTitle),
                true,
                this.getString(R.string.coupon_point_exchange_list_ok),
                new ExchangeConfirmListener(
                        this,
                        coupon,
                        channel),
                this.getString(R.string.coupon_point_exchange_list_cancel),
                null);
    }
}
