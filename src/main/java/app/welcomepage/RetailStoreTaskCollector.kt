package app.welcomepage

import app.config2.AppConfig
import app.util2.AsyncBuilder
import com.torlanix.px.PxRetailStoreHelper

/**
 * Adds a task that fetches the member's store location, but only when the retail store feature is on.
 */
class RetailStoreTaskCollector(
    private val viewModel: WelcomePageViewModel
) : (AsyncBuilder<Any?>) -> Unit {

    override fun invoke(collector: AsyncBuilder<Any?>) {
        collector.collect {
            if (AppConfig.instance.isRetailStoreEnabled) {
                PxRetailStoreHelper(viewModel.repo.context).getMemberLocationWithCoroutine()
            }
        }
    }
}
