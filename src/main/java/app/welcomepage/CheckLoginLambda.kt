package app.welcomepage

import app.errorcode.asyncWithErrorCode
import app.util2.CollectedAsync

class CheckLoginLambda(private val viewModel: WelcomePageViewModel) : Function1<CollectedAsync, Unit> {

	override fun invoke(collectedAsync: CollectedAsync) {
		// Failures are routed through the error-code handler tied to the page modules instead of
		// being thrown from the launched work.
		collectedAsync.asyncWithErrorCode(viewModel.getPageStateHolder().modules) {
			CheckLoginTask(viewModel).run()
		}
	}
}
