/*
 * Tests SearchFilterOptionUtils. The two filters keep the entries whose type they know, in input
 * order, and drop unknown and null types; matchesSelectedType tests whether a selected string
 * contains a type.
 */
package search.filter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import search2.TypeForSearch

class SearchFilterRulesTest {

    @Test
    fun payAndShippingFiltersKeepOnlyKnownTypesInOrder() {
        val linePay = TypeForSearch("LinePay", "LINE Pay")
        val stripe = TypeForSearch("CreditCardOnce_Stripe", "Card")
        val home = TypeForSearch("Home", "Home delivery")
        val types = listOf(TypeForSearch(null, "none"), stripe, TypeForSearch("Bitcoin", "BTC"), home, linePay)
        // Home is a shipping type, so the pay filter drops it along with Bitcoin and the null
        // type.
        assertEquals(listOf(stripe, linePay), SearchFilterOptionUtils.filterPayTypes(types))
        // Shipping types are matched by their enum names.
        assertEquals(listOf(home), SearchFilterOptionUtils.filterShippingTypes(types))
    }

    @Test
    fun aTypeIsSelectedWhenASelectedEntryContainsIt() {
        val selected = hashSetOf("SevenElevenPickup")
        // SevenElevenPickup contains SevenEleven as a substring, so it matches; Family does not
        // occur in it, and the null type does not match.
        assertTrue(SearchFilterOptionUtils.matchesSelectedType(selected, TypeForSearch("SevenEleven", "")))
        assertFalse(SearchFilterOptionUtils.matchesSelectedType(selected, TypeForSearch("Family", "")))
        assertFalse(SearchFilterOptionUtils.matchesSelectedType(selected, TypeForSearch(null, "")))
    }
}
