/*
 * One follow-up step for combined coupon detail data that may enrich it with a single extra
 * request. Mode 0 fetches the free gift description for online gift coupons; any other mode
 * fetches the exchange store for the coupon's exchange location. Data that doesn't qualify is
 * passed through unchanged. Otherwise CouponDetailUpdater writes the response into the same data
 * object.
 */
package coupon.detail;

import com.torlanix.retrofit.TorlaNixApiClient;

import app.cache.gh.MainThreadTransformer;
import app.coupon.core.SearchFiltersMapper;
import app.cytero.CyteroUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;

/**
 * Loader for coupon detail
 */
public final class CouponDetailLoader implements Function<CouponDetailPresenter.CouponDetailData, Single<CouponDetailPresenter.CouponDetailData>> {

    /**
     * 0 selects the free gift load; every other value, such as 1 or -1, selects the exchange
     * location load.
     */
    public final int mode;

    public final CouponDetailPresenter presenter;

    public CouponDetailLoader(CouponDetailPresenter presenter, int mode) {
        this.mode = mode;
        this.presenter = presenter;
    }

    @Override
    public final Single<CouponDetailPresenter.CouponDetailData> apply(CouponDetailPresenter.CouponDetailData couponData) {
        switch (mode) {
            case 0:
                return loadFreeGift(couponData);
            default:
                return loadExchangeLocation(couponData);
        }
    }

    /**
     * Load exchange location
     */
    private Single<CouponDetailPresenter.CouponDetailData> loadExchangeLocation(CouponDetailPresenter.CouponDetailData couponData) {

        // Without a status there is no location id to look up, so the data is returned as is.
        if (couponData.status == null) {
            return Single.just(couponData);
        }

        // A null or non-positive id, for example 0 or -3, means there is no exchange location, so
        // no request is made.
        if (couponData.status.ExchangeLocationId == null || couponData.status.ExchangeLocationId <= 0) {
            return Single.just(couponData);
        }

        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(couponData.status.ExchangeLocationId);

        // The repository is read from the presenter when this runs; updater mode 0 stores the
        // returned list into exchangeStores.
        return presenter.getCouponRepository().getExchangeStores(ids)
                .map(new CouponDetailUpdater(couponData, 0));

    }

    /**
     * Load free gift message
     */
    private Single<CouponDetailPresenter.CouponDetailData> loadFreeGift(CouponDetailPresenter.CouponDetailData oldData) {

        Single<CouponDetailPresenter.CouponDetailData> newData;

        // Both conditions must hold: an offline coupon or a non-gift discount type skips the
        // request.
        if (oldData.detail.IsOnline && CyteroUtils.isGift(oldData.detail.getDiscountTypeDef())) {
            // single("") turns an empty result into an empty string, so updater mode 1 then writes
            // "" as the gift description.
            newData = TorlaNixApiClient.instance.webApiService
                    .getIsGiftSalePage(oldData.detail.SalePageId)
                    .compose(new MainThreadTransformer())
                    .map(SearchFiltersMapper.FREE_GIFT_DESCRIPTION)
                    .single("")
                    .map(new CouponDetailUpdater(oldData, 1));
        } else {
            newData = Single.just(oldData);
        }

        return newData;
    }
}
