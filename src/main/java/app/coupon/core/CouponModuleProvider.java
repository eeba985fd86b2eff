/*
 * Builds coupon-module objects on demand for dependency injection. The constructor stores two
 * upstream providers and a type code. Each get() call pulls one value from each provider, casts it
 * to what the type needs and constructs a new object around the pair. Types 1 and 2 go through
 * createMessageView, which switches on the same type to decide whether the first provider yields
 * an Activity or a Fragment.
 */
package app.coupon.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.errorhandling.DisposableHolder;
import app.fragment.CouponListView;

import com.torlanix.module.coupon.service.CouponStatusHelper;
import com.torlanix.module.coupon.ui.point.CouponPointManager;

import coupon.MemberCouponView;

import javax.inject.Provider;

/**
 * One provider class serves five products chosen by type: 0 a CouponStatusHelper, 1 and 2 a
 * MemberCouponView, 3 a CouponListView, and any other value a CouponPointManager. The casts on
 * the two providers' results must match the chosen type.
 */
public final class CouponModuleProvider implements Provider {
    // Selects which object get() builds from the two providers
    public final int type;
    /**
     * Supplies the first argument or host: preferences, an Activity, a Fragment or a
     * CouponRepository, depending on type.
     */
    public final Provider contextProvider;
    /**
     * Supplies the second argument: preferences, a CouponToastHelper, a CouponAnalytics or a
     * DisposableHolder, depending on type.
     */
    public final Provider dependencyProvider;

    public CouponModuleProvider(Provider contextProvider,
                                Provider dependencyProvider, int type) {
        this.type = type;
        // Every branch, including the fall-through for values above 4, stores the same two
        // providers, so the type only matters later in get().
        switch(type) {
            case 0:
                this.contextProvider = contextProvider;
                this.dependencyProvider = dependencyProvider;
                return;
            case 1:
                this.contextProvider = contextProvider;
                this.dependencyProvider = dependencyProvider;
                return;
            case 2:
                this.contextProvider = contextProvider;
                this.dependencyProvider = dependencyProvider;
                return;
            case 3:
                this.contextProvider = contextProvider;
                this.dependencyProvider = dependencyProvider;
                return;
            case 4:
                this.contextProvider = contextProvider;
                this.dependencyProvider = dependencyProvider;
                return;
        }
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        switch(this.type) {
            case 0:
                // A provider that returns an object of another class fails on this cast with a
                // ClassCastException before the helper is built.
                return new CouponStatusHelper((app.resources8.MigrationPrefs) contextProvider.get(),
                        (app.cytero.CyteRoPreferences) dependencyProvider.get());
            case 1:
                return createMessageView();
            case 2:
                return createMessageView();
            case 3:
                Fragment fragment = (Fragment)contextProvider.get();
                CouponAnalytics couponAnalytics = (CouponAnalytics)dependencyProvider.get();
                // The list view is built on the Fragment's context, which Fragment.getContext()
                // returns as null while the fragment is not attached.
                CouponListView couponListView =  new CouponListView(fragment.getContext());
                couponListView.setCouponAnalytics(couponAnalytics);
                return couponListView;
            // Any type other than 0 to 3, including 4 and negative values, builds a
            // CouponPointManager.
            default:
                return new CouponPointManager((CouponRepository)contextProvider.get(),
                        (DisposableHolder)dependencyProvider.get());
        }
    }

    /**
     * Type 1 builds the view on the Activity itself, and any other type falls through to the
     * Fragment branch and uses the fragment's context.
     */
    public MemberCouponView createMessageView() {
        switch (type) {
            case 1:
                Activity activity = (Activity) contextProvider.get();
                CouponToastHelper manager = (CouponToastHelper) dependencyProvider.get();
                MemberCouponView messageView = new MemberCouponView(activity);
                messageView.setMsgManager(manager);
                return messageView;
        }

        Fragment fragment = (Fragment) contextProvider.get();
        CouponToastHelper manager = (CouponToastHelper) dependencyProvider.get();
        MemberCouponView messageView = new MemberCouponView(fragment.getContext());
        messageView.setMsgManager(manager);
        return messageView;
    }
}
