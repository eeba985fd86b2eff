/*
 * Suspending call without arguments that fetches member info and returns requireBody applied to
 * the response.
 */
package apiclient

import com.torlanix.retrofit.requireBody

suspend fun memberInfoFetch() = (

        WebApiClient.webApiService.getMemberInfo()
).requireBody()
