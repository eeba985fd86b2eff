/*
 * Builds a CouponDetailPresenter on demand from injected providers. Each get call pulls a fresh
 * value from every provider and unboxes the coupon and store ids. It then passes them, with a new
 * DisposableHolder, into the presenter constructor.
 */
package coupon.detail;

import android.content.Context;

import app.coupon.core.CouponRepository;
import app.errorhandling.DisposableHolder;
import javax.inject.Provider;
import com.torlanix.module.coupon.service.CouponStatusHelper;

/**
 * Implements the raw Provider type, so callers receive an Object and must cast it to
 * CouponDetailPresenter themselves.
 */
public final class CouponDetailFactory implements Provider {

    public final CouponDetailModule module;

    public final Provider<CouponDetailView> viewProvider;

    public final Provider<Context> contextProvider;

    public final Provider<CouponStatusHelper> serviceProvider;

    public final Provider<Long> couponIdProvider;

    public final Provider<Long> storeIdProvider;

    public final Provider<String> fromProvider;

    public final Provider<CouponRepository> pointServiceProvider;

    public CouponDetailFactory(CouponDetailModule module,
                               Provider<CouponDetailView> viewProvider,
                               Provider<Context> contextProvider,
                               Provider<CouponStatusHelper> serviceProvider,
                               Provider<Long> couponIdProvider,
                               Provider<Long> storeIdProvider,
                               Provider<String> fromProvider,
                               Provider<CouponRepository> pointServiceProvider) {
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
        CouponDetailView view = viewProvider.get();
        Context context = contextProvider.get();
        CouponStatusHelper service = serviceProvider.get();
        // longValue unboxes the Long, so a null from either id provider throws
        // NullPointerException here; both providers must always supply a value.
        long couponId = couponIdProvider.get().longValue();
        long storeId = storeIdProvider.get().longValue();
        String from = fromProvider.get();
        CouponRepository pointService = pointServiceProvider.get();
        // A new holder is created on every call, so presenters built by separate get calls never
        // share one DisposableHolder instance.
        return new CouponDetailPresenter(context, view, new DisposableHolder(), service, couponId, storeId, from, pointService);
    }

}
