package app.welcomepage

import app.common.AdultCensorPrefs
import app.util2.CollectedAsync

class CollectTasksLambda(
	private val viewModel: WelcomePageViewModel,
	private val censorPrefs: AdultCensorPrefs,
) : Function1<CollectedAsync, Unit> {

	/**
	 * The three tasks are launched independently, so they may run in any order and one cannot wait
	 * on another.
	 */
	override fun invoke(collectedAsync: CollectedAsync) {
		collectedAsync.launch {
			ExecuteAwsS3TasksCoroutine(viewModel).run()
		}
		collectedAsync.launch {
			CurrencyRateTask(viewModel).run()
		}
		collectedAsync.launch {
			AdultCensorTask(censorPrefs, viewModel).run()
		}
	}
}
