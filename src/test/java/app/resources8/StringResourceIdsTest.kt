/*
 * Checks that the id pinned in StringResourceIds.app_name names the app_name entry and reads the
 * same text as the generated R.string.app_name.
 */
package app.resources8

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringResourceIdsTest {

    @Test
    fun pinnedNumberOfTheIdClassResolvesToTheAppsString() {
        val context = RuntimeEnvironment.getApplication()

        // getResourceEntryName throws Resources.NotFoundException for an id that names no
        // resource, so a stale id fails here.
        assertEquals("app_name", context.resources.getResourceEntryName(StringResourceIds.app_name))
        assertEquals(context.getString(com.torlanix.R.string.app_name), context.getString(StringResourceIds.app_name))
    }
}
