package inforecommend

import app.errorhandling.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import viewmodel.InfoModuleRecommendRepo

/**
 * Loads the shop's info module recommendations and hands them to its [view]: the list, or the
 * empty state when there are none or the load fails.
 */
class InfoModuleRecommendPresenter(private val repo: InfoModuleRecommendRepo) {
    var view: InfoModuleRecommendView? = null
    var job: Job? = SupervisorJob()

    /** [isRefresh] is true when the user pulled to refresh, which then ends the refresh animation. */
    fun loadInfoModuleList(isRefresh: Boolean) {
        CoroutineScope(Dispatchers.Main + (job ?: SupervisorJob().also { job = it })).launch {
            try {
                val list = repo.getInfoModuleRecommendList()
                if (list.isEmpty()) view?.showEmptyState() else view?.showInfoModules(list)
            } catch (t: Throwable) {
                ErrorHandler.handleError(t)
                view?.showEmptyState()
            }
            if (isRefresh) view?.stopRefreshing()
        }
    }
}
