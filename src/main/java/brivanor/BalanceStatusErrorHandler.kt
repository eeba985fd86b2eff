/*
 * Serves as a flow catch handler that ignores the cause and always throws the view model's
 * display-code exception for the API server with code "008".
 */
package brivanor

import app.errorcode.ErrorCodeFormatter
import kotlinx.coroutines.flow.FlowCollector

internal class BalanceStatusErrorHandler<T>(
    private val viewModel: BrivaNorViewModel,
) : suspend (FlowCollector<T>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable): Unit =
        throw viewModel.newDisplayCodeException(
            ErrorCodeFormatter.ApiHost.ApiServer,
            "008"
        )
}
