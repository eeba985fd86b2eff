/*
 * Tests DateRangeFormatter.formatDateRange with Asia/Taipei as the default time zone. The zone is
 * set before each test and restored after, since the default is shared by the whole JVM.
 */
package app.util3

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateRangeRulesTest {

    /**
     * Read when the test instance is made, before taipei() changes the default.
     */
    private val saved = TimeZone.getDefault()
    private val context: Application = RuntimeEnvironment.getApplication()

    @Before
    fun taipei() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Taipei"))

    @After
    fun restore() = TimeZone.setDefault(saved)

    @Test
    fun rangeShowsDatesOrDatesWithTimesAndAppendsTheExtraTextInBrackets() {
        // 2018-04-09 15:31:07 and 2018-04-30 23:59:00, Taipei time.
        val start = 1523259067000L
        val end = 1525103940000L
        // Empty extra text with false gives dates only. Text with true adds the times and puts the
        // text in parentheses.
        assertEquals("2018/04/09 ~ 2018/04/30", DateRangeFormatter.formatDateRange(context, start, end, "", false))
        assertEquals(
            "2018/04/09 15:31 ~ 2018/04/30 23:59 (while stocks last)",
            DateRangeFormatter.formatDateRange(context, start, end, "while stocks last", true)
        )
    }
}
