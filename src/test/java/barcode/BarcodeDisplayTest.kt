/*
 * Checks that BarcodeGenerator.generateForDisplay sizes its bitmap from the screen's width and
 * density. It also checks that contents a format can't hold are reported through the callback's
 * onError instead of onSuccess. Each test goes through generate, which hands a Result to the
 * generator and then keeps idling the main looper, so that callbacks posted there get to run
 * before the checks read the Result.
 */
package barcode

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BarcodeDisplayTest {

    /**
     * Records which callback ran and what it was given. onSuccess keeps the bitmap and sets done.
     * onError keeps the text it was handed and whether it ran on the main looper, but leaves done
     * false.
     */
    private class Result : BarcodeBitmapTask.Callback {
        var bitmap: Bitmap? = null
        var done = false
        var failed: String? = null
        var failedOnMainThread = false
        override fun onSuccess(bitmap: Bitmap?, text: String?, margin: Int) { this.bitmap = bitmap; done = true }
        override fun onError(text: String?, margin: Int) { failed = text; failedOnMainThread = Looper.myLooper() == Looper.getMainLooper() }
    }

    private fun generate(contents: String, type: String): Result {
        val result = Result()
        BarcodeGenerator().generateForDisplay(RuntimeEnvironment.getApplication(), contents, type, 0, result)
        // Polls up to 200 times, 20 ms apart (about 4 s), idling the main looper each round. It
        // returns early on success, or on failure only for NOT_A_FORMAT. Other failures wait out
        // the whole loop, so an onSuccess arriving after onError would still show up as done.
        repeat(200) {
            if (result.done || (result.failed != null && type == "NOT_A_FORMAT")) return result
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result
    }

    @Test
    fun aMemberCodeIsDrawnAsAWideBarcodeOrASquareQrCode() {
        val app = RuntimeEnvironment.getApplication()
        val screenWidth = app.resources.displayMetrics.widthPixels
        val bar = generate("1234567890", "code_128").bitmap!!
        // Code 128 is drawn at 90% of the screen's width and 55 dp high; on a 320 px wide screen
        // of density 1 that is 288 by 55 px. The middle row must hold a black pixel, so bars were
        // really drawn.
        assertEquals((screenWidth * .9).toInt(), bar.width)
        assertEquals(Math.round(55 * app.resources.displayMetrics.density), bar.height)
        assertTrue((0 until bar.width).any { bar.getPixel(it, bar.height / 2) == Color.BLACK })

        val qr = generate("1234567890", "QR_CODE").bitmap!!
        // A QR code is square and half the screen wide: 160 by 160 px on that 320 px screen.
        assertEquals((screenWidth * .5).toInt(), qr.width)
        assertEquals(qr.width, qr.height)
    }

    @Test
    fun anUnknownFormatOrContentsTheFormatCantHoldReportAnError() {
        // Both kinds of failure hand back the contents themselves as the error text.
        assertEquals("1234567890", generate("1234567890", "NOT_A_FORMAT").failed)
        val letters = generate("ABC", "EAN_13")
        assertEquals("ABC", letters.failed)
        assertNull(letters.bitmap)
    }

    @Test
    fun contentsTheFormatCantHoldAreReportedOnlyAsAnErrorOnTheMainThread() {
        // A coupon code of letters can't be an EAN-13: the view is told of the failure where it may touch its views,
        // and is not handed an empty barcode as if it were drawn.
        val letters = generate("ABC", "EAN_13")
        assertEquals("ABC", letters.failed)
        assertTrue(letters.failedOnMainThread)
        // done stays false, so onSuccess never ran for the failed contents.
        assertFalse(letters.done)
    }
}
