/*
 * Suspending call returning the service's article detail result for articleId without further
 * handling.
 */
package apiclient

suspend fun articleDetailFetch(articleId: Int) =

        WebApiClient.webApiService.getArticleDetail(articleId)
