/*
 * Attaches the first store of a fetched list to an existing result and returns that same result
 * object, so the holder created upstream is changed in place. A null or empty list leaves the
 * holder's location untouched. Both mode values run the same steps.
 */
package coupon.cytero;

import com.torlanix.data.model.newo2o.LocationListDataList;

import io.reactivex.functions.Function;

import java.util.List;

public final class LocationListMapper implements Function {
    public final int mode;
    public final CyteRoPresenter.CyteRoResult holder;

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                {
                    CyteRoPresenter.CyteRoResult result = this.holder;
                    List list = (List) obj;
                    if (list != null && !list.isEmpty()) {
                        // Only element 0 is kept. Example: a list of three stores sets the first
                        // one as the location and ignores the other two.
                        result.setLocationList((LocationListDataList) list.get(0));
                    }
                    return result;
                }
            default:
                {
                    CyteRoPresenter.CyteRoResult result = this.holder;
                    List list = (List) obj;
                    if (list != null && !list.isEmpty()) {
                        result.setLocationList((LocationListDataList) list.get(0));
                    }
                    return result;
                }
        }
    }

    public LocationListMapper(CyteRoPresenter.CyteRoResult holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }
}
