/*
 * Runs CheckLoginTask inside asyncWithErrorCode, passing the view model's error-mapper modules.
 */
package app.welcomepage

import app.errorcode.asyncWithErrorCode
import app.util2.AsyncBuilder

class CheckLoginLambda(private val viewModel: WelcomePageViewModel) : Function1<AsyncBuilder<Any?>, Unit> {

	override fun invoke(collectedAsync: AsyncBuilder<Any?>) {
		collectedAsync.asyncWithErrorCode(viewModel.errorMapper.modules) {
			CheckLoginTask(viewModel).run()
		}
	}
}
