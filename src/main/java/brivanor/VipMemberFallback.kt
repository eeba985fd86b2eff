package brivanor

import app.errorcode.ErrorCodeFormatter

/**
 * Turns a failed VIP member load into a display-code error.
 */
suspend fun VipMemberFallback(
    viewModel: BrivaNorViewModel,
    cause: Throwable
) {
    // Always throws; the API server host with domain "001" sets the display code.
    throw viewModel.newDisplayCodeException(
        apiHost = ErrorCodeFormatter.ApiHost.ApiServer,
        code = "001"
    )
}
