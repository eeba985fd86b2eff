/*
 * Combines a location list with coupon histories as an RxJava BiFunction. It fills each history's
 * location name from the location whose id matches.
 */
package app.coupon.ui;

import com.torlanix.data.model.newo2o.LocationListDataList;

import coupon.exchange.CouponHistory;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public final class LocationNameMerger implements BiFunction<ArrayList<LocationListDataList>, List<CouponHistory>, List<CouponHistory>> {
    /**
     * The merger holds no state, so one shared instance serves every call.
     */
    public static final LocationNameMerger INSTANCE = new LocationNameMerger();

    @Override
    public final List<CouponHistory> apply(ArrayList<LocationListDataList> locationNames,
                                           List<CouponHistory> histories) {
        // Histories are changed in place and the same list is returned. Entries with a null
        // locationId keep whatever locationName they already had.
        for (CouponHistory history : histories) {
            Integer locationId = history.locationId;
            if (locationId != null) {
                // The inner loop does not break, so if several locations share an id, the last
                // match's name wins.
                for (LocationListDataList locationName : locationNames) {
                    if (locationName.getId() == locationId.intValue()) {
                        history.locationName = locationName.getName();
                    }
                }
            }
        }
        return histories;
    }
}
