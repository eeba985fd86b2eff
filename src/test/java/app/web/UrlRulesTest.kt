/*
 * Tests UrlUtils.addParameterAfterRedirect, which adds a parameter after the 404; marker unless
 * the url already has it. Also tests the groupValue extension on a regex matcher.
 */
package app.web

import android.app.Application
import app.router.log.groupValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.regex.Pattern

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlRulesTest {

    @Test
    fun parameterGoesAfterTheRedirectMarkerAndIsNeverRepeated() {
        // The part after the marker already has ?a=1, so the parameter joins with &.
        assertEquals(
            "https://shop.example/404?404;https://shop.example/salepage/1?a=1&src=app",
            UrlUtils.addParameterAfterRedirect("https://shop.example/404?404;https://shop.example/salepage/1?a=1", "src", "app")
        )
        // An empty part after the marker puts the parameter on the whole url.
        assertEquals(
            "https://shop.example/404?404;&src=app",
            UrlUtils.addParameterAfterRedirect("https://shop.example/404?404;", "src", "app")
        )
        // src is already present, so the url is unchanged and its value stays web.
        assertEquals("https://shop.example/p?src=web", UrlUtils.addParameterAfterRedirect("https://shop.example/p?src=web", "src", "app"))
    }

    @Test
    fun namedGroupComesFromTheWholeMatchOrIsNull() {
        val salePage = Pattern.compile("/SalePage/Index/(?<id>\\d+)")
        assertEquals("123", salePage.matcher("/SalePage/Index/123").groupValue("id"))
        // abc fails the whole match, so the named group gives null.
        assertNull(salePage.matcher("/SalePage/Index/abc").groupValue("id"))
    }
}
