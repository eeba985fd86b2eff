/*
 * Turns a CouponOffline into a Single of CyteRoPresenter.CyteRoResult and fetches exchange stores
 * only when the coupon calls for them. The coupon is wrapped in a fresh result. A positive status
 * is sent as a one-element id list to the owner's getExchangeStores, and LocationListMapper folds
 * the returned list into the result. The two mode branches differ only in the mode they pass to
 * LocationListMapper.
 */
package coupon.cytero;

import com.torlanix.module.coupon.model.CouponOffline;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class CouponOfflineMapper implements Function {
    public final int mode;
    public final CyteRoPresenter owner;

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    CyteRoPresenter owner = this.owner;
                    CouponOffline offline = (CouponOffline) obj;
                    CyteRoPresenter.CyteRoResult result = new CyteRoPresenter.CyteRoResult();
                    result.setCoupon(offline);
                    Single single;
                    // A zero or negative status skips the store lookup and emits the result with
                    // only the coupon set. Example: a status of 12 requests stores for the list
                    // [12], and a status of 0 returns Single.just at once.
                    if (offline.status > 0) {
                        ArrayList<Integer> list = new ArrayList<>();
                        list.add(offline.status);
                        single = owner.getCouponParams().getExchangeStores(list).map(new LocationListMapper(result, 1));
                    } else {
                        single = Single.just(result);
                    }
                    return single;
                }
            default:
                {
                    CyteRoPresenter owner = this.owner;
                    CouponOffline offline = (CouponOffline) obj;
                    CyteRoPresenter.CyteRoResult result = new CyteRoPresenter.CyteRoResult();
                    result.setCoupon(offline);
                    Single single;
                    if (offline.status > 0) {
                        ArrayList<Integer> list = new ArrayList<>();
                        list.add(offline.status);
                        single = owner.getCouponParams().getExchangeStores(list).map(new LocationListMapper(result, 0));
                    } else {
                        single = Single.just(result);
                    }
                    return single;
                }
        }
    }

    public CouponOfflineMapper(CyteRoPresenter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
