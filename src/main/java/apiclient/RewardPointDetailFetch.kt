/*
 * Suspending call fetching one reward point detail by id, returning requireBody applied to the
 * response.
 */
package apiclient

import com.torlanix.retrofit.requireBody

suspend fun rewardPointDetailFetch(rewardPointId: Int) = (

        WebApiClient.webApiService.getRewardPointDetail(rewardPointId)
).requireBody()
