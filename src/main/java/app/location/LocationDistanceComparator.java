/*
 * Orders location list entries. Entries with domestic value 1 come before entries with domestic
 * value 0. All other pairs are ordered by straight-line distance in meters from the target point.
 * The target starts as a copy of DEFAULT_LOCATION's coordinates, so changing one comparator's
 * target does not move the shared default. Each comparison parses both entries' coordinate strings
 * again.
 */
package app.location;

import android.location.Location;

import com.torlanix.data.model.newo2o.LocationListDataList;

import java.util.Comparator;

public class LocationDistanceComparator implements Comparator<LocationListDataList> {
    public static final LatLng2 DEFAULT_LOCATION = new LatLng2();
    static {

        DEFAULT_LOCATION.latitude=25.038141;
        DEFAULT_LOCATION.longitude=121.550246;
    }
    /**
     * Public and mutable. Assigning new coordinates here changes the ordering used by later
     * compare calls.
     */
    public LatLng2 target;

    public LocationDistanceComparator() {
        super();
        LatLng2 location = DEFAULT_LOCATION;
        double lat = location.latitude;
        double lng = location.longitude;
        if (target == null)
            target = new LatLng2();
        target.latitude = lat;
        target.longitude = lng;
    }



    public final boolean isEmpty(float[] distances) {
        return distances.length == 0;
    }

    public final float[] distanceTo(LocationListDataList location) {
        // A non-numeric coordinate string throws NumberFormatException, and a null one throws
        // NullPointerException. Either aborts the whole sort.
        Double latitude = Double.parseDouble(location.getLatitude());
        Double longitude = Double.parseDouble(location.getLongitude());
        Double targetLatitude = target.latitude;
        Double targetLongitude = target.longitude;
        // Location.distanceBetween writes the distance in meters to index 0. Because the array has
        // length 3, it also fills the initial bearing at index 1 and the final bearing at index 2.
        float[] results = new float[3];
        Location.distanceBetween(latitude.doubleValue(), longitude.doubleValue(), targetLatitude.doubleValue(), targetLongitude.doubleValue(), results);
        return results;
    }

    @Override
    public int compare(LocationListDataList first, LocationListDataList second) {
        // This rule applies only to a 1/0 pair. Equal domestic values, or values other than 0 and
        // 1, fall through to the distance comparison.
        if(first.getDomestic() == 1 && second.getDomestic() == 0) {
            return -1;
        }

        if(first.getDomestic() == 0 && second.getDomestic() == 1) {
            return 1;
        }
        float[] firstDistance=distanceTo(first);
        float[] secondDistance=this.distanceTo(second);
        if(this.isEmpty(firstDistance) && this.isEmpty(secondDistance)) {
            return 0;
        }

        if(this.isEmpty(firstDistance) && !(this.isEmpty(secondDistance))) {
            return -1;
        }

        if(!(this.isEmpty(firstDistance)) && this.isEmpty(secondDistance)) {
            return 1;
        }
        else {
            // A smaller distance sorts first. For example, 500 m against 1200 m gives a negative
            // result, so the nearer entry goes first.
            return Float.compare(firstDistance[0], secondDistance[0]);
        }
    }

    public static class LatLng2 {
        public double latitude;
        public double longitude;

        public LatLng2() {
            super();
        }
    }
}
