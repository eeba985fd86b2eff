/*
 * Builds a new CouponRepository on each get() call by pulling one value from each of five injected
 * providers. The values go to the repository's constructor in this order: coupon service, session
 * preferences, API, page size and member preferences. The static create method is a plain factory
 * that forwards the same arguments to the constructor.
 */
package app.coupon.core;

import app.cytero.CyteRoPreferences;
import app.resources8.MemberPrefs;

import com.torlanix.module.coupon.service.CouponApi;
import com.torlanix.module.coupon.service.CouponStatusHelper;

import javax.inject.Provider;

public final class CouponRepositoryProvider implements Provider {
    public final Provider<CouponStatusHelper> couponService;
    public final Provider<CouponApi> couponApi;
    /**
     * Boxed page size that get() passes to the repository as an int.
     */
    public final Provider<Integer> pageSize;
    public final Provider<CyteRoPreferences> sessionManager;
    public final Provider<MemberPrefs> ticketManager;

    public CouponRepositoryProvider(Provider<CouponStatusHelper> couponService,
                                    Provider<CyteRoPreferences> sessionManager,
                                    Provider<CouponApi> couponApi,
                                    Provider<Integer> pageSize,
                                    Provider<MemberPrefs> ticketManager) {
        this.couponService = couponService;
        this.sessionManager = sessionManager;
        this.couponApi = couponApi;
        this.pageSize = pageSize;
        this.ticketManager = ticketManager;
    }
    public static CouponRepositoryProvider create(Provider<CouponStatusHelper> couponService,
                                        Provider<CyteRoPreferences> sessionManager,
                                        Provider<CouponApi> couponApi,
                                        Provider<Integer> pageSize,
                                        Provider<MemberPrefs> ticketManager) {
        return new CouponRepositoryProvider(couponService, sessionManager,couponApi, pageSize, ticketManager);
    }

    @Override
    public Object get() {
        // pageSize is unboxed with intValue(), so a provider that yields null throws
        // NullPointerException here before the repository is built.
        return new CouponRepository(couponService.get(),sessionManager.get(),couponApi.get(),
                pageSize.get().intValue(),ticketManager.get());
    }
}
