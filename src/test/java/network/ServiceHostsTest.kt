/*
 * Checks that AppConfig's API and GraphQL hosts both equal the server_host setting, then sends one
 * REST call and one GraphQL query there. No server answers on that host, so each call must fail
 * with an IOException whose message names the host.
 */
package network

import apiclient.WebApiClient
import apiclient.graphQlQuery
import app.config2.AppConfig
import com.apollographql.apollo.exception.ApolloNetworkException
import com.torlanix.R
import com.torlanix.graphql.api.AppEnableStatusQuery
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

/**
 * The REST services and the GraphQL client that NyApp's start builds (ApiServiceInitializer) send
 * their requests to the config's hosts, here the server_host setting, where no server answers.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceHostsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun restAndGraphQlRequestsGoToTheConfiguredHostAndFailWhenNoServerAnswers() {
        val host = app.getString(R.string.server_host)
        assertEquals(host, AppConfig.apiServer)
        assertEquals(host, AppConfig.graphQLServer)

        // runCatching keeps the thrown exception, and its message must hold the host followed by
        // "/", which shows the request URL was built on that host.
        val rest = runCatching { runBlocking { WebApiClient.getShopCityAreaList(1) } }.exceptionOrNull()
        assertTrue("$rest", rest is IOException && rest.message!!.contains("$host/"))

        val graphQl = runCatching { runBlocking { graphQlQuery(AppEnableStatusQuery(1, "Android")) } }.exceptionOrNull()
        // The GraphQL client wraps the I/O failure in an ApolloNetworkException, so the host is
        // checked on its cause.
        assertTrue("$graphQl", graphQl is ApolloNetworkException)
        assertTrue("${graphQl!!.cause}", graphQl.cause is IOException && graphQl.cause!!.message!!.contains("$host/"))
    }
}
