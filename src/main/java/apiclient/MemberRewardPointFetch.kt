/*
 * Suspending call fetching reward points for memberId and returning requireBody applied to the
 * response.
 */
package apiclient

import com.torlanix.retrofit.requireBody

suspend fun memberRewardPointFetch(memberId: Int) = (

        WebApiClient.webApiService.getMemberRewardPoint(memberId)
).requireBody()
