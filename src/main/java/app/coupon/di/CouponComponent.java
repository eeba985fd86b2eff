package app.coupon.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.config2.CouponType;
import app.coupon.core.CouponAnalytics;
import app.coupon.core.CouponCallbacks;
import app.coupon.core.CouponModuleProvider;
import app.coupon.core.CouponNavigator;
import app.coupon.core.CouponRepository;
import app.coupon.core.CouponToastHelper;
import app.coupon.core.CouponViewModelFactory;
import app.coupon.exchange.ExchangeEntryLayout;
import app.couponfragment.CouponFragmentHelper;
import app.cytero.CyteRoPreferences;
import app.errorhandling.DisposableHolder;
import app.lifecycle2.ReportHost;
import app.resources8.MemberPrefs;
import app.resources8.MigrationPrefs;

import com.torlanix.module.coupon.service.CouponApi;
import com.torlanix.module.coupon.service.CouponStatusHelper;
import com.torlanix.module.coupon.ui.list.CouponListView;
import com.torlanix.module.coupon.ui.list.CouponListViewFactory;

import coupon.CouponDependency;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

/**
 * Builds the coupon object graph. Every binding is wrapped in vh.a_2 unless it already is one, so
 * the wrapping is never applied twice.
 */
public final class CouponComponent implements CouponInjector {

    public final Context context;
    public yh.a_2<MigrationPrefs> settingsProvider;
    public yh.a_2<Context> contextProvider;
    public yh.a_2<CyteRoPreferences> appConfigProvider;
    public yh.a_2<CouponStatusHelper> couponServiceProvider;
    public yh.a_2<String> couponIdProvider;
    public yh.a_2<Integer> intProvider;
    public yh.a_2<MemberPrefs> apiProvider;
    public yh.a_2<CouponAnalytics> gateProvider;
    public yh.a_2<CouponToastHelper> viewModelProvider;
    public yh.a_2<CouponNavigator> navigatorProvider;
    public yh.a_2<CouponCallbacks> bindingProvider;

    public CouponComponent(CouponModule couponModule, ReportHost reportHost, Context context, ComponentModules componentModules) {
        this.context = context;
        // Migration prefs are wired first because the coupon status helper at 661 depends on them
        // and on the CyteRo prefs.
        yh.a_2 provide = new CouponProvider(couponModule, 3);
        // This value is read but not used.
        Object obj = vh.a_2.c;
        this.settingsProvider = !(provide instanceof vh.a_2) ? new vh.a_2<>(provide) : provide;
        // A null context fails here, before any provider is built.
        Objects.requireNonNull(context, "instance cannot be null");
        vh.b_2 instanceFactory = new vh.b_2<>(context);
        this.contextProvider = instanceFactory;
        yh.a_2 serviceProvider = new ServiceProvider(couponModule, instanceFactory);
        if (!(serviceProvider instanceof vh.a_2)) {
            serviceProvider = new vh.a_2<>(serviceProvider);
        }
        this.appConfigProvider = serviceProvider;
        yh.a_2 couponServiceProvider = new CouponModuleProvider(this.settingsProvider, serviceProvider, 0);
        this.couponServiceProvider = couponServiceProvider instanceof vh.a_2 ? couponServiceProvider : new vh.a_2<>(couponServiceProvider);
        // Index 6 falls to the default branch of CouponProvider and supplies the app key that
        // CouponApi receives.
        yh.a_2 provide3 = new CouponProvider(couponModule, 6);
        this.couponIdProvider = provide3 instanceof vh.a_2 ? provide3 : new vh.a_2<>(provide3);
        yh.a_2 provide4 = new CouponProvider(couponModule, 5);
        this.intProvider = provide4 instanceof vh.a_2 ? provide4 : new vh.a_2<>(provide4);
        yh.a_2 provide5 = new CouponProvider(couponModule, 2);
        this.apiProvider = provide5 instanceof vh.a_2 ? provide5 : new vh.a_2<>(provide5);
        yh.a_2 provide6 = new CouponProvider(couponModule, 1);
        this.gateProvider = provide6 instanceof vh.a_2 ? provide6 : new vh.a_2<>(provide6);
        yh.a_2 provide7 = new CouponProvider(couponModule, 4);
        this.viewModelProvider = provide7 instanceof vh.a_2 ? provide7 : new vh.a_2<>(provide7);
        // The navigator depends only on the context.
        yh.a_2 navigatorProvider = new CouponViewModelFactory(this.contextProvider, 1);
        this.navigatorProvider = navigatorProvider instanceof vh.a_2 ? navigatorProvider : new vh.a_2<>(navigatorProvider);
        yh.a_2 provide8 = new CouponProvider(couponModule, 0);
        this.bindingProvider = provide8 instanceof vh.a_2 ? provide8 : new vh.a_2<>(provide8);
    }


    /**
     * Per-fragment graph built on top of the enclosing component's bindings.
     */
    public final class CouponFragmentComponent {

        public final DisposableHolder fragmentManager;
        public final Boolean launched;
        public final CompositeDisposable disposables;
        public final CouponType screenName;
        public yh.a_2<Fragment> fragmentProvider;
        public yh.a_2<CouponDependency> dependencyProvider;
        public yh.a_2<CouponFragmentHelper> listViewProvider;

        public CouponFragmentComponent(Fragment fragment,
                   Boolean bool,
                   DisposableHolder fragmentManager,
                   CompositeDisposable compositeDisposable,
                   CouponType screenName,
                   ComponentModules componentModules) {

            this.fragmentManager = fragmentManager;
            this.launched = bool;
            this.disposables = compositeDisposable;
            this.screenName = screenName;
            Objects.requireNonNull(fragment, "instance cannot be null");
            vh.b_2 instanceFactory = new vh.b_2<>(fragment);
            this.fragmentProvider = instanceFactory;
            // Built from the fragment and the toast helper provider, which is named
            // viewModelProvider.
            yh.a_2 gateProvider = new CouponModuleProvider(instanceFactory, CouponComponent.this.viewModelProvider, 2);
            Object obj = vh.a_2.c;
            this.dependencyProvider = !(gateProvider instanceof vh.a_2) ? new vh.a_2<>(gateProvider) : gateProvider;
            // The helper combines the fragment with the analytics provider, which is named
            // gateProvider.
            yh.a_2 gateProvider2 = new CouponModuleProvider(this.fragmentProvider, CouponComponent.this.gateProvider, 3);
            this.listViewProvider = !(gateProvider2 instanceof vh.a_2) ? new vh.a_2<>(gateProvider2) : gateProvider2;
        }

        /**
         * Builds a new repository on every call. The upstream providers are read each time, so any
         * caching comes from their wrappers.
         */
        public final CouponRepository newRequest() {
            return new CouponRepository(CouponComponent.this.couponServiceProvider.get(),
                    CouponComponent.this.appConfigProvider.get(), new CouponApi(CouponComponent.this.couponIdProvider.get()),
                    CouponComponent.this.intProvider.get().intValue(), CouponComponent.this.apiProvider.get());

        }
    }

    /**
     * Per-activity graph. The refresh listener must not be null because it is wrapped as an
     * instance binding.
     */
    public final class CouponActivityComponent {

        public final DisposableHolder fragmentManager;
        public final Boolean launched;
        public final CouponType screenName;
        public final CompositeDisposable disposables;
        public yh.a_2<Activity> activityProvider;
        public yh.a_2<CouponDependency> dependencyProvider;
        public yh.a_2<ExchangeEntryLayout> exchangeLayoutProvider;
        public yh.a_2<CouponListView.OnCouponListRefreshedListener> listenerProvider;
        public yh.a_2<CouponListView> listViewProvider;

        public CouponActivityComponent(Activity activity,
                  Boolean bool,
                  DisposableHolder fragmentManager,
                  CompositeDisposable compositeDisposable,
                  CouponListView.OnCouponListRefreshedListener onCouponListRefreshedListener,
                  CouponType screenName,
                  ComponentModules componentModules) {

            this.fragmentManager = fragmentManager;
            this.launched = bool;
            this.screenName = screenName;
            this.disposables = compositeDisposable;
            Objects.requireNonNull(activity, "instance cannot be null");
            vh.b_2 instanceFactory = new vh.b_2<>(activity);
            this.activityProvider = instanceFactory;
            yh.a_2 gateProvider = new CouponModuleProvider(instanceFactory, CouponComponent.this.viewModelProvider, 1);
            Object obj = vh.a_2.c;
            this.dependencyProvider = !(gateProvider instanceof vh.a_2) ? new vh.a_2<>(gateProvider) : gateProvider;
            yh.a_2 gateProvider2 = new CouponViewModelFactory(this.activityProvider, 2);
            this.exchangeLayoutProvider = !(gateProvider2 instanceof vh.a_2) ? new vh.a_2<>(gateProvider2) : gateProvider2;
            // Checked here, after the earlier bindings are built, so a null listener fails only
            // partway through construction.
            Objects.requireNonNull(onCouponListRefreshedListener, "instance cannot be null");
            vh.b_2 instanceFactory2 = new vh.b_2<>(onCouponListRefreshedListener);
            this.listenerProvider = instanceFactory2;
            // The list view combines the activity, analytics, status helper and refresh listener.
            yh.a_2 gateProvider3 = new CouponListViewFactory(this.activityProvider, CouponComponent.this.gateProvider, CouponComponent.this.couponServiceProvider, instanceFactory2);
            this.listViewProvider = !(gateProvider3 instanceof vh.a_2) ? new vh.a_2<>(gateProvider3) : gateProvider3;
        }

        /**
         * Same wiring as the fragment variant: status helper, CyteRo prefs, app-keyed API, retry
         * count and member prefs.
         */
        public final CouponRepository newRequest() {

            return new CouponRepository(CouponComponent.this.couponServiceProvider.get(),
                    CouponComponent.this.appConfigProvider.get(),
                    new CouponApi(CouponComponent.this.couponIdProvider.get()),
                    CouponComponent.this.intProvider.get().intValue(),
                    CouponComponent.this.apiProvider.get()
            );
        }
    }
}
