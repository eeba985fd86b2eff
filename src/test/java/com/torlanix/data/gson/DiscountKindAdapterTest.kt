package com.torlanix.data.gson

import app.promotion.condition.DiscountKind
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class DiscountKindAdapterTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(DiscountKind::class.java, ConditionDiscountTypeEnumAdapter())
        .serializeNulls()
        .create()

    private fun read(json: String): List<DiscountKind?> =
        gson.fromJson(json, Array<DiscountKind?>::class.java).toList()

    @Test
    fun readsTheServersBitCodesAndSkipsWhatIsNoNumber() {
        // 2.7 is truncated to 2 (DiscountRate); 3 combines bits and is Unknown; an object is
        // skipped as null without losing the next element.
        assertEquals(
            listOf(DiscountKind.DiscountRate, DiscountKind.Unknown, null, null),
            read("""[2.7, 3, {"a":1}, null]""")
        )
    }

    @Test
    fun writesTheCodeAndNullForNoKind() {
        assertEquals("[4,null]", gson.toJson(arrayOf(DiscountKind.FixedPrice, null)))
    }
}
