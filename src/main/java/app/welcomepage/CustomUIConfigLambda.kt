/*
 * Launches the home-screen custom UI config task as one job on the given AsyncBuilder.
 */
package app.welcomepage

import app.util2.AsyncBuilder

class CustomUIConfigLambda(private val viewModel: WelcomePageViewModel) : Function1<AsyncBuilder<Any?>, Unit> {

	override fun invoke(collectedAsync: AsyncBuilder<Any?>) {
		collectedAsync.launch {
			CustomUIConfigTask(viewModel).run()
		}
	}
}
