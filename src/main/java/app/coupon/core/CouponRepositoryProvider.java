package app.coupon.core;

import app.cytero.CyteRoPreferences;
import app.resources8.MemberPrefs;

import com.torlanix.module.coupon.service.CouponApi;
import com.torlanix.module.coupon.service.CouponStatusHelper;

import inject.ViewModelCreator;

/**
 * Factory that builds a new CouponRepository on every get() call from the five injected providers.
 * It never caches the result, so callers that need one shared repository must scope it themselves.
 */
public final class CouponRepositoryProvider implements ViewModelCreator {
    public final ViewModelCreator<CouponStatusHelper> couponService;
    public final ViewModelCreator<CouponApi> couponApi;
    public final ViewModelCreator<Integer> pageSize;
    public final ViewModelCreator<CyteRoPreferences> sessionManager;
    public final ViewModelCreator<MemberPrefs> ticketManager;

    /**
     * The parameter order is service, preferences, api, page size, member prefs. It differs from
     * the field declaration order, so keep call sites aligned with this signature.
     */
    public CouponRepositoryProvider(ViewModelCreator<CouponStatusHelper> couponService,
                                    ViewModelCreator<CyteRoPreferences> sessionManager,
                                    ViewModelCreator<CouponApi> couponApi,
                                    ViewModelCreator<Integer> pageSize,
                                    ViewModelCreator<MemberPrefs> ticketManager) {
        this.couponService = couponService;
        this.sessionManager = sessionManager;
        this.couponApi = couponApi;
        this.pageSize = pageSize;
        this.ticketManager = ticketManager;
    }
    public static CouponRepositoryProvider create(ViewModelCreator<CouponStatusHelper> couponService,
                                        ViewModelCreator<CyteRoPreferences> sessionManager,
                                        ViewModelCreator<CouponApi> couponApi,
                                        ViewModelCreator<Integer> pageSize,
                                        ViewModelCreator<MemberPrefs> ticketManager) {
        return new CouponRepositoryProvider(couponService, sessionManager,couponApi, pageSize, ticketManager);
    }

    @Override
    public Object get() {
        // pageSize is unboxed with intValue(), so a provider returning null throws
        // NullPointerException here.
        return new CouponRepository(couponService.get(),sessionManager.get(),couponApi.get(),
                pageSize.get().intValue(),ticketManager.get());
    }
}
