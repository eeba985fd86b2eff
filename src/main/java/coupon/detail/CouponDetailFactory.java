package coupon.detail;

import android.content.Context;

import app.coupon.core.CouponRepository;
import app.errorhandling.DisposableHolder;
import app.viewmodel.creator.ViewModelCreator;
import com.torlanix.module.coupon.service.CouponStatusHelper;

/**
 * Builds a CouponDetailPresenter from its providers; each call to get creates a new presenter and
 * a new DisposableHolder.
 */
public final class CouponDetailFactory implements ViewModelCreator {

    public final CmsAdapter module;

    public final ViewModelCreator<CouponDetailView2> viewProvider;

    public final ViewModelCreator<Context> contextProvider;

    public final ViewModelCreator<CouponStatusHelper> serviceProvider;

    public final ViewModelCreator<Long> couponIdProvider;

    public final ViewModelCreator<Long> storeIdProvider;

    public final ViewModelCreator<String> fromProvider;

    public final ViewModelCreator<CouponRepository> pointServiceProvider;

    public CouponDetailFactory(CmsAdapter module,
                               ViewModelCreator<CouponDetailView2> viewProvider,
                               ViewModelCreator<Context> contextProvider,
                               ViewModelCreator<CouponStatusHelper> serviceProvider,
                               ViewModelCreator<Long> couponIdProvider,
                               ViewModelCreator<Long> storeIdProvider,
                               ViewModelCreator<String> fromProvider,
                               ViewModelCreator<CouponRepository> pointServiceProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
        this.couponIdProvider = couponIdProvider;
        this.storeIdProvider = storeIdProvider;
        this.fromProvider = fromProvider;
        this.pointServiceProvider = pointServiceProvider;
    }

    @Override
    public Object get() {
        // Every provider is read on each call, so values reflect the moment of creation, not of
        // construction.
        CouponDetailView2 view = viewProvider.get();
        Context context = contextProvider.get();
        CouponStatusHelper service = serviceProvider.get();
        // Coupon and store ids are unboxed here, so a provider returning null throws a
        // NullPointerException.
        long couponId = couponIdProvider.get().longValue();
        long storeId = storeIdProvider.get().longValue();
        String from = fromProvider.get();
        CouponRepository pointService = pointServiceProvider.get();
        // The presenter gets its own DisposableHolder, so its subscriptions are not shared with
        // other presenters.
        return new CouponDetailPresenter(context, view, new DisposableHolder(), service, couponId, storeId, from, pointService);
    }

}
