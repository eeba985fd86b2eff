package com.torlanix.brivanor.ui

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneMaskTest {

    private fun shown(phone: String): Pair<String, String> {
        val view = MaskEditText(RuntimeEnvironment.getApplication(), null)
        view.setIsMask(true)
        view.setText(phone)
        return view.text.toString() to view.getRealText().toString()
    }

    @Test
    fun maskHidesMiddleOrLastDigitsAfterTheCountryCodeAndKeepsTheRealNumber() {
        // More than 7 digits: the 5th to 8th are hidden.
        assertEquals("+886 9123****8" to "+886 912345678", shown("+886 912345678"))
        // Up to 7 digits: the last 3 are hidden.
        assertEquals("+852 1234***" to "+852 1234567", shown("+852 1234567"))
        // Without "+" and a space nothing is masked.
        assertEquals("0912345678" to "0912345678", shown("0912345678"))
    }
}
