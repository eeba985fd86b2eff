/*
 * Wires the coupon bindings as javax.inject Providers and offers two nested components, one for a
 * fragment and one for an activity, each adding screen-specific bindings and building
 * CouponRepository instances. The outer constructor creates the shared providers once. The nested
 * components read those providers through CouponComponent.this, so a nested component can only be
 * made from an existing outer instance. DoubleCheck.provider makes a binding lazy and returns the
 * same instance on every get(), while InstanceFactory hands back the object it was given.
 */
package app.coupon.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.config2.CouponType;
import app.coupon.core.CouponAnalytics;
import app.coupon.core.CouponCallbacks;
import app.coupon.core.CouponModuleProvider;
import app.coupon.core.CouponPreferences;
import app.coupon.core.CouponRepository;
import app.coupon.core.CouponToastHelper;
import app.coupon.core.CouponViewModelFactory;
import app.coupon.exchange.ExchangeEntryLayout;
import app.cytero.CyteRoPreferences;
import app.errorhandling.DisposableHolder;
import app.lifecycle2.ReportHost;
import app.resources8.MemberPrefs;
import app.resources8.MigrationPrefs;

import com.torlanix.module.coupon.service.CouponApi;
import com.torlanix.module.coupon.service.CouponStatusHelper;
import com.torlanix.module.coupon.ui.list.CouponListView;
import com.torlanix.module.coupon.ui.list.CouponListViewFactory;

import coupon.MemberCouponView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Builds the coupon object graph. Every binding is wrapped in DoubleCheck unless it already is one, so
 * the wrapping is never applied twice.
 */
public final class CouponComponent implements CouponInjector {

    public final Context context;
    public Provider<MigrationPrefs> settingsProvider;
    public Provider<Context> contextProvider;
    public Provider<CyteRoPreferences> appConfigProvider;
    public Provider<CouponStatusHelper> couponServiceProvider;
    /**
     * App key string from CouponProvider's default branch (index 6); newRequest passes it to each
     * CouponApi it builds.
     */
    public Provider<String> couponIdProvider;
    /**
     * Max retry count from AppConfig via index 5; the DoubleCheck wrapper keeps the first value
     * read for the lifetime of the component.
     */
    public Provider<Integer> intProvider;
    public Provider<MemberPrefs> apiProvider;
    public Provider<CouponAnalytics> gateProvider;
    public Provider<CouponToastHelper> viewModelProvider;
    public Provider<CouponPreferences> navigatorProvider;
    public Provider<CouponCallbacks> bindingProvider;

    public CouponComponent(CouponModule couponModule, ReportHost reportHost, Context context, ComponentModules componentModules) {
        this.context = context;
        // Migration prefs are wired first because the coupon status helper at 661 depends on them
        // and on the CyteRo prefs.
        Provider provide = new CouponProvider(couponModule, 3);
        this.settingsProvider = DoubleCheck.provider(provide);
        // A null context fails here, while the graph is built, with the message "instance cannot
        // be null", rather than later inside a binding.
        Objects.requireNonNull(context, "instance cannot be null");
        Provider instanceFactory = InstanceFactory.create(context);
        this.contextProvider = instanceFactory;
        // The CouponModule overload selects ServiceProvider case 0, which builds CyteRoPreferences
        // from the context provider.
        Provider serviceProvider = new ServiceProvider(couponModule, instanceFactory);
        serviceProvider = DoubleCheck.provider(serviceProvider);
        this.appConfigProvider = serviceProvider;
        Provider couponServiceProvider = new CouponModuleProvider(this.settingsProvider, serviceProvider, 0);
        this.couponServiceProvider = DoubleCheck.provider(couponServiceProvider);
        // CouponProvider indices used from here on: 6 app key, 5 retry count, 2 new MemberPrefs, 1
        // MessageReporter, 4 CouponToastHelper, 0 NoOpCallbacks; index 3, the MigrationPrefs
        // singleton, was already used above.
        Provider provide3 = new CouponProvider(couponModule, 6);
        this.couponIdProvider = DoubleCheck.provider(provide3);
        Provider provide4 = new CouponProvider(couponModule, 5);
        this.intProvider = DoubleCheck.provider(provide4);
        Provider provide5 = new CouponProvider(couponModule, 2);
        this.apiProvider = DoubleCheck.provider(provide5);
        Provider provide6 = new CouponProvider(couponModule, 1);
        this.gateProvider = DoubleCheck.provider(provide6);
        Provider provide7 = new CouponProvider(couponModule, 4);
        this.viewModelProvider = DoubleCheck.provider(provide7);
        // Built by CouponViewModelFactory with selector 1 from the context provider rather than
        // from the module.
        Provider navigatorProvider = new CouponViewModelFactory(this.contextProvider, 1);
        this.navigatorProvider = DoubleCheck.provider(navigatorProvider);
        Provider provide8 = new CouponProvider(couponModule, 0);
        this.bindingProvider = DoubleCheck.provider(provide8);
    }


    /**
     * Per-fragment component: binds the fragment directly and builds its two view bindings from
     * that fragment plus the outer toast-helper and analytics providers.
     */
    public final class CouponFragmentComponent {

        public final DisposableHolder fragmentManager;
        public final Boolean launched;
        public final CompositeDisposable disposables;
        public final CouponType screenName;
        public Provider<Fragment> fragmentProvider;
        public Provider<MemberCouponView> dependencyProvider;
        public Provider<app.fragment.CouponListView> listViewProvider;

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
            Provider instanceFactory = InstanceFactory.create(fragment);
            this.fragmentProvider = instanceFactory;
            // Both view bindings take the fragment provider and an outer provider, so each is
            // created on first use and then cached for this fragment component.
            Provider gateProvider = new CouponModuleProvider(instanceFactory, CouponComponent.this.viewModelProvider, 2);
            this.dependencyProvider = DoubleCheck.provider(gateProvider);
            Provider gateProvider2 = new CouponModuleProvider(this.fragmentProvider, CouponComponent.this.gateProvider, 3);
            this.listViewProvider = DoubleCheck.provider(gateProvider2);
        }

        /**
         * Builds a new CouponRepository on each call, but its collaborators come from outer
         * DoubleCheck providers, so every repository shares the same status helper, CyteRo prefs
         * and member prefs. Only the CouponApi is new each time, and it is built from the cached
         * app key.
         */
        public final CouponRepository newRequest() {
            return new CouponRepository(CouponComponent.this.couponServiceProvider.get(),
                    CouponComponent.this.appConfigProvider.get(), new CouponApi(CouponComponent.this.couponIdProvider.get()),
                    CouponComponent.this.intProvider.get().intValue(), CouponComponent.this.apiProvider.get());

        }
    }

    /**
     * Per-activity component: besides the activity, it binds the refresh listener and an exchange
     * layout, and its list view combines the activity, the analytics provider, the shared status
     * helper and that listener.
     */
    public final class CouponActivityComponent {

        public final DisposableHolder fragmentManager;
        public final Boolean launched;
        public final CouponType screenName;
        public final CompositeDisposable disposables;
        public Provider<Activity> activityProvider;
        public Provider<MemberCouponView> dependencyProvider;
        public Provider<ExchangeEntryLayout> exchangeLayoutProvider;
        public Provider<CouponListView.OnCouponListRefreshedListener> listenerProvider;
        public Provider<CouponListView> listViewProvider;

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
            Provider instanceFactory = InstanceFactory.create(activity);
            this.activityProvider = instanceFactory;
            Provider gateProvider = new CouponModuleProvider(instanceFactory, CouponComponent.this.viewModelProvider, 1);
            this.dependencyProvider = DoubleCheck.provider(gateProvider);
            Provider gateProvider2 = new CouponViewModelFactory(this.activityProvider, 2);
            this.exchangeLayoutProvider = DoubleCheck.provider(gateProvider2);
            // The listener is required; a null one throws NullPointerException with "instance
            // cannot be null" before listViewProvider is built.
            Objects.requireNonNull(onCouponListRefreshedListener, "instance cannot be null");
            Provider instanceFactory2 = InstanceFactory.create(onCouponListRefreshedListener);
            this.listenerProvider = instanceFactory2;
            // The list view takes the outer status-helper provider, so it gets the same instance
            // that every repository from this graph uses.
            Provider gateProvider3 = new CouponListViewFactory(this.activityProvider, CouponComponent.this.gateProvider, CouponComponent.this.couponServiceProvider, instanceFactory2);
            this.listViewProvider = DoubleCheck.provider(gateProvider3);
        }

        /**
         * Same wiring as the fragment variant: status helper, CyteRo prefs, app-keyed API, retry
         * count and member prefs.
         */
        public final CouponRepository newRequest() {

            // Collaborators are fetched at call time, so the first call creates any outer binding
            // not yet built, such as the CyteRo prefs from the context.
            return new CouponRepository(CouponComponent.this.couponServiceProvider.get(),
                    CouponComponent.this.appConfigProvider.get(),
                    new CouponApi(CouponComponent.this.couponIdProvider.get()),
                    CouponComponent.this.intProvider.get().intValue(),
                    CouponComponent.this.apiProvider.get()
            );
        }
    }
}
