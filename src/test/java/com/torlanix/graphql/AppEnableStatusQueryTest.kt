/*
 * Exercises the generated AppEnableStatusQuery without a network. parse reads a JSON response from
 * an okio Buffer into typed data and errors, and composeRequestBody writes the request carrying
 * the query's variables.
 */
package com.torlanix.graphql

import com.torlanix.graphql.api.AppEnableStatusQuery
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AppEnableStatusQueryTest {

    /**
     * The shopId 7 and osType Android set here are what the request body test looks for.
     */
    private val query = AppEnableStatusQuery(shopId = 7, osType = "Android")

    private fun parse(json: String) = query.parse(Buffer().writeUtf8(json))

    @Test
    fun parsesAResponseOfItsOwnShapeIntoData() {
        val response = parse(
            """{"data":{"appState":{"__typename":"AppState",
               "appEnableStatus":{"__typename":"AppEnableStatus","isEnable":true}}}}"""
        )

        assertEquals(true, response.data?.appState?.appEnableStatus?.isEnable)
        assertEquals("AppEnableStatus", response.data?.appState?.appEnableStatus?.__typename)
    }

    @Test
    fun serverErrorsComeBackBesideNullData() {
        // appState is null and an errors array is present; the parsed response keeps both, so a
        // caller has to check errors and not just data.
        val response = parse("""{"data":{"appState":null},"errors":[{"message":"shop closed"}]}""")

        assertNull(response.data?.appState)
        assertEquals("shop closed", response.errors?.single()?.message)
    }

    @Test
    fun requestBodyCarriesTheVariablesUnderTheDocumentsNames() {
        val body = query.composeRequestBody().utf8()

        // Passing body as the message prints the whole request when a contains check fails.
        assertTrue(body, body.contains("\"shopId\":7"))
        assertTrue(body, body.contains("\"osType\":\"Android\""))
        assertTrue(body, body.contains("appEnableStatus"))
    }
}
