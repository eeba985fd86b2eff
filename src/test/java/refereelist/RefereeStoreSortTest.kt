/*
 * Checks that DistanceComparator orders RefereeLocationListInfo entries by distance from a given
 * point, and puts entries whose latitude or longitude is null or not a number after the rest;
 * their order among themselves is left open, hence the set comparison.
 */
package refereelist

import android.app.Application
import com.torlanix.data.model.referee.RefereeLocationListInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefereeStoreSortTest {

    private fun store(lat: String?, lng: String?) = RefereeLocationListInfo().apply { Latitude = lat; Longitude = lng }

    @Test
    fun refereeStoresGoNearestFirstAndOnesWithoutUsableCoordinatesLast() {
        val taipei = store("25.0339", "121.5645")
        val taichung = store("24.1477", "120.6736")
        val garbled = store("north", "121.5")
        val missing = store(null, "121.5")
        // From 24.15, 120.67, Taichung is off by about 0.002 and 0.004 degrees and Taipei by about
        // 0.88 and 0.89, so Taichung comes first.
        val sorted = listOf(garbled, taipei, missing, taichung).sortedWith(DistanceComparator(24.15, 120.67))
        assertEquals(listOf(taichung, taipei), sorted.take(2))
        assertEquals(setOf(garbled, missing), sorted.drop(2).toSet())
    }
}
