package brivanor

import app.errorcode.ErrorCodeFormatter

/**
 * Turns a failed VIP member load into a display-code error.
 */
suspend fun VipMemberFallback(
    viewModel: BrivaNorV2ViewModel,
    cause: Throwable
) {
    // Always throws; the API server host with domain "001" sets the display code.
    throw viewModel.newDisplayCodeException(
        apiHost = ErrorCodeFormatter.ApiHost.ApiServer,
        domain = "001"
    )
}
