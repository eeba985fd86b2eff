/*
 * Checks LocationDistanceComparator when no target position is set. Stores with a domestic flag of
 * 1 come first, sorted by their distance from the comparator's default position. Stores flagged 0
 * follow.
 */
package app.location

import android.app.Application
import com.torlanix.data.model.newo2o.LocationListDataList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationSortTest {

    private fun store(domestic: Int, lat: String, lng: String) = LocationListDataList().apply {
        setDomestic(domestic); setLatitude(lat); setLongitude(lng)
    }

    @Test
    fun domesticStoresComeFirstThenNearestToTaipei() {
        // Nearly on top of Taipei 101, yet last because it is not domestic.
        val abroadHere = store(0, "25.038141", "121.550246")
        val kaohsiung = store(1, "22.627", "120.301")
        val taipei101 = store(1, "25.0339", "121.5645")
        // The input order puts the abroad store first and Kaohsiung before Taipei 101, so the
        // result shows that both rules apply.
        val sorted = listOf(abroadHere, kaohsiung, taipei101).sortedWith(LocationDistanceComparator())
        assertEquals(listOf(taipei101, kaohsiung, abroadHere), sorted)
    }

    @Test
    fun aDomesticFlagOtherThanZeroOrOneIsRankedByDistanceOnly() {
        // Flag 2 and flag 0 are both not 1, so neither gets the domestic-first rule between these
        // two stores.
        val flagTwoFar = store(2, "22.627", "120.301")
        val abroadNear = store(0, "25.0339", "121.5645")
        // A positive result puts the far flag-2 store after the near abroad one.
        assertTrue(LocationDistanceComparator().compare(flagTwoFar, abroadNear) > 0)
    }
}
