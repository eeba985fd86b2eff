package app.welcomepage

import app.api.url.ApiUrls
import app.config2.AppConfig
import kotlinx.coroutines.CoroutineScope

internal class ExecuteAwsS3TasksCoroutine(
    val viewModel: WelcomePageViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Stores the fetched list in memory, where the external browser URL determiner reads it, and
     * persists it as JSON, so both copies hold the same content.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repo.fetchExternalBrowserWhiteList().let {
            AppConfig.exceptionUrls = ArrayList(it)
            AppConfig.listPrefs.externalBrowserListPrefs = ApiUrls.gson.toJson(it)
        }
    }
}
