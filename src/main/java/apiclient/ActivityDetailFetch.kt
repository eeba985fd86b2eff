/*
 * Suspending call that fetches one activity, passing activityId before storeId to the service.
 */
package apiclient

suspend fun activityDetailFetch(storeId: Int, activityId: Int) =

        WebApiClient.webApiService.getActivityDetail(activityId, storeId)
