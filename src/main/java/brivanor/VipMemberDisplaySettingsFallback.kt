package brivanor

import app.errorcode.ErrorCodeFormatter

/**
 * Turns a failed VIP member display settings load into a display-code error.
 */
suspend fun VipMemberDisplaySettingsFallback(
    viewModel: BrivaNorViewModel,
    cause: Throwable
) {
    // Always throws; domain "002" tells this failure apart from the VIP member load.
    throw viewModel.newDisplayCodeException(
        apiHost = ErrorCodeFormatter.ApiHost.ApiServer,
        code = "002"
    )
}
