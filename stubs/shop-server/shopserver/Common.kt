// Stand-in shop server (see README): the common code its handlers stand on. It replaces the shop's
// REST, CDN and GraphQL servers, which can't be had here, answering from its own small data set
// (data/shop.json) and keeping what the user changes in memory.
package shopserver

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

typealias J = Map<String, Any?>

val gson = GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

fun parseJson(text: String): Any? = gson.fromJson(text, Any::class.java)

@Suppress("UNCHECKED_CAST")
fun parseObject(text: String): J = gson.fromJson(text, object : TypeToken<LinkedHashMap<String, Any?>>() {}.type) as J

/** A GraphQL object: its `__typename` first, then its fields. */
fun obj(typename: String, vararg fields: Pair<String, Any?>): J = linkedMapOf<String, Any?>("__typename" to typename).apply { putAll(fields) }

/** A REST answer of the shop's web API: ReturnCode, Data and Message. */
fun api(data: Any?, code: String = "API0001", message: String? = null): J =
    linkedMapOf("ReturnCode" to code, "Data" to data, "Message" to message)

/** An answer other than 200 or JSON. */
class Reply(val status: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8", val bytes: ByteArray? = null)

/** Thrown by a GraphQL handler: the answer carries it in `errors`, with its [attributes] (e.g. "code")
 * beside the message, and [data] (null fields the error left) as `data`. */
class GqlError(message: String, val attributes: J = emptyMap(), val data: J? = null) : RuntimeException(message)

fun J.s(key: String): String? = this[key]?.let { if (it is Number && it.toDouble() == it.toLong().toDouble()) it.toLong().toString() else it.toString() }
fun J.i(key: String): Int? = (this[key] as? Number)?.toInt() ?: (this[key] as? String)?.toIntOrNull()
fun J.l(key: String): Long? = (this[key] as? Number)?.toLong() ?: (this[key] as? String)?.toLongOrNull()
fun J.d(key: String): Double? = (this[key] as? Number)?.toDouble() ?: (this[key] as? String)?.toDoubleOrNull()
fun J.b(key: String): Boolean? = this[key] as? Boolean ?: (this[key] as? String)?.toBooleanStrictOrNull()
@Suppress("UNCHECKED_CAST")
fun J.obj(key: String): J? = this[key] as? J
@Suppress("UNCHECKED_CAST")
fun J.list(key: String): List<J> = (this[key] as? List<*>)?.filterIsInstance<Map<*, *>>() as List<J>? ?: emptyList()

/** [list] from [startIndex], at most [maxCount] items (all when maxCount is null or not above 0). */
fun <T> List<T>.page(startIndex: Int?, maxCount: Int?): List<T> {
    val from = (startIndex ?: 0).coerceIn(0, size)
    val count = maxCount?.takeIf { it > 0 } ?: size
    return subList(from, (from + count).coerceAtMost(size))
}

/** The data set (read-only) and what the user changed since the server (re)started. */
class ShopState(val data: J) {
    private val stores = ConcurrentHashMap<String, Any>()

    /** Auth cookie value -> member id of the signed-in member. */
    val sessions = ConcurrentHashMap<String, Long>()

    /** The area's mutable store [name], made by [init] on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> store(name: String, init: () -> T): T = stores.getOrPut(name, init) as T

    /** The records of the data set's list [name]. */
    fun table(name: String): List<J> = data.list(name)

    /** The record of [table] whose [key] (default "id") is [id], or null. */
    fun find(table: String, id: Any?, key: String = "id"): J? = id?.toString()?.let { wanted -> table(table).firstOrNull { it.s(key) == wanted } }

    val shop: J get() = data.obj("shop")!!
}

/** One request as the handlers see it. */
class Req(
    val server: ShopServer,
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
) {
    /** The `{name}` parts of the route's pattern. */
    var vars: Map<String, String> = emptyMap()

    /** Set-Cookie headers of the answer. */
    val setCookies = mutableListOf<String>()

    val state: ShopState get() = server.state

    /** The scheme and host the app called, for URLs in answers (pictures, pages). */
    val base: String get() = "https://" + (headers["host"] ?: "localhost")

    val cookies: Map<String, String> by lazy {
        (headers["cookie"] ?: "").split(';').mapNotNull { part ->
            part.trim().split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] }
        }.toMap()
    }

    val json: J? by lazy { body.trim().takeIf { it.startsWith("{") }?.let { runCatching { parseObject(it) }.getOrNull() } }

    val form: Map<String, String> by lazy {
        if (headers["content-type"]?.contains("x-www-form-urlencoded") == true) decodeQuery(body) else emptyMap()
    }

    /** A route part, query or form field, or top-level JSON field of the body; names ignore case. */
    fun param(name: String): String? =
        sequenceOf(vars, query, form, json?.mapValues { (key, _) -> json!!.s(key) } ?: emptyMap())
            .mapNotNull { map -> map.entries.firstOrNull { it.key.equals(name, true) }?.value }
            .firstOrNull()

    /** The member signed in with this request's auth cookie (its name in any case: the app sends "AUTH"), or null. */
    val member: J? get() = cookies.entries.firstOrNull { it.key.equals("auth", true) }?.value
        ?.let { state.sessions[it] }?.let { state.memberRecords[it] ?: state.find("members", it) }
}

fun decodeQuery(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }.associate { part ->
    val pair = part.split('=', limit = 2)
    URLDecoder.decode(pair[0], "UTF-8") to URLDecoder.decode(pair.getOrElse(1) { "" }, "UTF-8")
}

/** The server's routes: REST by method and path pattern (`{name}` matches one part; case ignored),
 * GraphQL by operation name. Each area's file adds its own. */
class Routes {
    class Route(val method: String, val parts: List<String>, val handler: (Req) -> Any?)

    val rest = mutableListOf<Route>()
    val graphql = mutableMapOf<String, (J, Req) -> Any?>()

    fun get(pattern: String, handler: (Req) -> Any?) = add("GET", pattern, handler)
    fun post(pattern: String, handler: (Req) -> Any?) = add("POST", pattern, handler)
    fun any(pattern: String, handler: (Req) -> Any?) = add("*", pattern, handler)

    /** The GraphQL operation [name]: [handler] gets the variables and gives the answer's `data`. */
    fun gql(name: String, handler: (J, Req) -> Any?) {
        graphql[name] = handler
    }

    private fun add(method: String, pattern: String, handler: (Req) -> Any?) {
        rest += Route(method, split(pattern), handler)
    }

    fun match(req: Req): ((Req) -> Any?)? {
        val parts = split(req.path)
        for (route in rest) {
            if (route.method != "*" && route.method != req.method) continue
            if (route.parts.size != parts.size) continue
            val vars = mutableMapOf<String, String>()
            val same = route.parts.indices.all { i ->
                val p = route.parts[i]
                if (p.startsWith("{")) true.also { vars[p.trim('{', '}')] = parts[i] } else p.equals(parts[i], true)
            }
            if (same) return { r: Req -> r.vars = vars; route.handler(r) }
        }
        return null
    }

    private fun split(path: String) = path.split('/').filter { it.isNotEmpty() }
}
