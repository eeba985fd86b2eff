/*
 * Checks that Gson, with the date deserializer registered, maps the server's capitalised JSON keys
 * onto InviteHistory fields and reads the /Date(millis+offset)/ text into a TorlanixDate.
 */
package com.torlanix.data

import com.google.gson.GsonBuilder
import com.torlanix.data.gson.TorlaNixDateDeserializer
import com.torlanix.data.model.gson.TorlanixDate
import com.torlanix.data.model.invitecode.InviteHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class InviteHistoryGsonTest {

    // The date adapter is registered as the app's API client registers it (ApiUrls.createGsonBuilder).
    private val gson = GsonBuilder()
        .registerTypeAdapter(TorlanixDate::class.java, TorlaNixDateDeserializer())
        .serializeNulls()
        .create()

    @Test
    fun readsTheServersJsonNamesAndItsDateFormat() {
        // MemberCellPhone is left out of the JSON, so that field is expected to stay null.
        val history = gson.fromJson(
            """{"PromotionEngineId":42,"MemberName":"Ann","FinishDateTime":"/Date(1523259067000+0900)/"}""",
            InviteHistory::class.java
        )

        assertEquals(42L, history.promotionEngineId)
        assertEquals("Ann", history.memberName)
        assertNull(history.memberCellPhone)
        // The millisecond count inside /Date(...)/ becomes timeLong unchanged, and the +0900 after
        // it is kept as the timezone text.
        assertEquals(1523259067000L, history.finishDateTime?.timeLong)
        assertEquals("+0900", history.finishDateTime?.timezone)
    }

    @Test
    fun aDateWithoutOffsetFallsBackToTheDefaultTimezone() {
        // The same millis with no offset after them, so the timezone has to come from
        // TorlanixDate.DEFAULT_TIMEZONE.
        val history = gson.fromJson("""{"FinishDateTime":"/Date(1523259067000)/"}""", InviteHistory::class.java)

        assertEquals(1523259067000L, history.finishDateTime?.timeLong)
        assertEquals(TorlanixDate.DEFAULT_TIMEZONE, history.finishDateTime?.timezone)
    }
}
