/*
 * Changes outgoing shop API requests and inspects their responses, with each instance doing only
 * the one job chosen by mode when it is built. intercept hands every call to
 * networkInterceptorHelper, and each of its branches calls chain.proceed exactly once. Some state
 * outlives a single call: CookieUtils.cachedCookies, the auth value in SharedPreferenceStore,
 * UserAgentHelper.userAgent and the WorkManager job names. The cookie mode fills the cookie cache,
 * and the login-cookie mode stores auth and then refreshes the cookie header.
 */
package network.interceptor

import app.config.LoginComponentHolder
import app.config.ProviderConfig
import android.content.Context
import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.cache.gh.CookieUtils
import app.cache.gh.UserAgentHelper
import app.aldalor.SharedPreferenceStore
import app.common.ReflectionUtils
import app.config2.AppConfig
import app.lifecycle.ModuleRegistry
import app.work.FlagReader
import app.work.WorkScheduler
import com.torlanix.base.work.HibernationRemindWorker
import com.torlanix.base.work.KeepSessionAliveWorker
import hibernation.HibernationConfig
import hibernation.HibernationStoreProvider
import java.io.IOException
import java.net.HttpCookie
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import currency.CurrencySettings
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * This interceptor, depending on [mode]:
 * 1. All requests -->  add Accept-Language header
 * 2. All requests -->  add cookies to cookie's header
 * 3. All requests -->  add hibernation prevention logic
 * 4. All requests -> store the "auth" cookie of the Set-Cookie response headers
 * 5. All request -> add shopId parameter if there is none, and add lang parameter
 * 6. All request except keepalive -> check whether session has been closed by server
 * 7. Any other mode -> add User-Agent header
 */
internal class ShopApiRequestInterceptor(private val context: Context, private val mode: Int) :
    Interceptor {
    /**
     * Any mode value not listed here falls through to the else branch, which adds the User-Agent
     * header.
     */
    companion object {
        const val MODE_ADD_ACCEPT_LANGUAGE = 0
        const val MODE_ADD_COOKIE = 1
        const val MODE_CHECK_HIBERNATION = 2
        const val MODE_CHECK_LOGIN_COOKIE = 3
        const val MODE_CHECK_SHOP_API_LOGOUT = 4
        const val MODE_ADD_QUERY_PARAMS = 5
    }

    /**
     * Read from AppConfig.instance.maxRetryCount on each access rather than stored, so every
     * request uses the current value.
     */
    private val shopId
        get() = AppConfig.instance.maxRetryCount

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return networkInterceptorHelper(chain, mode)
    }

    /**
     * Applies the behavior selected by [flag] to the request.
     */
    private fun networkInterceptorHelper(chain: Interceptor.Chain, flag: Int): Response {
        when (flag) {
            MODE_ADD_ACCEPT_LANGUAGE -> {
                val originRequest = chain.request()

                val currencySettings = CurrencySettings(context)
                val acceptLanguage = currencySettings.acceptLanguage

                val requestWithUserAgent = originRequest.newBuilder()
                    .addHeader("Accept-Language", acceptLanguage)
                    .build()
                return chain.proceed(requestWithUserAgent)
            }
            MODE_ADD_COOKIE -> {
                val originRequest = chain.request()

                // The header is built from context only while the cache is empty. After the first
                // non-empty build, every request reuses that string until
                // CookieUtils.cachedCookies is replaced elsewhere.
                val cachedCookies = CookieUtils.cachedCookies
                if (cachedCookies.isEmpty()) {
                    CookieUtils.cachedCookies = CookieUtils.buildCookieHeader(context)
                }

                val cookie = CookieUtils.cachedCookies
                // If building still gives an empty string, the request is sent without a Cookie
                // header rather than with an empty one.
                val requestWithCookie = if (cookie.isEmpty()) {
                    originRequest
                } else {
                    originRequest.newBuilder()
                        .addHeader("Cookie", cookie)
                        .build()
                }
                return chain.proceed(requestWithCookie)
            }
            MODE_CHECK_HIBERNATION -> {
                // Lazy, so the store is only created when both the SDK check and the whitelist
                // check lead to it.
                val hibernationStore = lazy { HibernationStoreProvider(context).invoke() }

                // isAutoRevokeWhitelisted exists only from API 30 on, so older devices skip
                // scheduling and just forward the request.
                if (Build.VERSION.SDK_INT >= 30) {
                    val isPackageWhiteListedToAutoRevoke =
                        context.packageManager.isAutoRevokeWhitelisted
                    if (!isPackageWhiteListedToAutoRevoke) {
                        val hibernationStoreValue = hibernationStore.value

                        val lastRequestTime = hibernationStoreValue.lastScheduledTime
                        val now = System.currentTimeMillis()
                        // at least one whole day (in milliseconds) since the last scheduling
                        val isRequestWorkManagerBecauseHibernation =
                            (((now - lastRequestTime) / 86400000L).toInt() >= 1)
                        if (isRequestWorkManagerBecauseHibernation) {
                            // The time is saved before enqueueing, so requests during the
                            // following day fail the check above and do not schedule again.
                            hibernationStoreValue.lastScheduledTime = System.currentTimeMillis()

                            val hibernationPreventRequest =
                                OneTimeWorkRequest.Builder(HibernationRemindWorker::class.java)
                                    .setInitialDelay(HibernationConfig.intervalSeconds, TimeUnit.DAYS)
                                    .build()
                            val workManager = WorkManager.getInstance(context)
                            // REPLACE drops any pending work under this name in favour of the new
                            // request, which restarts its initial delay.
                            workManager.enqueueUniqueWork(
                                "hibernation_prevent",
                                ExistingWorkPolicy.REPLACE,
                                hibernationPreventRequest,
                            )
                        }
                    }
                }
                val originRequest = chain.request()
                return chain.proceed(originRequest)
            }
            MODE_CHECK_LOGIN_COOKIE -> {
                val originRequest = chain.request()
                val response = chain.proceed(originRequest)
                val cookies = response.headers("Set-Cookie")
                // With no Set-Cookie headers at all, the response is returned as is.
                if (cookies.isNotEmpty()) {
                    // Headers containing auth are parsed in order until one holds a cookie named
                    // exactly auth; if none does, the response is returned without storing
                    // anything.
                    val authCookie = cookies.asSequence().filter { cookie ->
                        cookie.contains("auth")
                    }.flatMap { authCookieString ->
                        HttpCookie.parse(authCookieString).asSequence()
                    }.firstOrNull { cookie ->
                        cookie.name == "auth"
                    } ?: return response

                    // For example, the header "auth=abc123; Path=/" parses to a cookie whose value
                    // is "abc123".
                    val auth = authCookie.value
                    // commit() writes synchronously, so the new auth value is saved before
                    // refreshCookieHeader runs.
                    SharedPreferenceStore.getInstance(context)
                        .preferences
                        .edit()
                        .putString("com.torlanix.cookie.auth", auth)
                        .commit()

                    CookieUtils.refreshCookieHeader(context)
                    return response
                }
                return response
            }
            MODE_CHECK_SHOP_API_LOGOUT -> {
                val originRequest = chain.request()
                val requestString = originRequest.url().toString()
                // The logout check runs only when the session-management flag is on and a session
                // is active. Otherwise the request is simply forwarded.
                val response = if (FlagReader.sessionManagementFlag && ReflectionUtils.hasActiveSession()) {
                    // Matches the whole URL if "keepalive" appears anywhere in it, ignoring case;
                    // for example, "/api/KeepAlive?x=1" matches.
                    val toCheckKeepAlive = Pattern.compile(".*(?i)keepalive.*")
                    val isKeepAliveRequest = toCheckKeepAlive.matcher(requestString).matches()

                    if (!isKeepAliveRequest) {
                        val workScheduler = WorkScheduler(context)
                        val keepAliveWorkRequest = OneTimeWorkRequest.Builder(KeepSessionAliveWorker::class.java)
                            .setConstraints(workScheduler.constraints)

                        // KEEP leaves an already pending keep-alive job in place, so repeated
                        // requests do not queue another one.
                        workScheduler.workManager.value.enqueueUniqueWork(
                            "session_manager_keep_alive",
                            ExistingWorkPolicy.KEEP,
                            keepAliveWorkRequest.build(),
                        )

                        val response =
                            chain.proceed(originRequest)
                        // peekBody copies the body without consuming it, so the caller can still
                        // read the response afterwards.
                        val responseString = response.peekBody(Long.MAX_VALUE).string()
                        val networkClient = AppConfig.instance.networkClient

                        // The first listed endpoint whose path appears in the URL, ignoring case,
                        // supplies the expected logout code. The path is inserted as regex text,
                        // not quoted. If no endpoint matches, the code is null and the response
                        // counts as not logged out.
                        val logoutReturnCode = networkClient.sessionManagementLoginCheckList.firstOrNull { endPoint ->
                            val toCheck = ".*(?i)" + endPoint.path + ".*"
                            val toCheckDesireUrl = Pattern.compile(toCheck)
                            val isDesireUrl = toCheckDesireUrl.matcher(requestString).matches()
                            isDesireUrl
                        }?.logoutReturnCode

                        // A body that is not JSON gives null here and later counts as not logged
                        // out.
                        val jsonObject = try {
                            JSONObject(responseString)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }

                        val logoutReturnCodeFromResponse = jsonObject?.let { originJsonObj ->
                            try {
                                val requestHost = URL(requestString).host
                                // A request counts as GraphQL when its host contains the
                                // graphQLServer string anywhere.
                                val isGraphQLRequest =
                                    (requestHost != null && requestHost.indexOf(AppConfig.instance.graphQLServer) >= 0)

                                // REST responses carry ReturnCode at the top level, while GraphQL
                                // responses carry it under data. A missing key throws, which the
                                // catch turns into null.
                                if (!isGraphQLRequest) {
                                    originJsonObj.getString("ReturnCode")
                                } else {
                                    originJsonObj.getJSONObject("data")?.getString("ReturnCode")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }

                        // Logged out only when the expected code is non-null and equals the body's
                        // code. For example, expected "A" and body "A" give true, while body "B"
                        // or no ReturnCode gives false.
                        val hasLoggedOut = logoutReturnCode?.let {
                            logoutReturnCode == logoutReturnCodeFromResponse
                        } ?: false

                        if (hasLoggedOut) {
                            (LoginComponentHolder.loginComponent as ProviderConfig).cacheStore.also {
                                it.reset()
                                it.init(context)
                            }
                        }

                        if (hasLoggedOut) {
                            // The caller gets status 503 with this message instead of the server's
                            // status. The rest of the response, including its body, is carried
                            // over by newBuilder.
                            response.newBuilder()
                                .code(503)
                                .message("session ended, should be logout")
                                .build()
                        } else {
                            response
                        }
                    } else {
                        // Keep-alive requests skip both the scheduling and the logout check, so
                        // they never enqueue keep-alive work themselves.
                        chain.proceed(chain.request())
                    }
                } else {
                    chain.proceed(chain.request())
                }

                return response
            }
            MODE_ADD_QUERY_PARAMS -> {
                val originRequest = chain.request()
                val originHttpUrl = originRequest.url()

                var newOriginRequest = originRequest
                // Names are taken from the unmodified URL, so hasShopIdParam sees only the
                // parameters the caller sent.
                val queryNames =
                    newOriginRequest.url().queryParameterNames()

                // Case-insensitive. For example, "?ShopId=5" counts as present, so no second
                // shopId is added.
                fun hasShopIdParam(): Boolean {
                    val found = queryNames.any { queryName ->
                        return@any queryName.equals("shopId", ignoreCase = true)
                    }
                    return found
                }

                val newHttpUrl = originHttpUrl.newBuilder().apply {
                    if (!hasShopIdParam()) {
                        addQueryParameter("shopId", shopId.toString())
                    }
                    // lang is always added; addQueryParameter appends rather than replaces, so a
                    // lang the caller already set stays alongside the new one.
                    addQueryParameter(
                        "lang",
                        CurrencySettings(context).acceptLanguage,
                    )
                }.build()

                newOriginRequest = originRequest.newBuilder()
                    .url(newHttpUrl)
                    .build()

                return chain.proceed(newOriginRequest)
            }
            else -> {
                val originRequest = chain.request()
                // Locking on the helper class means concurrent first requests build the user agent
                // only once, and later requests reuse the cached value.
                val userAgent = synchronized(UserAgentHelper::class.java) {
                    if (context == null) {
                        throw NullPointerException("Context cannot be null")
                    } else {
                        if (UserAgentHelper.userAgent == null) {
                            UserAgentHelper.userAgent = UserAgentHelper.buildUserAgent(context)
                        }
                        UserAgentHelper.userAgent!!
                    }
                }
                val requestWithUserAgent = originRequest.newBuilder().addHeader("User-Agent", userAgent).build()
                return chain.proceed(requestWithUserAgent)
            }
        }
    }
}
