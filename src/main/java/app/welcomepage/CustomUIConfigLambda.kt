package app.welcomepage

import app.util2.CollectedAsync

class CustomUIConfigLambda(private val viewModel: WelcomePageViewModel) : Function1<CollectedAsync, Unit> {

	override fun invoke(collectedAsync: CollectedAsync) {
		// Runs as a single launched job that is independent of the other welcome-page tasks.
		collectedAsync.launch {
			CustomUIConfigTask(viewModel).run()
		}
	}
}
