/*
 * Each test feeds a JSON response into the parse method of a generated query, together with the
 * adapters taken from BffClientHolder. It then walks the nullable result tree with !!, so any
 * missing level fails at once.
 */
package com.torlanix.graphql

import apiclient.BffClientHolder
import com.torlanix.graphql.api.CyteRoListQuery
import com.torlanix.graphql.api.GetCmsHeaderQuery
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** JSON and TimeStamp values read through the scalar adapters of the client NyApp builds. */
@RunWith(RobolectricTestRunner::class)
class CustomScalarsTest {

    /**
     * A getter, so bffClient is fetched on each use rather than when the test instance is built.
     */
    private val adapters get() = BffClientHolder.bffClient.scalarTypeAdapters

    @Test
    fun jsonAttributesArriveAsPlainMapsAndLists() {
        val response = GetCmsHeaderQuery(shopId = 7).parse(Buffer().writeUtf8(
            """{"data":{"cmsTheme":{"__typename":"CmsTheme","imageRoutePath":null,
               "header":{"__typename":"CmsModules","data":[{"__typename":"CmsModule",
               "attributes":{"title":"Hi","items":[{"id":3}]}}]}}}}"""
        ), adapters)

        // The JSON scalar exposes its decoded value as raw; here the object comes back as a Map,
        // with the nested array as a List.
        val raw = response.data!!.cmsTheme!!.header!!.data!!.single()!!.attributes!!.raw as Map<*, *>
        assertEquals("Hi", raw["title"])
        // Compared through Number.toInt because the decoded number's exact type is not pinned
        // down, only that it is numeric.
        assertEquals(3, (((raw["items"] as List<*>)[0] as Map<*, *>)["id"] as Number).toInt())
    }

    @Test
    fun timestampsArriveFromNumbersAndNumericStrings() {
        val response = CyteRoListQuery(shopId = 7).parse(Buffer().writeUtf8(
            """{"data":{"shopCyteRoList":[{"__typename":"ShopCyteRoList","cyteRoList":[
               {"__typename":"CyteRo","id":1,"typeDef":null,"discountTypeDef":null,
               "discountPercent":null,"discountPrice":null,
               "startDateTime":1700000000000,"endDateTime":"1700086400000"}]}]}}"""
        ), adapters)

        val cyteRo = response.data!!.shopCyteRoList!!.single()!!.cyteRoList!!.single()!!
        // startDateTime arrives as a JSON number and endDateTime as a numeric string; both are
        // expected to give the same millisecond values, read once through millis and once through
        // toDate().time.
        assertEquals(1700000000000L, cyteRo.startDateTime!!.millis)
        assertEquals(1700086400000L, cyteRo.endDateTime!!.toDate().time)
    }
}
