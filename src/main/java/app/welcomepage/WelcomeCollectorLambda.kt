/*
 * Registers two jobs with an AsyncBuilder, the welcome page data coroutine and the retail store
 * channel update, sharing one view model.
 */
package app.welcomepage

import app.util2.AsyncBuilder

class WelcomeCollectorLambda(private val viewModel: WelcomePageViewModel) : (AsyncBuilder<Any?>) -> Unit {
    override fun invoke(collector: AsyncBuilder<Any?>) {
        collector.apply {
            collect(WelcomePageDataCoroutine(viewModel))
            collect { UpdatePxRetailStoreChannelsSuspend(viewModel = viewModel).run() }
        }
    }
}
