// Stand-in shop server (see README): a small working replacement of the shop's REST, CDN, GraphQL
// and web servers, which can't be had here. It serves HTTPS on this machine ("localhost", port 443,
// where the app's server_host setting points) with the certificate cert.sh makes, answers each
// request from its data set (data/shop.json) and keeps what the user changes in memory until it
// restarts or is reset.
package shopserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** Each area's handlers, one file an area. */
val AREAS: List<(Routes) -> Unit> = listOf(
    ::startHandlers,
    ::productHandlers,
    ::categoryHandlers,
    ::cartHandlers,
    ::couponHandlers,
    ::memberHandlers,
    ::shopHandlers,
)

class ShopServer(private val dataFile: File) {

    @Volatile
    var state = ShopState(parseObject(dataFile.readText()))
        private set

    private val routes = Routes().also { routes -> AREAS.forEach { it(routes) } }
    private var http: HttpsServer? = null

    /** Drops what the user changed: the data set as its file holds it, no cart, no session. */
    fun reset() {
        state = ShopState(parseObject(dataFile.readText()))
    }

    /** Serves HTTPS on [address] with the key in [certDir]/keystore.p12. */
    fun start(address: InetSocketAddress, certDir: File): ShopServer {
        val keys = KeyStore.getInstance("PKCS12").apply {
            FileInputStream(File(certDir, "keystore.p12")).use { load(it, PASSWORD) }
        }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD) }.keyManagers
        // The JVM's first TLS provider: under Robolectric that is Conscrypt, which the JDK's own TLS
        // can't run beside.
        val tls = SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }
        http = HttpsServer.create(address, 64).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            executor = Executors.newCachedThreadPool { Thread(it, "shop-server").apply { isDaemon = true } }
            createContext("/") { exchange -> handle(exchange) }
            start()
        }
        return this
    }

    fun stop() {
        http?.stop(0)
    }

    private fun handle(exchange: HttpExchange) {
        val uri = exchange.requestURI
        val req = Req(
            this,
            exchange.requestMethod.uppercase(),
            uri.rawPath.let { java.net.URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") },
            decodeQuery(uri.rawQuery ?: ""),
            exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") },
            exchange.requestBody.readBytes().toString(Charsets.UTF_8),
        )
        val reply = try {
            answer(req)
        } catch (e: Exception) {
            System.err.println("shop-server: ${req.method} ${uri} failed: $e")
            e.printStackTrace()
            Reply(500, api(null, "API0002", e.toString()))
        }
        val bytes = reply.bytes ?: (reply.body as? String ?: gson.toJson(reply.body)).toByteArray()
        if (LOG) println("shop-server: ${req.method} ${uri.path} ${req.json?.s("operationName") ?: req.query["operationName"] ?: ""} -> ${reply.status}")
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        req.setCookies.forEach { exchange.responseHeaders.add("Set-Cookie", it) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun answer(req: Req): Reply {
        if (req.path.endsWith("/graphql")) return graphql(req)
        val handler = routes.match(req)
        if (handler == null) {
            System.err.println("shop-server: no handler for ${req.method} ${req.path}")
            return Reply(404, api(null, "API0404", "Not found: ${req.path}"))
        }
        val result = handler(req)
        return result as? Reply ?: Reply(200, result)
    }

    /** POST JSON (or GET with query fields) of operationName and variables; answers `data` or `errors`. */
    private fun graphql(req: Req): Reply {
        val name = req.json?.s("operationName") ?: req.query["operationName"]
        @Suppress("UNCHECKED_CAST")
        val variables = (req.json?.get("variables") ?: req.query["variables"]?.let { parseJson(it) }) as? J ?: emptyMap()
        val handler = routes.graphql[name]
        if (handler == null) {
            System.err.println("shop-server: no GraphQL handler for $name")
            return Reply(200, mapOf("data" to null, "errors" to listOf(mapOf("message" to "Unknown operation $name"))))
        }
        return try {
            @Suppress("UNCHECKED_CAST")
            val data = handler(variables, req) as J?
            val query = req.json?.s("query") ?: req.query["query"]
            Reply(200, mapOf("data" to if (query != null) select(query, data, variables) else data))
        } catch (e: GqlError) {
            Reply(200, mapOf("data" to e.data, "errors" to listOf(mapOf("message" to e.message) + e.attributes)))
        }
    }

    companion object {
        private val PASSWORD = "changeit".toCharArray()
        private val LOG = System.getProperty("shop.server.log") != "false"

        /** The data set beside this code, from the project's folder. */
        val DATA = File("stubs/shop-server/data/shop.json")

        /** Where the app's hosts point: this machine's "localhost", HTTPS's port. */
        fun address() = InetSocketAddress(InetAddress.getByName("localhost"), 443)
    }
}

/** Starts the server alone: `main [certificate folder]` (default target/shop-server). */
fun main(args: Array<String>) {
    val certDir = File(args.getOrElse(0) { "target/shop-server" })
    ShopServer(ShopServer.DATA).start(ShopServer.address(), certDir)
    println("shop-server: serving https://localhost/ (${ShopServer.DATA})")
    Thread.currentThread().join()
}
