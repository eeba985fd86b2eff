package refereelist

import android.location.Location
import com.torlanix.data.model.referee.RefereeLocationListInfo

/**
 * Orders referee stores by their straight-line distance from the given point, nearest first.
 * Stores whose coordinates do not parse go last.
 */
class DistanceComparator(
    private val latitude: Double,
    private val longitude: Double,
) : Comparator<RefereeLocationListInfo> {

    override fun compare(first: RefereeLocationListInfo, second: RefereeLocationListInfo): Int =
        distanceTo(first).compareTo(distanceTo(second))

    private fun distanceTo(location: RefereeLocationListInfo): Float {
        val targetLatitude = location.Latitude?.toDoubleOrNull() ?: return Float.MAX_VALUE
        val targetLongitude = location.Longitude?.toDoubleOrNull() ?: return Float.MAX_VALUE
        val results = FloatArray(1)
        Location.distanceBetween(latitude, longitude, targetLatitude, targetLongitude, results)
        return results[0]
    }
}
