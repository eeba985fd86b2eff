/*
 * Checks LocationDistanceComparator with a target set to the user's position. Domestic stores are
 * ordered by distance from that target and come before stores that are not domestic.
 */
package app.location

import android.app.Application
import com.torlanix.data.model.newo2o.LocationListDataList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreDistanceSortTest {

    private fun store(domestic: Int, lat: String, lng: String) = LocationListDataList().apply {
        setDomestic(domestic); setLatitude(lat); setLongitude(lng)
    }

    /** O2OLocationListRepo sorts from the user's position by setting the comparator's target. */
    @Test
    fun storesAreSortedFromTheUsersPositionWithDomesticOnesFirst() {
        // The target is set before sorting; the comparator reads it on each compare.
        val comparator = LocationDistanceComparator().apply {
            target = LocationDistanceComparator.LatLng2().apply { latitude = 22.63; longitude = 120.30 }
        }
        val taipei = store(1, "25.0339", "121.5645")
        val taichung = store(1, "24.1477", "120.6736")
        val kaohsiung = store(1, "22.627", "120.301")
        // Exactly at the target, so distance alone would put it first.
        val abroadNextDoor = store(0, "22.63", "120.30")
        val sorted = listOf(taipei, abroadNextDoor, taichung, kaohsiung).sortedWith(comparator)
        // Kaohsiung, Taichung and Taipei go from near to far from the target. The abroad store
        // still comes last despite zero distance.
        assertEquals(listOf(kaohsiung, taichung, taipei, abroadNextDoor), sorted)
    }
}
