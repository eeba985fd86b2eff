package app.coupon.core;

import com.torlanix.data.model.cytero.CyteRoStatusList;
import com.torlanix.data.model.newo2o.LocationDetailListResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;

/**
 * Maps a location-detail response to its data list, falling back to a new empty list when the
 * response is null or its data is empty.
 */
public final class LocationDetailListMapper implements Function {
    public static final LocationDetailListMapper INSTANCE = new LocationDetailListMapper();

    @Override
    public final Object apply(Object obj) {
        LocationDetailListResponse locationDetailListResponse = (LocationDetailListResponse) obj;
        CyteRoStatusList statusList = CouponRepository.statusList;
        // A non-null response whose getData() returns null falls back to the empty list, because
        // the list is checked for null before isEmpty() is called.
        return locationDetailListResponse != null && locationDetailListResponse.getData() != null && !locationDetailListResponse.getData().isEmpty() ? locationDetailListResponse.getData() : new ArrayList();
    }
}
