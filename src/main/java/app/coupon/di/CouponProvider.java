/*
 * One Provider class serving seven coupon bindings, chosen by the index fixed at construction. The
 * constructor's switch stores the same module in every branch. get() switches again on the index
 * and, on each call, either creates a new object or reads a singleton or an AppConfig value.
 * Caching comes from the DoubleCheck wrappers in CouponComponent.
 */
package app.coupon.di;

import javax.inject.Provider;

import app.config2.AppConfig;
import app.coupon.core.CouponToastHelper;
import app.resources8.MemberPrefs;
import app.resources8.MigrationPrefs;

import java.util.Objects;

public final class CouponProvider implements Provider {

    /**
     * 0 NoOpCallbacks, 1 MessageReporter, 2 MemberPrefs, 3 MigrationPrefs singleton, 4
     * CouponToastHelper, 5 max retry count; any other value gives the app key, and CouponComponent
     * uses 6 for it.
     */
    public final int providerIndex;
    public final CouponModule module;

    public CouponProvider(CouponModule module, int providerIndex) {
        this.providerIndex = providerIndex;
        switch (providerIndex) {
            case 0:
                this.module = module;
                return;
            case 1:
                this.module = module;
                return;
            case 2:
                this.module = module;
                return;
            case 3:
                this.module = module;
                return;
            case 4:
                this.module = module;
                return;
            case 5:
                this.module = module;
                return;
            default:
                this.module = module;
                return;
        }
    }

    @Override
    public Object get() {
        switch (providerIndex) {
            case 0: {
                CouponModule couponModule = this.module;
                // Every branch null-checks the module, so a null module fails only when get() is
                // first called, not at construction.
                Objects.requireNonNull(couponModule);
                return new NoOpCallbacks(couponModule);
            }
            case 1: {
                CouponModule couponModule2 = this.module;
                Objects.requireNonNull(couponModule2);
                return new MessageReporter(couponModule2);
            }
            case 2: {
                Objects.requireNonNull(this.module);
                return new MemberPrefs();
            }
            case 3: {
                Objects.requireNonNull(this.module);
                MigrationPrefs migrationPrefs = MigrationPrefs.getInstance();
                // A null singleton or app key throws NullPointerException with this message,
                // because these bindings are declared non-nullable.
                Objects.requireNonNull(migrationPrefs, "Cannot return null from a non-@Nullable @Provides method");
                return migrationPrefs;
            }
            case 4: {
                Objects.requireNonNull(this.module);
                return new CouponToastHelper();
            }
            case 5: {
                Objects.requireNonNull(this.module);
                return AppConfig.instance.getMaxRetryCount();
            }
            default: {
                Objects.requireNonNull(this.module);
                String appKey = AppConfig.instance.getAppKey();
                Objects.requireNonNull(appKey, "Cannot return null from a non-@Nullable @Provides method");
                return appKey;
            }
        }
    }
}
