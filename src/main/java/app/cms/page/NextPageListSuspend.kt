/*
 * Suspending function value that parses a repository result's module responses into module
 * wrappers using the presenter's page description, so it can be passed wherever a suspend block of
 * that type is expected.
 */
package app.cms.page

import com.torlanix.data.model.cms.model.CmsModuleWrapper
import kotlinx.coroutines.CoroutineScope

class NextPageListSuspend(
    private val presenter: CmsPresenterV2,
    private val result: CmsRepoV2.DataWrapper
) : suspend (CoroutineScope) -> List<CmsModuleWrapper<*>> {
    override suspend fun invoke(scope: CoroutineScope): List<CmsModuleWrapper<*>> {
        return presenter.parseModules(result.moduleResponses, presenter.pageDesc)
    }
}
