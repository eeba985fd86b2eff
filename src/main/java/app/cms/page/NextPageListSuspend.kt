package app.cms.page

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that turns a page result's module responses into parsed modules, using the
 * presenter's page description.
 */
class NextPageListSuspend(
    private val presenter: CmsPresenterV2,
    private val result: CmsRepoV2.CmsPageResult
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return presenter.parseModules(result.moduleResponses, presenter.pageDesc)
    }
}
