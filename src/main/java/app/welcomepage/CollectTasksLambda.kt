/*
 * Starts three jobs on the given AsyncBuilder, each in its own launch: the S3 tasks, the currency
 * rates and the adult-censor check. No order between them is set here.
 */
package app.welcomepage

import app.common.AdultCensorPrefs
import app.util2.AsyncBuilder

class CollectTasksLambda(
	private val viewModel: WelcomePageViewModel,
	private val censorPrefs: AdultCensorPrefs,
) : Function1<AsyncBuilder<Any?>, Unit> {

	override fun invoke(collectedAsync: AsyncBuilder<Any?>) {
		collectedAsync.launch {
			ExecuteAwsS3TasksCoroutine(viewModel).invoke(this)
		}
		collectedAsync.launch {
			CurrencyRateTask(viewModel).run()
		}
		collectedAsync.launch {
			AdultCensorTask(censorPrefs, viewModel).run()
		}
	}
}
