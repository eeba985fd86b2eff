/*
 * Wraps a LocationList, which getResult hands back as the same stored object.
 */
package results;

import com.torlanix.data.model.shoppingcart.v4.LocationList;

public class LocationListResult  implements Result {
    public LocationList locations;

    public LocationListResult(LocationList locations) {
        this.locations = locations;
    }

    @Override
    public Object getResult() {
        return locations;
    }
}
