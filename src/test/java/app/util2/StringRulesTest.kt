/*
 * Tests string extensions. findArgPositions gives where each positional placeholder starts once
 * the format is filled, and parseEdgeRatio reads a width:height ratio. The email and blank helpers
 * are checked on empty and null input.
 */
package app.util2

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringRulesTest {

    /**
     * For the out-of-order case with a and bb, %2$s at 0 becomes bb, two characters shorter than
     * its four, so %1$s moves from 8 to 6.
     */
    @Test
    fun argPositionsShiftByEachEarlierReplacementsLength() {
        // "%1$s" becomes "abc" (one shorter), so the second placeholder moves from 12 to 11.
        assertEquals(listOf(4, 11), "Buy %1\$s at %2\$s".findArgPositions("abc", "12345"))
        // Placeholders may come out of order; each shift uses its own input.
        assertEquals(listOf(0, 6), "%2\$s or %1\$s".findArgPositions("a", "bb"))
    }

    /**
     * Fewer inputs than placeholders throws IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException::class)
    fun argPositionsNeedOneInputPerPlaceholder() {
        "%1\$s and %2\$s".findArgPositions("only one")
    }

    @Test
    fun edgeRatioIsHeightOverWidthWithOneAsFallback() {
        // Width 4 and height 3 give 3/4 = 0.75.
        assertEquals(0.75, "4:3".parseEdgeRatio().heightWidthRatio, 1e-9)
        // A zero width, three parts, non-numbers and empty text all fall back to 1.0. The bad text
        // is passed as the assertion message so a failure names its case.
        for (bad in listOf("0:3", "4:3:2", "wide", "")) {
            assertEquals(bad, 1.0, bad.parseEdgeRatio().heightWidthRatio, 1e-9)
        }
    }

    @Test
    fun emailAndBlankChecks() {
        assertTrue("ann@shop.com.tw".isValidEmail())
        assertFalse("ann@".isValidEmail())
        assertFalse("".isValidEmail())
        // A null receiver counts as not a valid email.
        assertFalse((null as CharSequence?).isValidEmail())
        assertEquals("none", "  ".orDefaultIfBlank("none"))
        assertEquals("x", "x".orDefaultIfBlank("none"))
        assertTrue((null as String?).isBlankOrNull())
    }
}
