/*
 * Builds a fresh CouponOfflineView on every get call and queries each of the three providers once
 * per call. The activity serves both as the inflation context and as the target that error dialogs
 * finish. setFrom must run after construction, because it writes to a child view bound in the
 * constructor, and the provided string must be non-null.
 */
package coupon.cytero;

import android.app.Activity;

import javax.inject.Provider;

public final class CouponOfflineViewFactory implements Provider {
    public final Provider<Activity> activityProvider;
    public final Provider<BrightnessManager> brightnessManagerProvider;
    public final Provider<String> fromProvider;

    public CouponOfflineViewFactory(Provider<Activity> activityProvider, Provider<BrightnessManager> brightnessManagerProvider, Provider<String> fromProvider) {
        this.activityProvider = activityProvider;
        this.brightnessManagerProvider = brightnessManagerProvider;
        this.fromProvider = fromProvider;
    }

    @Override
    public Object get() {
        Activity activity = this.activityProvider.get();
        BrightnessManager brightnessManager = this.brightnessManagerProvider.get();
        String from = this.fromProvider.get();
        CouponOfflineView couponOfflineView = new CouponOfflineView(activity);
        couponOfflineView.setActivity(activity);
        couponOfflineView.setBrightnessManager(brightnessManager);
        couponOfflineView.setFrom(from);
        return couponOfflineView;
    }
}
