package app.welcomepage

import app.util2.AsyncCollector

class WelcomeCollectorLambda(private val viewModel: WelcomePageViewModel) : (AsyncCollector) -> Unit {
    override fun invoke(collector: AsyncCollector) {
        collector.apply {
            collect(WelcomePageDataCoroutine(viewModel))
            // Both tasks go to the same collector, in this order.
            collect(UpdatePxRetailStoreChannelsSuspend(viewModel = viewModel))
        }
    }
}
